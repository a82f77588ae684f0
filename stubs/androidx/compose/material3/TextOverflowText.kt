// Stand-in for material3's Text with an overflow: a TextView of at most maxLines lines that ends in an
// ellipsis when its overflow asks for one.
package androidx.compose.material3

import android.text.TextUtils
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(),
) {
    Text(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, lineHeight, maxLines, style)
    if (overflow == TextOverflow.Ellipsis) {
        val views = currentComposer.parent()
        (views.getChildAt(views.childCount - 1) as? TextView)?.ellipsize = TextUtils.TruncateAt.END
    }
}
