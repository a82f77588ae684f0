// Stand-in: shrunk names of kotlinx.coroutines.flow.SharedFlow (c0_2) and MutableSharedFlow (x_2), over the real flows.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package nf

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface c0_2<T> : SharedFlow<T>

interface x_2<T> : MutableSharedFlow<T>, c0_2<T> {
    /** tryEmit */
    fun k(value: T): Boolean = tryEmit(value)

    /** resetReplayCache */
    fun j() = resetReplayCache()
}

class SharedFlowView<T>(flow: SharedFlow<T>) : c0_2<T>, SharedFlow<T> by flow

class MutableSharedFlowImpl<T>(val flow: MutableSharedFlow<T>) : x_2<T>, MutableSharedFlow<T> by flow
