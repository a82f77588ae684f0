package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Where font loads run and their results are kept: the main thread.
 */
fun loadDispatcher(): CoroutineContext = Dispatchers.Main
