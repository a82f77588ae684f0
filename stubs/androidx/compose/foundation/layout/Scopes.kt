// Stand-in for androidx.compose.foundation.layout's ColumnScope, RowScope and BoxScope: weights and alignments lay nothing out.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this

    fun Modifier.alignByBaseline(): Modifier = this

    fun Modifier.alignBy(alignmentLineBlock: (androidx.compose.ui.layout.Measured) -> Int): Modifier = this

    fun Modifier.alignBy(alignmentLine: androidx.compose.ui.layout.HorizontalAlignmentLine): Modifier = this

    companion object {
        /** weight$default(scope, modifier, weight, fill, mask, marker), as the compiled code calls it. */
        @JvmStatic
        fun e(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): d_2 = modifier as d_2
    }
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this

    fun Modifier.matchParentSize(): Modifier = this

    /** align(modifier, alignment), as the compiled code calls it. */
    fun i(modifier: Modifier, alignment: Alignment): d_2 = modifier as d_2
}
