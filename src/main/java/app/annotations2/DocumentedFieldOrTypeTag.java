/*
 * Declares an element-less annotation with the same targets, retention and @Documented flag as
 * DocumentedFieldOrTypeMarker, so the two differ only by type.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface DocumentedFieldOrTypeTag {
}
