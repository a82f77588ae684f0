/*
 * Class-only marker annotation, kept in class files but hidden from reflection.
 */
package app.coroutines

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ContinuationMarker
