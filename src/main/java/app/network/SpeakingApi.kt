package app.network

import com.solvanix.android.core.model.ApiResponse
import com.solvanix.android.core.model.FollowReadResult
import com.solvanix.android.core.model.PronunciationReport
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * 口语发音评测接口
 */
interface SpeakingApi {

  /** 单次练习的发音评测报告 */
  @GET("api/speaking/practice/detail/{detailId}/pronunciation")
  suspend fun getPronunciationReport(
    @Path("detailId") detailId: Long
  ): ApiResponse<PronunciationReport>

  /** 弱词跟读评测 */
  @Multipart
  @POST("api/speaking/practice/detail/{detailId}/pronunciation/follow-read")
  suspend fun submitFollowRead(
    @Path("detailId") detailId: Long,
    @Part("wordIndex") wordIndex: RequestBody,
    @Part audio: MultipartBody.Part
  ): ApiResponse<FollowReadResult>
}
