/*
 * Draws the "Cancel payment" label in the given colour and the app font; it is called like a
 * function through invoke, with a RowScope argument.
 */
package app.membership.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.designsystem.appFontFamily

class PaymentCancelTextButton(private val color: Color) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "取消支付", color = color, fontFamily = appFontFamily)
    }
}
