package melmeVia

/**
 * A unique marker value, compared by identity; its name is for printing only.
 */
class Symbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** Marks a segment slot whose list has been closed. */
val ClosedSymbol = Symbol("CLOSED")
