// Stand-in for androidx.compose.foundation.ClickableElement: a tap, and maybe a long press, on what it modifies.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit, val onLongClick: (() -> Unit)? = null) : Modifier.Element, d_2
