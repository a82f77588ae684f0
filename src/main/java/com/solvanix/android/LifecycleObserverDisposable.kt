package com.solvanix.android

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * [DisposableEffectResult] that removes [lifecycleObserver] from the owner's lifecycle when the
 * effect leaves the composition.
 */
internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleObserver,
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect's keys change or it leaves composition. The old observer
     * is removed before any replacement is registered.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
