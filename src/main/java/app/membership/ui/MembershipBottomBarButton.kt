/*
 * Renders the label row inside the membership purchase button as a full-width Compose row, centred
 * horizontally and vertically. All state is fixed in the constructor, and Content reads it on each
 * composition. While loading, the row shows a small spinner beside a "Processing..." label.
 * Otherwise it shows "Activate now", followed by the current price and then a struck-through
 * original price. Each price appears only when the package and that price are non-null.
 */
package app.membership.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvanix.android.core.model.MembershipPackage
import app.designsystem.appFontFamily

class MembershipBottomBarButton(
    private val isLoading: Boolean,
    private val textColor: Color,
    private val membershipPackage: MembershipPackage?,
    private val priceColor: Color
) {
    @Composable
    fun Content() {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // When isLoading is true, neither price is drawn at all, so the row never mixes the
            // spinner with pricing.
            if (isLoading) {
                // The 18 dp spinner takes textColor so it matches the label beside it, and its 2
                // dp stroke keeps it light at that size.
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = textColor,
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "处理中...",
                    fontSize = 15.sp,
                    color = textColor,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            } else {
                // The idle label is 16 sp, one step above the 15 sp loading label, and matches the
                // price text that follows it.
                Text(
                    text = "立即开通",
                    fontSize = 16.sp,
                    color = textColor,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
                // The safe-call chain skips both the spacer and the price when either the package
                // or its price is null, so no stray gap is left. For example, a null price with a
                // set originalPrice renders "Activate now", a 6 dp gap, then the struck price.
                membershipPackage?.price?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    // The yuan sign is prepended to whatever formatPrice returns; bold weight
                    // separates the amount from the medium-weight label.
                    Text(
                        text = "¥${it.formatPrice()}",
                        fontSize = 16.sp,
                        color = textColor,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                }
                // Original price shown struck through next to the current price
                membershipPackage?.originalPrice?.let {
                    // This gap is 6 dp, narrower than the 8 dp before the current price, so the
                    // old price sits closer to the new one.
                    Spacer(modifier = Modifier.width(6.dp))
                    // Unlike every other text in the row, this uses priceColor and a smaller 13 sp
                    // size, which marks it as secondary.
                    Text(
                        text = "¥${it.formatPrice()}",
                        fontSize = 13.sp,
                        color = priceColor,
                        fontFamily = appFontFamily,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
        }
    }
}
