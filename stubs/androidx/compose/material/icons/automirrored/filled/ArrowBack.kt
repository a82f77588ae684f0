// Stand-in for androidx.compose.material.icons.automirrored.filled.ArrowBack: a placeholder vector under the icon's name.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = s1.d_2("ArrowBack")
