// Stand-in for androidx.compose.ui.semantics.SemanticsModifier: the content description and custom
// accessibility actions it sets.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2

class SemanticsElement @JvmOverloads constructor(
    val contentDescription: String?,
    val customActions: List<CustomAccessibilityAction> = emptyList(),
) : Modifier.Element, d_2
