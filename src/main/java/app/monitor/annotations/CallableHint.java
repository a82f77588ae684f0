/*
 * Declares a member-less annotation for methods and constructors with the default class-file
 * retention.
 */
package app.monitor.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface CallableHint {
}
