// Stand-in: shrunk names of kotlinx.coroutines.flow.StateFlow (n0_2) and MutableStateFlow (y_2), over the real flows.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package nf

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface n0_2<T> : StateFlow<T>

interface y_2<T> : MutableStateFlow<T>, n0_2<T>

class MutableStateFlowImpl<T>(val flow: MutableStateFlow<T>) : y_2<T>, MutableStateFlow<T> by flow
