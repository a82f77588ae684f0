package access

/**
 * Marks a type as restricted to the app's own use (see app.marker2.RetainedModelMarker).
 */
@Target(AnnotationTarget.CLASS)
annotation class Restricted
