// Stand-in for the Done icon: a placeholder vector.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Done: ImageVector get() = s1.d_2("Done")
