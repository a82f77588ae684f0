// Stand-in for androidx.compose.material.icons.filled.Delete: a placeholder vector under the icon's name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Delete: ImageVector get() = s1.d_2("Delete")
