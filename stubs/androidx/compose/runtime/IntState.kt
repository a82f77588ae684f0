// Stand-in for androidx.compose.runtime.mutableIntStateOf: an Int state, recomposing when written.
package androidx.compose.runtime

fun mutableIntStateOf(value: Int): MutableState<Int> = mutableStateOf(value)
