// Stand-in for the source-level API of androidx.compose.ui.text's links and span styles: a link is
// kept as a "URL" annotation over the text it wraps; span styles are not drawn. The compiled faces
// (f0_2, p0_2, k_2) extend these.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

open class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
)

open class TextLinkStyles(val style: SpanStyle? = null)

abstract class LinkAnnotation {
    class Url(val url: String, val styles: TextLinkStyles? = null) : LinkAnnotation()
}

fun <R : Any> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
    val start = length
    val result = block()
    if (link is LinkAnnotation.Url) addStringAnnotation("URL", link.url, start, length)
    return result
}
