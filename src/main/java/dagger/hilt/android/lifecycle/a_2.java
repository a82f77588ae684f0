/*
 * Memberless marker annotation, kept in class files only, for methods, parameters and fields,
 * itself marked with f_2.
 */
package dagger.hilt.android.lifecycle;

import dagger.hilt.android.f_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@de.d_2
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@f_2
public @interface a_2 {}
