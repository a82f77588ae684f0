/*
 * Serves as the cleanup result of a Compose disposable effect: disposing it detaches the lifecycle
 * observer, then sends a stop-prompt-audio intent to the view model.
 */
package app.speaking2

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** 离开组合时移除生命周期观察者，并向 ViewModel 发送意图 */
class LifecycleObserverDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
    private val viewModel: PracticeViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        viewModel.handleIntent(PracticeAction.StopPromptAudio)
    }
}
