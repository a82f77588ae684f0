/*
 * A global mutable toggle that defaults to true; isEnabled reads the companion's enabled field.
 */
package app.toggle

@g1.f_2
internal interface FeatureFlags2 {
    companion object FlagHolder {
        fun isEnabled(): Boolean = enabled
        var enabled: Boolean = true
    }
}
