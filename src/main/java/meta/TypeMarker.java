package meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type declaration (see app.io.Reader and Writer).
 */
@Target(ElementType.TYPE)
public @interface TypeMarker {
}
