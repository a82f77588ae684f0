// Stand-in for androidx.compose.ui.text.PlatformTextStyle and the text style that carries it: the
// renderer reads neither font padding nor line-height trimming.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit

class PlatformTextStyle(val includeFontPadding: Boolean = true)

/** A text style with platform and line-height settings. */
fun TextStyle(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle? = null,
): TextStyle = TextStyle(color, fontSize, fontWeight, fontFamily, lineHeight)

fun TextStyle.copy(platformStyle: PlatformTextStyle?): TextStyle = this
