// Stand-in for the source-level names of androidx.compose.material3's ColorScheme roles (the compiled accessors).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

val ColorScheme.onSurfaceVariant: Color get() = C()
