// Stand-in for androidx.compose.ui.semantics.SemanticsModifier: the content description it sets.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2

class SemanticsElement(val contentDescription: String?) : Modifier.Element, d_2
