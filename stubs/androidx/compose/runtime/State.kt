// Stand-in for androidx.compose.runtime.State and MutableState: values that composition reads; writing one recomposes.
package androidx.compose.runtime

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface FloatState : State<Float> {
    val floatValue: Float
        get() = value
}

interface MutableFloatState : MutableState<Float>, FloatState {
    override var floatValue: Float
        get() = value
        set(value) {
            this.value = value
        }
}
