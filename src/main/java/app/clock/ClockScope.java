/*
 * Marker annotation with no members, itself annotated with de.d_2.
 */
package app.clock;

@de.d_2
public @interface ClockScope {
}
