// Stand-in: an annotation the shrinker left, under its shrunk name, on two marker interfaces;
// nothing reads it.
package te;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface b_2 {
}
