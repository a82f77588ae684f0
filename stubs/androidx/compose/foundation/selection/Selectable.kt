// Stand-in for androidx.compose.foundation.selection's selectable and selectableGroup: a selectable is tapped like a clickable.
package androidx.compose.foundation.selection

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

fun Modifier.selectable(
    selected: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickableElement(enabled, onClick))

fun Modifier.selectableGroup(): Modifier = this
