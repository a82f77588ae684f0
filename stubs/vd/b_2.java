// Stand-in: shrunk name of dagger.hilt.migration.DisableInstallInCheck (a marker annotation).
package vd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface b_2 {
}
