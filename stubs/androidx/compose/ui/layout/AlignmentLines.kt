// Stand-in for androidx.compose.ui.layout's alignment lines and Measured: nothing is measured, so rows
// align nothing by them.
package androidx.compose.ui.layout

interface Measured {
    val measuredWidth: Int
    val measuredHeight: Int
}

open class HorizontalAlignmentLine

val FirstBaseline: HorizontalAlignmentLine = HorizontalAlignmentLine()

val LastBaseline: HorizontalAlignmentLine = HorizontalAlignmentLine()
