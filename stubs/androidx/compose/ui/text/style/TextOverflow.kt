// Stand-in for androidx.compose.ui.text.style.TextOverflow: the overflow kinds by the int the compiled Text takes.
package androidx.compose.ui.text.style

@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)

        /** getEllipsis under its compiled name: the int the compiled Text takes. */
        fun b(): Int = Ellipsis.value
    }
}
