/*
 * Draws the "Payment completed" label at medium weight in the app font and the given colour. It is
 * called like a function through invoke with a RowScope argument, like the cancel label, which
 * uses default weight.
 */
package app.membership.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.designsystem.appFontFamily

class PaymentConfirmTextButton(private val color: Color) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = "已完成支付",
            color = color,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily
        )
    }
}
