// Stand-in for androidx.compose.ui.Modifier: a chain of plain elements, which the renderer reads for clicks and descriptions.
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    /** The companion's type under its shrunk name, as compiled callers name it on Modifier. */
    interface a_2 : d_2.a_2

    companion object : a_2 {
        /** The companion under its shrunk name, as compiled callers read it from Modifier. */
        @JvmField
        val a_5: Companion = this

        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override fun then(other: Modifier): Modifier = other
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : d_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}
