package app.speaking2

/**
 * Maps every item to null.
 */
internal object NoOpMapper : (Any?) -> Nothing? {
    /**
     * The return type Nothing? allows only null, whatever the input.
     */
    override fun invoke(item: Any?): Nothing? = null
}
