// Stand-in for the source-level names of androidx.compose.material3's Typography styles (the compiled accessors in name order).
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

val Typography.bodySmall: TextStyle get() = d()

val Typography.labelLarge: TextStyle get() = k()

val Typography.labelMedium: TextStyle get() = l()

val Typography.labelSmall: TextStyle get() = m()

val Typography.titleLarge: TextStyle get() = n()

val Typography.titleMedium: TextStyle get() = o()
