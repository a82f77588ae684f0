/*
 * Suspends a coroutine until a Lifecycle reaches STARTED or higher, using a one-shot observer
 * whose onStart resumes the continuation. A finally block removes that observer whether the wait
 * finishes or is cancelled. The file also re-registers an observer by removing it and then adding
 * it again.
 */
package app.lifecycle2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Lifecycle 等待器（用于等待 [Lifecycle] 达到指定状态）。
 */
object LifecycleAwaiter {

    /**
     * 挂起直到 [Lifecycle] 处于 STARTED 或更高状态。
     */
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        // Returning here means no observer is registered when the lifecycle is already STARTED or
        // RESUMED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        // Declared outside the suspend block so that finally can remove whatever observer was
        // registered; it stays null if the block never ran.
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                observer = object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        cont.resume(Unit)
                    }
                }
                lifecycle.addObserver(observer!!)
            }
        } finally {
            // 即便协程已完成/被取消，也要确保移除观察者，避免泄漏。
            observer?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * 替换某个 [LifecycleObserver] 的注册：先移除再重新添加。
     */
    fun replaceObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.removeObserver(observer)
        lifecycle.addObserver(observer)
    }
}
