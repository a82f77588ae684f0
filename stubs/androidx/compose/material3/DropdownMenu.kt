// Stand-in for androidx.compose.material3's DropdownMenu: while expanded, its items show inline on top; an item is a clickable row.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // onDismissRequest is never called, unlike Material 3, whose menu calls it on an outside tap
    // or back press.
    if (expanded) currentComposer.overlay { Column(modifier, content = content) }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) = Row(modifier.clickable(enabled, onClick)) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}
