/*
 * Declares a documented annotation for methods, kept in class files but not at runtime, and itself
 * marked with AnnotationMarker.
 */
package app.monitor.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@AnnotationMarker
public @interface MethodTag {
}
