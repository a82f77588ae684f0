// Stand-in for the Link icon: a placeholder vector.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Link: ImageVector get() = s1.d_2("Link")
