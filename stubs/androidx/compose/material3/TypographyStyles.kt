// Stand-in for the Typography and ColorScheme members that source-level callers read by name.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val Typography.bodySmall: TextStyle get() = d()

val Typography.labelSmall: TextStyle get() = m()

val Typography.titleMedium: TextStyle get() = o()

val ColorScheme.onSurfaceVariant: Color get() = C()
