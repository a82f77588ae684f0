/*
 * Installs, and later undoes, the thread state of every ThreadContextElement in a coroutine
 * context. updateThreadContext returns one of three things: a sentinel when there are no elements,
 * the single element's old value when there is one, or a ContextStack of all old values.
 * restoreContext takes that returned value and the same context and undoes the change in matching
 * form.
 */
package melmeVia

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextOps {
    val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

    val countAccumulator =
        { uidx: Any?, element: CoroutineContext.Element ->
            countElements(uidx, element)
        }
    val findElement =
        { uidx: ThreadContextElement<*>?, element: CoroutineContext.Element ->
            firstElement(uidx, element)
        }

    val appendElement =
        { uidx: ContextStack, element: CoroutineContext.Element ->
            appendToStack(uidx, element)
        }

    /**
     * Folding from 0, the first element replaces the 0 with itself. A second element turns that
     * non-Int into 1 and then 2, and a third gives 3. So the result is 0, one element, or a count
     * of two or more.
     */
    val countElements: (uidx: Any?, element: CoroutineContext.Element) -> Any?
        get() = { uidx, element ->
            if (element !is ThreadContextElement<*>) uidx else {
                ((uidx as? Int) ?: 1).let { if (it == 0) element else it + 1 }
            }
        }
    val firstElement: (uidx: ThreadContextElement<*>?, element: CoroutineContext.Element) -> ThreadContextElement<*>?
        get() = { uidx, element ->
            if (uidx != null) uidx
            else if (element is ThreadContextElement<*>) element
            else null
        }

    /**
     * A non-stack delta means exactly one element was installed, so firstElement finds it again
     * for the restore.
     */
    fun restoreContext(_uid: CoroutineContext, delta: Any?) {
        if (delta === noThreadElements) return
        if (delta is ContextStack) {
            delta.restore(_uid); return
        }

        (_uid.fold(null, findElement) as ThreadContextElement<Any?>).restoreThreadContext(
            _uid,
            delta
        )
    }

    fun currentThreadValue(context: CoroutineContext) =
        context.fold(0, countAccumulator)!!

    val appendToStack: (uid: ContextStack, element: CoroutineContext.Element) -> ContextStack
        get() = { ctx, element ->
            if (element is ThreadContextElement<*>) ctx.push(
                element,
                element.updateThreadContext(ctx.context)
            )
            ctx
        }

    fun updateThreadContext(_uid: CoroutineContext, fId: Any?): Any? {
        // A caller may pass a precomputed count or element to skip the fold.
        val fId = fId ?: currentThreadValue(_uid)

        if (fId == 0) return noThreadElements

        // The count sizes the ContextStack, and appendElement fills one slot per element.
        return if (fId is Int) {
            _uid.fold(
                ContextStack(_uid, fId), appendElement
            )
        } else (fId as ThreadContextElement<Any?>).updateThreadContext(_uid)
    }
}
