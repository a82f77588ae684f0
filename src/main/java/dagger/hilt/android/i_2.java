/*
 * Empty package-private interface carrying only a class-level annotation.
 */
package dagger.hilt.android;

import ae.j_2;

@j_2
interface i_2 {}
