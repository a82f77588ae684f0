// Stand-in: an annotation the shrinker left on a type (package app.monitor.annotations); a marker here.
package app.monitor.annotations;

public @interface j_2 {
}
