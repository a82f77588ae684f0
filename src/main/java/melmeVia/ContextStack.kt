/*
 * Saves each ThreadContextElement with the value it returned, in push order. Later it hands every
 * element its own saved value back, from the last pushed to the first. restore walks every slot,
 * so it expects exactly size pushes first.
 */
package melmeVia

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ContextStack(val context: CoroutineContext, size: Int) {
    private val values = arrayOfNulls<Any?>(size)
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    private var top = 0

    fun push(element: ThreadContextElement<*>, value: Any?) {
        values[top] = value
        elements[top] = element as ThreadContextElement<Any?>
        top++
    }

    fun restore(context: CoroutineContext) {
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
