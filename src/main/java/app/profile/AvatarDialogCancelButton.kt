/*
 * Supplies a cancel button label as row-scoped composable content. invoke calls CancelButton on
 * the RowScope it receives, and CancelButton shows a text label in the theme's primary text color.
 */
package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.designsystem.AppColors

internal class AvatarDialogCancelButton(
    private val colors: AppColors,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        scope.CancelButton()
    }

    @Composable
    private fun RowScope.CancelButton() {
        Text("取消", color = colors.textPrimary())
    }
}
