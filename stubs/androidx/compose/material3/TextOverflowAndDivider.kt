// Stand-in for the material3 parts the mock exam's screens add: Text with overflow or softWrap
// (text is not laid out, so both are kept only), HorizontalDivider (a plain view), the scrim role
// and the bodySmall style.
package androidx.compose.material3

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 0L,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = 0L,
    overflow: TextOverflow,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(),
) = Text(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, lineHeight, maxLines, style)

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = 0L,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = 0L,
    softWrap: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(),
) = Text(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, lineHeight, maxLines, style)

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = Color.Unspecified) {
    val composer = currentComposer
    composer.emit(View(composer.context), modifier)
}

val ColorScheme.scrim: Color get() = Color.Black

val Typography.bodySmall: TextStyle get() = d()
