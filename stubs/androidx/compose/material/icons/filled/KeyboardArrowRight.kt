// Stand-in for the KeyboardArrowRight icon: a placeholder vector.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.KeyboardArrowRight: ImageVector get() = s1.d_2("KeyboardArrowRight")
