package stability

/**
 * Marks a type whose results stay the same for the same inputs, so callers may keep them.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class StableMarker
