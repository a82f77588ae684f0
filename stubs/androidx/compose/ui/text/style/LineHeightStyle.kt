// Stand-in for androidx.compose.ui.text.style.LineHeightStyle: how line height is placed; the renderer does not read it.
package androidx.compose.ui.text.style

class LineHeightStyle(val alignment: Alignment, val trim: Trim) {
    class Alignment private constructor(val topRatio: Float) {
        companion object {
            val Top = Alignment(0f)
            val Center = Alignment(0.5f)
            val Proportional = Alignment(-1f)
            val Bottom = Alignment(1f)
        }
    }

    enum class Trim { FirstLineTop, LastLineBottom, Both, None }
}
