// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: d(value) is provides(value).
package androidx.compose.runtime

/**
 * Open, with a public constructor, in this stub; in Compose this class is abstract and its
 * constructor internal.
 */
open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    fun d(value: T): u0.d3_2<T> = u0.d3_2(this, value)

    infix fun provides(value: T): ProvidedValue<T> = d(value)
}
