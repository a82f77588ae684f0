/*
 * Renders the pay button's label as a full-width row centred both ways: "Pay now" followed by the
 * amount, both white 16 sp in the app font. The price arrives as a ready-made string and is only
 * prefixed with the yuan sign here, so any formatting must happen before it is passed in.
 */
package app.membership.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appFontFamily

class PaymentMethodSheetContent(private val price: String) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "立即支付",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                color = Color.White
            )
            // A fixed 6 dp gap separates the label from the amount.
            Spacer(modifier = Modifier.width(6.dp))
            // Bold weight sets the amount apart from the medium-weight label; a price of "30.00",
            // for example, shows as "¥30.00".
            Text(
                text = "¥$price",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                color = Color.White
            )
        }
    }
}
