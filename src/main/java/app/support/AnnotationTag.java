package app.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Tags an annotation type (see app.velleren).
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationTag {
}
