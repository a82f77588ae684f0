/*
 * Draws the pin toggle icon without a content description, choosing between two icons by pinned
 * state.
 */
package feature.summary

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Outlined
import n0.s0_2
import o0.z_2

internal class PinIconContent(
    private val pinned: Boolean,
) {
    @Composable
    fun drawIcon() {
        // Pinned items take an icon built from the Outlined set, unpinned ones an icon built from
        // the Filled set.
        Icon(if (pinned) z_2.a(Icons.Outlined) else s0_2.a(Icons.Filled), contentDescription = null)
    }
}
