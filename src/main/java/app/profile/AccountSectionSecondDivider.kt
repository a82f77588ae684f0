/*
 * Renders the same 16dp indeterminate spinner with a 2dp stroke as AccountSectionDivider, tinted
 * with the given color. invoke only calls the private Divider composable, so an instance can be
 * passed as composable content.
 */
package app.profile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class AccountSectionSecondDivider(
    private val color: Color,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Divider()
    }

    @Composable
    private fun Divider() {
        CircularProgressIndicator(
            Modifier.size(16.dp),
            color = color,
            strokeWidth = 2.dp,
        )
    }
}
