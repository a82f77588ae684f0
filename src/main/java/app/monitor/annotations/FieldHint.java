/*
 * Declares a member-less annotation for fields, parameters and local variables, readable at
 * runtime and itself marked with AnnotationMarker.
 */
package app.monitor.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@AnnotationMarker
public @interface FieldHint {
}
