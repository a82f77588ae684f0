package feature.summary

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The text an item of the record list has selected. A tap that starts while a selection is shown
 * only drops the selection: [markPressed] notes it on the press, the item's click handler asks
 * [consumeChange] and opens nothing, and [clear] drops the selection once every pointer is up.
 */
class TextStateHolder {
    var value: String? by mutableStateOf(null)

    private var selectionAtPress: String? = null
    private var pendingChange = false

    fun markPressed() {
        selectionAtPress = value
        pendingChange = selectionAtPress != null
    }

    /** True once per press that started over a selection. */
    fun consumeChange(): Boolean {
        val pending = pendingChange
        pendingChange = false
        return pending
    }

    fun clear() {
        if (selectionAtPress != null && value == selectionAtPress) value = null
        selectionAtPress = null
        pendingChange = false
    }
}
