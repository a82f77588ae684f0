/*
 * Click callback that reports the bound category's displayId through onSelect each time it runs.
 */
package app.home

import com.solvanix.android.core.model.Category

/** 选择分类 */
internal class SelectCategoryAction(
    private val onSelect: (String?) -> Unit,
    private val category: Category,
) : () -> Unit {
    override fun invoke() {
        onSelect(category.displayId)
    }

}
