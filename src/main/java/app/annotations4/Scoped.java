/*
 * Scoped is a documented, runtime-retained marker with no elements and no target limit, and is
 * itself marked @de.e_2.
 */
package app.annotations4;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@de.e_2
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Scoped {
}
