package meta

/**
 * Marks an interface as a marker type (see app.marker2).
 */
@Target(AnnotationTarget.CLASS)
annotation class Marker
