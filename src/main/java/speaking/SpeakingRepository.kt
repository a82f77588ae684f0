/*
 * Turns the pronunciation endpoints' responses into result values. A report fetch becomes Loaded,
 * Unavailable or Failed; a follow-read upload becomes Ready, Missing, Rejected or Error.
 * Cancellation is rethrown, and any other exception becomes a failure value carrying a message.
 */
package speaking

import app.data.AudioResult
import app.data.PronunciationRepository
import app.data.WordDetailResult
import app.errors.ErrorMessages
import app.network.SpeakingApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/** [PronunciationRepository] over the pronunciation endpoints of [SpeakingApi]. */
class SpeakingRepository(private val api: SpeakingApi) : PronunciationRepository {

    override suspend fun fetchWordDetail(id: Long): WordDetailResult = try {
        val response = api.getPronunciationReport(id)
        val report = response.data
        // Only code 200 with data counts as loaded. Anything else uses the server's msg or a
        // default text.
        if (response.code == 200 && report != null) {
            WordDetailResult.Loaded(report)
        } else {
            WordDetailResult.Unavailable(response.msg ?: "暂无发音评测")
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation goes on up instead of turning into Failed.
        throw e
    } catch (e: Exception) {
        WordDetailResult.Failed(ErrorMessages.messageOrFallback(e, e.message ?: ""))
    }

    override suspend fun fetchAttemptAudio(id: Long, wordIndex: Int, file: File): AudioResult {
        // A missing or empty recording is reported without calling the network.
        if (!file.exists() || file.length() == 0L) return AudioResult.Missing("没有录到声音，请重新跟读")
        return try {
            // Sent as a multipart part named "audio" of type audio/aac. The word index goes as a
            // text/plain part.
            val audio = MultipartBody.Part.createFormData("audio", file.name, file.asRequestBody("audio/aac".toMediaType()))
            val response = api.submitFollowRead(id, wordIndex.toString().toRequestBody("text/plain".toMediaType()), audio)
            val result = response.data
            when {
                response.code == 200 && result != null -> AudioResult.Ready(result)
                // A 404 means no record was found; other non-200 codes count as a rejection.
                response.code == 404 -> AudioResult.Missing(response.msg ?: "找不到这道题的发音记录")
                else -> AudioResult.Rejected(response.msg ?: "跟读评测未通过，请稍后再试")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AudioResult.Error(ErrorMessages.messageOrFallback(e, "跟读评测失败，请稍后重试"))
        }
    }
}
