/*
 * Declares the Retrofit suspend endpoints for Part 2. They cover browsing schemes by track,
 * starting a material-generation task for a scheme and reading that task's state by ID, loading or
 * deleting a generated material, submitting and reading adaptations keyed by material and question
 * ID, and paging through history by offset and limit. Every call returns the ApiResponse envelope
 * rather than a bare model.
 */
package app.network

import com.solvanix.android.core.model.ApiResponse
import com.solvanix.android.core.model.Part2AdaptSubmit
import com.solvanix.android.core.model.Part2AdaptationDetail
import com.solvanix.android.core.model.Part2HistoryPage
import com.solvanix.android.core.model.Part2MaterialDetail
import com.solvanix.android.core.model.Part2MaterialRequest
import com.solvanix.android.core.model.Part2Overview
import com.solvanix.android.core.model.Part2SchemeDetail
import com.solvanix.android.core.model.Part2TaskId
import com.solvanix.android.core.model.Part2TaskState
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Part 2 接口。
 */
interface Part2Api {

    // ===== 总览 / 选题 =====

    /** 选题总览。 */
    @GET("api/part2/schemes")
    suspend fun getOverview(@Query("track") track: String): ApiResponse<Part2Overview>

    /** 单 scheme 详情。 */
    @GET("api/part2/schemes/{schemeId}")
    suspend fun getSchemeDetail(@Path("schemeId") schemeId: Long): ApiResponse<Part2SchemeDetail>

    /** 为选中的 scheme 创建素材生成任务，返回任务 ID。 */
    @POST("api/part2/schemes/{schemeId}/material")
    suspend fun createMaterialTask(
        @Path("schemeId") schemeId: Long,
        @Body request: Part2MaterialRequest
    ): ApiResponse<Part2TaskId>

    /**
     * Reads the state of a task whose ID createMaterialTask returned; task IDs are strings, unlike
     * the numeric scheme and material IDs.
     */
    @GET("api/part2/tasks/{taskId}")
    suspend fun getTaskState(@Path("taskId") taskId: String): ApiResponse<Part2TaskState>

    // ===== 素材管理 =====

    @GET("api/part2/materials/{materialId}")
    suspend fun getMaterialDetail(
        @Path("materialId") materialId: Long
    ): ApiResponse<Part2MaterialDetail>

    // ===== Adapt =====

    /**
     * `force=true` 强制重新 adapt。
     */
    @POST("api/part2/materials/{materialId}/adapt/{qid}")
    suspend fun submitAdaptation(
        @Path("materialId") materialId: Long,
        @Path("qid") qid: String,
        @Query("force") force: Boolean
    ): ApiResponse<Part2AdaptSubmit>

    /**
     * Uses the same path as submitAdaptation but with GET, reading the adaptation stored for that
     * material and question pair.
     */
    @GET("api/part2/materials/{materialId}/adapt/{qid}")
    suspend fun getAdaptationDetail(
        @Path("materialId") materialId: Long,
        @Path("qid") qid: String
    ): ApiResponse<Part2AdaptationDetail>

    // ===== 历史列表 =====

    /** 分页获取历史列表。 */
    @GET("api/part2/history")
    suspend fun getHistoryPage(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ApiResponse<Part2HistoryPage>

    /**
     * Deletes one material by ID; the envelope carries a String payload rather than a model.
     */
    @DELETE("api/part2/materials/{materialId}")
    suspend fun deleteMaterial(@Path("materialId") materialId: Long): ApiResponse<String>
}
