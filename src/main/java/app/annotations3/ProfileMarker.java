/*
 * Type-level annotation kept in compiled class files but not visible through reflection at run
 * time.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ProfileMarker {
    // 无任何注解属性（element），仅作为类型标记使用
}
