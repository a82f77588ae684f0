// Stand-in for androidx.compose.foundation's combinedClickable: a tap and a long press on what it modifies.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClick, onLongClick))
