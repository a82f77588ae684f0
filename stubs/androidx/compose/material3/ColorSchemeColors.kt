// Stand-in for more androidx.compose.material3.ColorScheme colours under their source-level names.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

val ColorScheme.surfaceVariant: Color get() = M()
