// Stand-in for the source-level API of androidx.compose.runtime: remember, state, effects and locals over the stand-in Composer.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composition whose content is running now. */
val currentComposer: u0.Composer get() = Composer.current()

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = currentComposer.remember(arrayOf(), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, calculation: () -> T): T = currentComposer.remember(arrayOf(key1), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = currentComposer.remember(arrayOf(key1, key2), calculation) as T

@Suppress("UNCHECKED_CAST")
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    currentComposer.remember(arrayOf(key1, key2, key3), calculation) as T

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)

private class SnapshotFloatState(state: SnapshotMutableStateImpl<Float>) : MutableFloatState, MutableState<Float> by state

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotFloatState(SnapshotMutableStateImpl(value))

/** A state that only carries the latest value to readers such as long-lived lambdas: updating it recomposes nothing. */
private class UpdatedState<T>(override var value: T) : MutableState<T>

/** The latest value given at this call site, read through a state that long-lived lambdas can hold. */
fun <T> rememberUpdatedState(newValue: T): State<T> = remember { UpdatedState(newValue) }.apply { value = newValue }

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A job started by composition: it is cancelled when its call site leaves the composition or its keys change. */
private class EffectJob(val job: Job) : Composer.Forgettable {
    override fun forget() = job.cancel()
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    currentComposer.effect(keys) { EffectJob(CoroutineScope(Dispatchers.Main).launch(block = block)) }
}

class DisposableEffectScope {
    fun onDispose(onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = onDisposeEffect()
    }
}

interface DisposableEffectResult {
    fun dispose()
}

/** Runs effect after the pass it first appears in; its result is disposed when the keys change or it leaves. */
private class DisposableEffectImpl : Composer.Forgettable {
    var result: DisposableEffectResult? = null
    override fun forget() {
        result?.dispose()
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = currentComposer
    composer.effect(arrayOf(key1)) {
        DisposableEffectImpl().also { impl -> composer.afterPass { impl.result = DisposableEffectScope().effect() } }
    }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = currentComposer
    composer.effect(arrayOf(key1, key2)) {
        DisposableEffectImpl().also { impl -> composer.afterPass { impl.result = DisposableEffectScope().effect() } }
    }
}

private class ForgettableScope : Composer.Forgettable {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override fun forget() = scope.cancel()
}

fun rememberCoroutineScope(): CoroutineScope = (currentComposer.effect(arrayOf()) { ForgettableScope() } as ForgettableScope).scope

fun <T> Flow<T>.collectAsState(initial: T, context: CoroutineContext = EmptyCoroutineContext): State<T> {
    val state = remember { mutableStateOf(initial) }
    LaunchedEffect(this, context) {
        if (context == EmptyCoroutineContext) collect { state.value = it } else withContext(context) { collect { state.value = it } }
    }
    return state
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = collectAsState(value, context)
