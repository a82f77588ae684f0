package app.speaking

import app.network.ChatApi
import com.solvanix.android.core.model.ApiResponse
import com.solvanix.android.core.model.AsrResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A multipart form field holding this text. */
fun String.toPartBody(): RequestBody = toRequestBody("text/plain; charset=utf-8".toMediaType())

/**
 * ChatApi.submitSpeakingAsync under the names SpeakingApiClient gives its fields. The Long that the
 * client calls practiceId is the user id: createPracticeSession hands the same value to ChatApi's
 * userId. The API has no field for the client's recognizedText (the server recognizes the audio
 * itself), and a missing practice type is sent empty.
 */
suspend fun ChatApi.submitSpeakingAsync(
    audioFile: MultipartBody.Part,
    practiceId: RequestBody,
    questionId: RequestBody,
    subQuestionId: RequestBody,
    duration: RequestBody,
    recognizedText: RequestBody,
    draleLorId: RequestBody?,
    practiceType: RequestBody?,
): ApiResponse<AsrResponse> =
    submitSpeakingAsync(audioFile, practiceId, questionId, subQuestionId, duration, practiceType ?: "".toPartBody(), draleLorId, null)

/** ChatApi.deletePractice under the name SpeakingApiClient calls. */
suspend fun ChatApi.deleteRecord(recordId: String): ApiResponse<Unit> = deletePractice(recordId)
