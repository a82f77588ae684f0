/*
 * Element-less annotation allowed on methods, parameters and fields, itself annotated with d_2.
 */
package app.injection;

import de.d_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@d_2
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface MemberInjectionTarget {
}
