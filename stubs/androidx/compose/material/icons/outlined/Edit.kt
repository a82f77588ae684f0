// Stand-in for the Edit icon: a placeholder vector.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.OutlinedIcons
import androidx.compose.ui.graphics.vector.ImageVector

val OutlinedIcons.Edit: ImageVector get() = s1.d_2("Edit")
