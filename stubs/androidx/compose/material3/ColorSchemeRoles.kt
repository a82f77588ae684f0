// Stand-in for androidx.compose.material3.ColorScheme's role getters that source-level callers read (onSurface, error).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

val ColorScheme.onSurface: Color get() = colors[16]

val ColorScheme.error: Color get() = p()

val ColorScheme.onSurfaceVariant: Color get() = C()
