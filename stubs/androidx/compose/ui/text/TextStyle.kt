// Stand-in for androidx.compose.ui.text.TextStyle: the text attributes the renderer may read.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

open class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
) {
    /** The compiled face's constructor. */
    constructor(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: TextUnit) :
        this(color, fontSize, fontWeight, fontFamily, lineHeight, null)

    /**
     * fontFeatureSettings is accepted but ignored here, unlike Compose's copy, which applies it to
     * the new style; the other attributes carry over.
     */
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontFamily: FontFamily? = this.fontFamily,
        lineHeight: TextUnit = this.lineHeight,
        fontFeatureSettings: String? = null,
    ): TextStyle = TextStyle(color, fontSize, fontWeight, fontFamily, lineHeight, textAlign, letterSpacing, textDecoration)
}
