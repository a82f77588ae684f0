// Stand-in: the real shared flows seen under the second shrunk names nf.SharedFlow and nf.MutableSharedFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package nf

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

class MutableSharedFlowView<T>(flow: kotlinx.coroutines.flow.MutableSharedFlow<T>) :
    MutableSharedFlow<T>, kotlinx.coroutines.flow.MutableSharedFlow<T> by flow

class ReadOnlySharedFlowView<T>(flow: kotlinx.coroutines.flow.SharedFlow<T>) :
    SharedFlow<T>, kotlinx.coroutines.flow.SharedFlow<T> by flow

/** kotlinx.coroutines.flow.SharedFlow under a second shrunk name; the same type as c0_2. */
interface SharedFlow<T> : c0_2<T>

/** kotlinx.coroutines.flow.MutableSharedFlow under a second shrunk name; the same type as x_2. */
interface MutableSharedFlow<T> : x_2<T>, SharedFlow<T>
