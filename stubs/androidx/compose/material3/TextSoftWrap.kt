// Stand-in for the material3 parts the mock exam's screens add: Text with softWrap (text is not
// laid out, so it is kept only) and the scrim role.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
    softWrap: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(),
) = Text(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, lineHeight, maxLines, style)

val ColorScheme.scrim: Color get() = Color.Black
