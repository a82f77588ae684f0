// Stand-in for the KeyboardArrowRight icon: a placeholder vector.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = s1.d_2("KeyboardArrowRight")
