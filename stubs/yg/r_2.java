// Stand-in: an annotation the shrinker left, under its shrunk name, on a companion field; nothing reads it.
package yg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface r_2 {
}
