/*
 * Generic interface with no members, parameterized by an annotation type A.
 */
package app.annotations;

import java.lang.annotation.Annotation;

public interface AnnotationProcessor<A extends Annotation> {
}
