/*
 * A marker for fields that is dropped at compile time, so reflection never sees it.
 */
package melmeVia

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class FieldMarker
