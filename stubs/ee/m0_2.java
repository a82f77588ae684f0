// Stand-in: an annotation the shrinker left, under its shrunk name in the kotlin package, on two
// marker interfaces (te.a_2, te.c_2); nothing reads it.
package ee;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface m0_2 {
}
