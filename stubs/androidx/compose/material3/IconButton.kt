// Stand-in for androidx.compose.material3.IconButton: a clickable box holding its icon.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) = Box(modifier.clickable(enabled, onClick)) { content() }
