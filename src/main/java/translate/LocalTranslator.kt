/*
 * Translates English text to Chinese on the device with ML Kit, returning null rather than
 * throwing so callers can fall back elsewhere. translateText first makes sure the model is present
 * through downloadModelIfNeeded, which remembers success in a volatile flag, and then translates.
 * Each step has a 5-second timeout and turns Play Services tasks into suspending calls through
 * awaitTask.
 */
package translate

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LocalTranslator {
    private val clientLazy = lazy {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(TranslateLanguage.ENGLISH)
            .setTargetLanguage(TranslateLanguage.CHINESE)
            .build()
        Translation.getClient(options)
    }
    /**
     * Set only after a successful download, so a failed or timed-out attempt is retried on the
     * next call.
     */
    @Volatile
    private var modelDownloaded = false

    suspend fun translateText(text: String): String? {
        if (text.isBlank()) return null
        return try {
            if (!downloadModelIfNeeded()) return null
            withTimeoutOrNull(5000) {
                clientLazy.value.translate(text).awaitTask()?.ifBlank { null }
            }
        } catch (e: Exception) {
            Log.w("LocalTranslator", "端侧翻译失败，降级远端: ${e.message}")
            null
        }
    }

    private suspend fun downloadModelIfNeeded(): Boolean {
        if (modelDownloaded) return true
        // Without Wi-Fi the download does not proceed, so the 5-second timeout ends the attempt as
        // false.
        val conditions = DownloadConditions.Builder().requireWifi().build()
        val downloaded = withTimeoutOrNull(5000) {
            try {
                clientLazy.value.downloadModelIfNeeded(conditions).awaitTask()
                true
            } catch (e: Exception) {
                Log.w("LocalTranslator", "翻译模型下载失败: ${e.message}")
                false
            }
        } ?: false
        if (downloaded) {
            modelDownloaded = true
        }
        return downloaded
    }
}

// Suspends until the Play Services task succeeds or fails.
private suspend fun <T> Task<T>.awaitTask(): T = suspendCancellableCoroutine { cont ->
    addOnSuccessListener { result ->
        if (cont.isActive) cont.resume(result)
    }
    // The isActive checks skip resuming a continuation that is already cancelled, for example by
    // an enclosing timeout.
    addOnFailureListener { error ->
        if (cont.isActive) cont.resumeWithException(error)
    }
}
