package feature.custom

/**
 * Singleton function that ignores its argument and always returns null.
 */
object NullResultFunction : (Any?) -> Any? {
	override fun invoke(
		item: Any?
	): Any? {
		return null
	}

}
