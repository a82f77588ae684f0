/*
 * Memberless marker annotation kept in class files, not at runtime, for methods, types and
 * annotation types.
 */
package dagger.hilt.android;

import g.a1_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@a1_2
public @interface f_2 {}
