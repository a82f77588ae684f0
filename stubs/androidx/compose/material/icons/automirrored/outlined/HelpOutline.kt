// Stand-in for the HelpOutline icon: a placeholder vector.
package androidx.compose.material.icons.automirrored.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Outlined.HelpOutline: ImageVector get() = s1.d_2("HelpOutline")
