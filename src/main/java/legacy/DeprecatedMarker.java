/*
 * Deprecated annotation dropped at compile time, so it is absent from class files and reflection.
 */
package legacy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
// Source-retention marker annotation.
public @interface DeprecatedMarker {
}
