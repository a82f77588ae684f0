// Stand-in for the androidx.compose.material3.MaterialTheme composable: the content under the theme; colours are not drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composable

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography? = null,
    content: @Composable () -> Unit,
) = content()
