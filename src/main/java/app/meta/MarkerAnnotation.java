package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an annotation type as a marker annotation (see app.markers).
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface MarkerAnnotation {
}
