/*
 * Toggles a label. If the label is already selected it sends null; otherwise it sends that label's
 * idAsString.
 */
package app.home

import com.solvanix.android.core.model.LabelInfo

/** 选择标签 */
internal class SelectLabelAction(
    private val onSelect: (String?) -> Unit,
    private val selectedLabel: String?,
    private val label: LabelInfo,
) : () -> Unit {
    override fun invoke() {
        onSelect(if (selectedLabel == label.idAsString) null else label.idAsString)
    }

}
