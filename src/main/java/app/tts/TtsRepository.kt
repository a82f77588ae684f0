/*
 * Wraps the API service to produce text-to-speech audio and a voice list, returning each outcome
 * as a Result. Synthesis results are cached in memory by cache mode, voice and trimmed text, and
 * their audio URLs are made absolute against the API base URL. The sorted voice list is kept after
 * a non-empty load. Both calls rethrow coroutine cancellation instead of wrapping it.
 */
package app.tts

import com.solvanix.android.core.model.TtsRequest
import com.solvanix.android.core.model.TtsResponse
import com.solvanix.android.core.model.VoiceInfo
import errors.fail
import app.network.ApiService
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class TtsRepository(
    private val api: ApiService
) {
    /**
     * A concurrent map, so parallel synthesize calls can read and write it without extra locking.
     */
    private val audioCache = ConcurrentHashMap<String, TtsResponse>()

    @Volatile
    private var voices: List<VoiceInfo>? = null

    suspend fun synthesize(
        text: String,
        voice: String? = null,
        permanent: Boolean = false
    ): Result<TtsResponse> = runCatching {
            val normalizedText = text.trim()
            if (normalizedText.isBlank()) fail("没有可播放的文本")
            val cache = if (permanent) "permanent" else "temp"
            // A null voice appears as "null": permanent=false, voice=null and text " hi " give the
            // key "temp:null:hi".
            val cacheKey = "$cache:$voice:$normalizedText"
            // A cache hit returns without any network call.
            audioCache[cacheKey]?.let { return@runCatching it }
            val envelope = api.generateTts(TtsRequest(normalizedText, voice, cache))
            if (envelope.code != 200) fail(envelope.msg ?: "TTS生成失败")
            val generated = envelope.data ?: fail("TTS生成失败：响应为空")
            val result = generated.copy(
                audioUrl = generated.audioUrl.toAbsoluteUrl()
            )
            audioCache[cacheKey] = result
            result
        }.onFailure {
            // Cancellation propagates instead of being reported as a failure
            if (it is CancellationException) throw it
        }

    suspend fun loadVoices(forceRefresh: Boolean = false): Result<List<VoiceInfo>> = runCatching {
            val cached = voices
            // An empty cached list counts as missing, so it is fetched again.
            if (cached != null && !forceRefresh && cached.isNotEmpty()) return@runCatching cached
            val envelope = api.getTtsVoices()
            if (envelope.code != 200) fail(envelope.msg ?: "音色列表加载失败")
            // A null payload becomes an empty list, which is stored but fetched again on the next
            // call.
            envelope.data.orEmpty().sortVoices().also { voices = it }
        }.onFailure {
            // Cancellation propagates instead of being reported as a failure
            if (it is CancellationException) throw it
        }

    // Preferred voices first in the listed order, then the rest by name
    private fun List<VoiceInfo>.sortVoices(): List<VoiceInfo> {
        val preferred = listOf("Donna", "Eric", "Emily")
        // Preferred ids rank by their position in the list, and all others get Int.MAX_VALUE so
        // they sort after them; ties are ordered by name.
        return sortedWith(compareBy<VoiceInfo>({ preferred.indexOf(it.voiceId).takeIf { index -> index >= 0 } ?: Int.MAX_VALUE }, { it.name }))
    }

    private fun String.toAbsoluteUrl(): String {
        if (startsWith("http://") || startsWith("https://")) return this
        // Slashes are trimmed on both sides so exactly one joins the base and the path, e.g. a
        // base ending in "/" and the path "/a.mp3".
        return app.network.ApiEndpoint.baseUrl.trimEnd('/') + "/" + trimStart('/')
    }
}
