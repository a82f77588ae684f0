/*
 * Wraps Part2Api calls so each response becomes its payload or a UserMessageException, and keeps
 * fetched overviews, scheme details, materials and adaptations as JSON strings in a per-user
 * SharedPreferences file. The get methods read that copy back without the network. Every read and
 * write goes through preferences(), which picks the file from the session's user id at call time,
 * so a user switch changes which cache is seen. Material generation runs as a task: submitMaterial
 * returns a task id, awaitTaskState polls it, and cacheMaterialFromTask decodes and stores the
 * finished result. Cache encode and decode failures are swallowed, and getters then return null.
 */
package app.error

import android.content.Context
import android.content.SharedPreferences
import app.consent.SessionStore
import app.network.Part2Api
import com.solvanix.android.core.model.ApiResponse
import com.solvanix.android.core.model.Part2AdaptationDetail
import com.solvanix.android.core.model.Part2MaterialDetail
import com.solvanix.android.core.model.Part2MaterialRequest
import com.solvanix.android.core.model.Part2Overview
import com.solvanix.android.core.model.Part2SchemeDetail
import com.solvanix.android.core.model.Part2TaskState
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class Part2Repository(
    private val api: Part2Api,
    private val json: Json,
    private val sessionStore: SessionStore,
    private val context: Context,
) {
    /**
     * Every prefix except the auto overview key ends in a dot, so "overview" and
     * "overview.<track>" never collide. Adaptation keys put the scheme id before the qid: scheme 7
     * with qid "a3" gives "madapt.7.a3", and clearAdaptations relies on that order.
     */
    private object CacheKeys {
        const val overview = "overview"
        const val detail = "detail."
        const val materialPrefix = "mat."
        const val draftPrefix = "draft."
        const val adaptPrefix = "madapt."
        const val overviewByTrack = "overview."

        fun detailKey(id: Long) = "$detail$id"

        fun materialKey(id: Long) = "$materialPrefix$id"

        fun draftKey(id: Long) = "$draftPrefix$id"

        fun adaptationKey(schemeId: Long, qid: String) = "$adaptPrefix$schemeId.$qid"

        fun overviewKey(track: String) = "$overviewByTrack$track"
    }

    /**
     * The cache key uses the qid inside the returned detail, not the qid argument.
     */
    suspend fun fetchAdaptation(schemeId: Long, qid: String): Part2AdaptationDetail =
        unwrapResponse(api.getAdaptationDetail(schemeId, qid)).also { saveAdaptation(schemeId, it) }

    suspend fun fetchMaterial(schemeId: Long): Part2MaterialDetail =
        unwrapResponse(api.getMaterialDetail(schemeId)).also { saveMaterial(it) }

    /**
     * For track "auto" the result is also stored under the plain key that getOverview() reads with
     * no argument. A copy always goes under the track the server reports, so "auto" answered with
     * track "x" fills both "overview" and "overview.x".
     */
    suspend fun fetchOverview(track: String): Part2Overview =
        unwrapResponse(api.getOverview(track)).also { overview ->
            if (track == "auto") {
                putCached(CacheKeys.overview, overview, Part2Overview.serializer())
            }
            overview.track?.let { actual ->
                putCached(CacheKeys.overviewKey(actual), overview, Part2Overview.serializer())
            }
        }

    suspend fun fetchPage(page: Int, pageSize: Int) =
        unwrapResponse(api.getHistoryPage(page, pageSize))

    fun getAdaptation(schemeId: Long, qid: String): Part2AdaptationDetail? =
        readCached(CacheKeys.adaptationKey(schemeId, qid), Part2AdaptationDetail.serializer())

    fun getDraft(schemeId: Long): Map<String, String>? = readCached(CacheKeys.draftKey(schemeId), mapSerializer)

    fun getMaterial(schemeId: Long): Part2MaterialDetail? =
        readCached(CacheKeys.materialKey(schemeId), Part2MaterialDetail.serializer())

    fun getOverview(track: String? = null): Part2Overview? =
        readCached(track?.let(CacheKeys::overviewKey) ?: CacheKeys.overview, Part2Overview.serializer())

    fun getScheme(schemeId: Long): Part2SchemeDetail? =
        readCached(CacheKeys.detailKey(schemeId), Part2SchemeDetail.serializer())

    /**
     * Returns null when the task has no result or the result does not decode; only a decoded
     * detail is cached, under the given scheme id and its own qid.
     */
    fun cacheAdaptationFromTask(schemeId: Long, state: Part2TaskState): Part2AdaptationDetail? =
        state.result?.let { result ->
            runCatching { json.decodeFromJsonElement(Part2AdaptationDetail.serializer(), result) }
                .getOrNull()
                ?.also { saveAdaptation(schemeId, it) }
        }

    /**
     * Unlike the adaptation variant, the cache key comes from detail.summary.id, not from any
     * argument.
     */
    fun cacheMaterialFromTask(state: Part2TaskState): Part2MaterialDetail? =
        state.result?.let { result ->
            runCatching { json.decodeFromJsonElement(Part2MaterialDetail.serializer(), result) }
                .getOrNull()
                ?.also { saveMaterial(it) }
        }

    suspend fun fetchScheme(schemeId: Long): Part2SchemeDetail =
        unwrapResponse(api.getSchemeDetail(schemeId)).also { detail ->
            putCached(CacheKeys.detailKey(schemeId), detail, Part2SchemeDetail.serializer())
        }

    /**
     * The server delete runs first, so if unwrapResponse throws, the local cache is left as it
     * was.
     */
    suspend fun clearAdaptations(schemeId: Long) {
        unwrapResponse(api.deleteMaterial(schemeId))
        val localPreferences = preferences()
        localPreferences.edit().apply {
            remove(CacheKeys.materialKey(schemeId))
            // The trailing dot keeps scheme 1 ("madapt.1.") from matching scheme 12's keys
            // ("madapt.12."); all removals go into the one editor and are applied together.
            localPreferences.all.keys
                .filter { key -> key.startsWith("${CacheKeys.adaptPrefix}$schemeId.") }
                .forEach(::remove)
            apply()
        }
    }

    fun preferences(): SharedPreferences {
        // Each user gets their own preferences file. With no user id, everything shares
        // "brironia_0".
        val userId = sessionStore.getUserId() ?: 0L
        return context.getSharedPreferences("brironia_$userId", Context.MODE_PRIVATE)
    }

    /**
     * A missing key and a stored string that no longer decodes both give null.
     */
    fun <T> readCached(key: String, serializer: KSerializer<T>): T? {
        val raw = preferences().getString(key, null) ?: return null
        return runCatching { json.decodeFromString(serializer, raw) }.getOrNull()
    }

    fun removeDraft(schemeId: Long) {
        removeKey(CacheKeys.draftKey(schemeId))
    }

    fun removeKey(key: String) {
        preferences().edit().remove(key).apply()
    }

    fun saveAdaptation(schemeId: Long, detail: Part2AdaptationDetail) {
        putCached(CacheKeys.adaptationKey(schemeId, detail.qid), detail, Part2AdaptationDetail.serializer())
    }

    fun saveDraft(schemeId: Long, draft: Map<String, String>) {
        putCached(CacheKeys.draftKey(schemeId), draft, mapSerializer)
    }

    fun saveMaterial(detail: Part2MaterialDetail) {
        putCached(CacheKeys.materialKey(detail.summary.id), detail, Part2MaterialDetail.serializer())
    }

    suspend fun submitAdaptation(schemeId: Long, qid: String, realExam: Boolean) =
        unwrapResponse(api.submitAdaptation(schemeId, qid, realExam))

    /**
     * Only the task id comes back; the generated material arrives later through the task state.
     */
    suspend fun submitMaterial(schemeId: Long, fills: Map<String, String>): String =
        unwrapResponse(api.createMaterialTask(schemeId, Part2MaterialRequest(fills))).taskId

    suspend fun fetchTaskState(taskId: String): Part2TaskState =
        unwrapResponse(api.getTaskState(taskId))

    // Polls every 2 s and reports progress; up to 5 consecutive network failures are retried.
    suspend fun awaitTaskState(
        taskId: String,
        overdueSeconds: Int,
        onProgress: (elapsedSeconds: Int, hint: String) -> Unit,
    ): Part2TaskState {
        val startMs = System.currentTimeMillis()
        var consecutiveFailures = 0
        while (true) {
            // Each successful fetch resets the failure count. Non-IO errors are rethrown at once,
            // and an IOException after five in a row is rethrown, so the sixth consecutive failure
            // ends the wait.
            val currentState = runCatching {
                fetchTaskState(taskId).also { consecutiveFailures = 0 }
            }.getOrElse { error ->
                if (error !is IOException || consecutiveFailures >= 5) throw error
                consecutiveFailures++
                null
            }
            val hint = if (currentState != null) {
                // A finished state returns before onProgress, so the final poll gets no progress
                // callback.
                if (currentState.isFinished()) return currentState
                currentState.note.orEmpty()
            } else {
                "网络不稳定，正在重新连接（第 $consecutiveFailures 次）"
            }
            // Elapsed is whole seconds since the first poll; with overdueSeconds 60 the 408 is
            // thrown on the first poll that reaches 61, after that poll's progress report.
            val elapsed = ((System.currentTimeMillis() - startMs) / 1000).toInt()
            onProgress(elapsed, hint)
            if (elapsed > overdueSeconds) throw UserMessageException(408, "等待超时，请稍后回来查看")
            // The 2 s pause comes on top of request time, so polls are at least 2 s apart.
            delay(2_000)
        }
    }

    fun <T> putCached(key: String, value: T, serializer: KSerializer<T>) {
        // Encoding and storage errors are dropped silently, and apply() writes asynchronously, so
        // a return does not mean the value is on disk.
        runCatching { preferences().edit().putString(key, json.encodeToString(serializer, value)).apply() }
    }

    fun <T> unwrapResponse(response: ApiResponse<T>): T {
        // Only code 200 counts as success; 200 with null data becomes a 500, and any other code is
        // passed on with the server message or a fallback text.
        return if (response.code == 200) {
            response.data ?: throw UserMessageException(500, "数据格式异常")
        } else {
            throw UserMessageException(response.code, response.msg ?: "请求失败，请稍后重试")
        }
    }

    private companion object {
        /**
         * Shared by saveDraft and getDraft so drafts encode and decode with the same
         * string-to-string map format.
         */
        val mapSerializer: KSerializer<Map<String, String>> =
            MapSerializer(String.serializer(), String.serializer())
    }
}
