/*
 * Declares an empty interface carrying the annotations m0_2 and b_2.
 */
package te

import ee.m0_2

@m0_2 @b_2
interface a_2
