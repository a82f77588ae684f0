// Stand-in for androidx.compose.ui.text.style.TextOverflow: how cut text ends; a text view shows it whole.
package androidx.compose.ui.text.style

class TextOverflow private constructor(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
