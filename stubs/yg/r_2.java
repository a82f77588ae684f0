// Stand-in: shrunk name of a nullability marker annotation (org.jetbrains.annotations.NotNull's role).
package yg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface r_2 {
}
