/*
 * Declares a documented marker annotation with no members for annotation types only, kept in class
 * files but not at runtime.
 */
package app.monitor.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface MetaMarker {
}
