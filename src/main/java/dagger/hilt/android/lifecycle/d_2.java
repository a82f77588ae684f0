/*
 * Empty package-private interface whose only content is its type annotation.
 */
package dagger.hilt.android.lifecycle;

import ae.j_2;

@j_2
interface d_2 {}
