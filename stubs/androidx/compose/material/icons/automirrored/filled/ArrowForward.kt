// Stand-in for the ArrowForward icon: a placeholder vector.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowForward: ImageVector get() = s1.d_2("ArrowForward")
