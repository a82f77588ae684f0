/*
 * Draws a 16dp indeterminate circular progress indicator with a 2dp stroke in the given color, as
 * a composable function object whose invoke delegates to the private Divider helper.
 */
package app.profile

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class AccountSectionDivider(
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
