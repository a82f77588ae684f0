/*
 * Element-less method annotation, kept at runtime so reflection can find it on methods,
 * documented, and tagged with MarkerAnnotation.
 */
package app.markers;

import app.meta.MarkerAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MarkerAnnotation
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodMarkerH {
}
