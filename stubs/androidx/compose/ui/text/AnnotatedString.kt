// Stand-in for androidx.compose.ui.text's AnnotatedString and TextLayoutResult: text with string annotations over ranges.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Offset

/**
 * Holds only the text and its string annotations, whereas Compose's AnnotatedString also carries
 * span and paragraph styles, which this stub neither stores nor accepts.
 */
open class AnnotatedString(val text: String, private val annotations: List<Range<String>> = emptyList()) {
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String)

    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start <= end && start <= it.end }

    override fun toString(): String = text

    class Builder {
        private val text = StringBuilder()
        private val annotations = mutableListOf<Range<String>>()

        val length: Int get() = text.length

        fun append(text: String) {
            this.text.append(text)
        }

        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            annotations.add(Range(annotation, start, end, tag))
        }

        fun toAnnotatedString(): AnnotatedString = AnnotatedString(text.toString(), annotations.toList())
    }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

/** Text is laid out by its TextView, so no layout result ever arrives. */
abstract class TextLayoutResult {
    abstract fun getOffsetForPosition(position: Offset): Int
}
