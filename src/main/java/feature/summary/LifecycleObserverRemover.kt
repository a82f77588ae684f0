/*
 * Acts as the disposal result of a lifecycle effect. When the effect leaves composition, it
 * detaches the given observer from the owner's lifecycle, so the observer stops receiving
 * lifecycle events.
 */
package feature.summary

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
