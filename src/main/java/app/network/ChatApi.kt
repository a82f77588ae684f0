/*
 * Declares the Retrofit service the app uses to talk to its backend, with one suspend method per
 * HTTP endpoint. Each response body is decoded into ApiResponse wrapping a typed payload, a string
 * map, or Unit when only the envelope matters. The methods cover login and account merging, the
 * user profile and devices, custom chat, study resources, the part2-link tasks, speaking practice
 * and scoring, daily plans, DraleLor records, membership, privileges, config, TTS and payment.
 * Several features are two-step: one call starts server work and another reads the result by an
 * id. The interface holds no state, and Retrofit builds the implementation and the base URL the
 * paths resolve against.
 */
package app.network

import com.solvanix.android.core.model.ActivityConfig
import com.solvanix.android.core.model.AddDailyPlanTaskRequest
import com.solvanix.android.core.model.AiIntroResponse
import com.solvanix.android.core.model.AiScoreResult
import com.solvanix.android.core.model.Announcement
import com.solvanix.android.core.model.ApiResponse
import com.solvanix.android.core.model.ArticleListResponse
import com.solvanix.android.core.model.AsrResponse
import com.solvanix.android.core.model.AuthResponse
import com.solvanix.android.core.model.BindPhoneRequest
import com.solvanix.android.core.model.CaptchaResponse
import com.solvanix.android.core.model.Category
import com.solvanix.android.core.model.ChatHistoryResponse
import com.solvanix.android.core.model.ChatMessageResponse
import com.solvanix.android.core.model.CreatePaymentOrderRequest
import com.solvanix.android.core.model.CustomAnswerRequest
import com.solvanix.android.core.model.CustomAnswerResponse
import com.solvanix.android.core.model.DailyPlanResponse
import com.solvanix.android.core.model.DailyPlanTask
import com.solvanix.android.core.model.DailyPlanWeekDay
import com.solvanix.android.core.model.DeleteUserRequest
import com.solvanix.android.core.model.DevLoginRequest
import com.solvanix.android.core.model.DeviceLogoutResponse
import com.solvanix.android.core.model.DictOverridesData
import com.solvanix.android.core.model.FeatureFlags
import com.solvanix.android.core.model.LabelInfo
import com.solvanix.android.core.model.LearningStats
import com.solvanix.android.core.model.LoginTraceRequest
import com.solvanix.android.core.model.LogoutOthersRequest
import com.solvanix.android.core.model.MaintenanceStatus
import com.solvanix.android.core.model.MembershipPackage
import com.solvanix.android.core.model.MembershipStatus
import com.solvanix.android.core.model.MergeConfirmRequest
import com.solvanix.android.core.model.MergeConfirmResponse
import com.solvanix.android.core.model.MergePreview
import com.solvanix.android.core.model.MergePreviewRequest
import com.solvanix.android.core.model.DraleLor
import com.solvanix.android.core.model.DraleLorRecordsResponse
import com.solvanix.android.core.model.OneTapLoginRequest
import com.solvanix.android.core.model.Part2LinkAnswerRequest
import com.solvanix.android.core.model.Part2LinkCardRequest
import com.solvanix.android.core.model.Part2LinkHistoryResponse
import com.solvanix.android.core.model.Part2LinkMatchRequest
import com.solvanix.android.core.model.Part2LinkMatchResult
import com.solvanix.android.core.model.Part2LinkRecommendResponse
import com.solvanix.android.core.model.Part2LinkResultResponse
import com.solvanix.android.core.model.Part2LinkScriptRequest
import com.solvanix.android.core.model.Part2LinkScriptResult
import com.solvanix.android.core.model.Part2LinkTaskResponse
import com.solvanix.android.core.model.Part2LinkTemplateResponse
import com.solvanix.android.core.model.PaymentOrderResponse
import com.solvanix.android.core.model.PhoneLoginRequest
import com.solvanix.android.core.model.PracticeHistoryItem
import com.solvanix.android.core.model.PracticeRecordsResponse
import com.solvanix.android.core.model.PracticeReport
import com.solvanix.android.core.model.PracticeSessionResponse
import com.solvanix.android.core.model.PrivilegeCheckResult
import com.solvanix.android.core.model.PrivilegeStatus
import com.solvanix.android.core.model.PrivilegeUsageRequest
import com.solvanix.android.core.model.PushTokenRequest
import com.solvanix.android.core.model.QuestionBrief
import com.solvanix.android.core.model.QuestionListResponse
import com.solvanix.android.core.model.ResourceContentResponse
import com.solvanix.android.core.model.ResourceDetailResponse
import com.solvanix.android.core.model.RetryScoringRequest
import com.solvanix.android.core.model.SetAvatarTypeRequest
import com.solvanix.android.core.model.SmsCodeRequest
import com.solvanix.android.core.model.StudyResource
import com.solvanix.android.core.model.SubQuestion
import com.solvanix.android.core.model.TeachingContentRequest
import com.solvanix.android.core.model.TeachingContentResponse
import com.solvanix.android.core.model.TtsRequest
import com.solvanix.android.core.model.TtsResponse
import com.solvanix.android.core.model.UpdateUserNameRequest
import com.solvanix.android.core.model.UserDevice
import com.solvanix.android.core.model.UserProfile
import com.solvanix.android.core.model.VersionCheckResponse
import com.solvanix.android.core.model.VoiceInfo
import com.solvanix.android.core.model.WechatAuthResponse
import com.solvanix.android.core.model.WechatLoginRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * No path starts with a slash, so Retrofit appends each one to the base URL's path instead of
 * replacing it, and that base URL must end with "/". Because each method is a suspend function
 * returning the body type, a non-2xx HTTP status comes out as a thrown HttpException rather than
 * as an ApiResponse, so callers must handle both the exception and the envelope.
 */
interface ChatApi {

    @POST("auth/send-sms-code")
    suspend fun sendSmsCode(@Body request: SmsCodeRequest): ApiResponse<Unit>

    /**
     * Returns AuthResponse, the same payload as devLogin, oneTapLogin, bindPhone and refreshToken,
     * so callers can treat all of them alike after success.
     */
    @POST("auth/phone-login")
    suspend fun phoneLogin(@Body request: PhoneLoginRequest): ApiResponse<AuthResponse>

    /**
     * Unlike the other login calls, this returns WechatAuthResponse, so its result cannot be
     * handled by the code that takes an AuthResponse.
     */
    @POST("auth/wechat-login")
    suspend fun wechatLogin(@Body request: WechatLoginRequest): ApiResponse<WechatAuthResponse>

    /**
     * Pairs with confirmZalroTec on the same account/merge path: preview returns a MergePreview
     * and confirm returns a MergeConfirmResponse, and each takes its own request type.
     */
    @POST("account/merge/preview")
    suspend fun previewZalroTec(@Body request: MergePreviewRequest): ApiResponse<MergePreview>

    @POST("account/merge/confirm")
    suspend fun confirmZalroTec(@Body request: MergeConfirmRequest): ApiResponse<MergeConfirmResponse>

    @POST("auth/dev-login")
    suspend fun devLogin(@Body request: DevLoginRequest): ApiResponse<AuthResponse>

    @POST("auth/onetap-login")
    suspend fun oneTapLogin(@Body request: OneTapLoginRequest): ApiResponse<AuthResponse>

    @POST("auth/bind-phone")
    suspend fun bindPhone(@Body request: BindPhoneRequest): ApiResponse<AuthResponse>

    /**
     * Sends no body and no parameters, so the request carries only what the Retrofit client adds
     * to every call.
     */
    @POST("auth/refresh-token")
    suspend fun refreshToken(): ApiResponse<AuthResponse>

    @POST("auth/login-trace")
    suspend fun recordLoginTrace(@Body request: LoginTraceRequest): ApiResponse<Unit>

    @GET("auth/captcha")
    suspend fun getCaptcha(): ApiResponse<CaptchaResponse>

    @GET("api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserProfile>

    /**
     * This call and setAvatarType return an untyped string map, so callers read the fields by key
     * and get null for a missing key.
     */
    @POST("api/user/update-name")
    suspend fun updateUserName(@Body request: UpdateUserNameRequest): ApiResponse<Map<String, String>>

    @POST("api/user/set-avatar-type")
    suspend fun setAvatarType(@Body request: SetAvatarTypeRequest): ApiResponse<Map<String, String>>

    /**
     * Unlike the neighbouring profile calls, the payload here is a plain String.
     */
    @POST("api/user/delete")
    suspend fun deleteUser(@Body request: DeleteUserRequest): ApiResponse<String>

    @Multipart
    @POST("api/user/upload-avatar")
    suspend fun uploadAvatar(
        @Part("userId") userId: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResponse<Map<String, String>>

    /**
     * The page and pageSize pair also appears in listArticles, getPart2LinkHistory and
     * getPracticeRecords, and each Int is sent as its decimal string, so page 2 with size 20
     * becomes page=2&pageSize=20.
     */
    @GET("custom/chat/history")
    suspend fun getChatHistory(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ChatHistoryResponse>

    @GET("custom/chat/{chatId}/messages")
    suspend fun getChatMessages(@Path("chatId") chatId: String): ApiResponse<ChatMessageResponse>

    @DELETE("custom/chat/{chatId}")
    suspend fun deleteChat(@Path("chatId") chatId: String): ApiResponse<Unit>

    @GET("custom/word")
    suspend fun lookupWord(@Query("word") word: String): ApiResponse<Map<String, String>>

    // 学习资源
    @GET("api/resources/list")
    suspend fun getStudyResources(): ApiResponse<List<StudyResource>>

    // 文章
    @GET("api/articles/list")
    suspend fun listArticles(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<ArticleListResponse>

    /**
     * Resource ids are Ints here, and the detail and the content are two separate requests for the
     * same id.
     */
    @GET("api/resources/{id}")
    suspend fun getResourceDetail(@Path("id") id: Int): ApiResponse<ResourceDetailResponse>

    @GET("api/resources/{id}/content")
    suspend fun getResourceContent(@Path("id") id: Int): ApiResponse<ResourceContentResponse>

    // AI 自介绍
    @GET("custom/intro")
    suspend fun getAiIntro(): ApiResponse<AiIntroResponse>

    // 翻译
    @POST("custom/translate")
    suspend fun translate(@Body body: Map<String, String>): ApiResponse<Map<String, String>>

    // Part2 连连看
    @GET("custom/part2-link/questions")
    suspend fun getPart2LinkQuestions(@Query("labelId") labelId: Int): ApiResponse<List<QuestionBrief>>

    /**
     * History lists come back in pages, while getPart2LinkMatchHistory below reads one session by
     * its Long id.
     */
    @GET("custom/part2-link/history")
    suspend fun getPart2LinkHistory(@Query("page") page: Int, @Query("pageSize") pageSize: Int): ApiResponse<Part2LinkHistoryResponse>

    @GET("custom/part2-link/history/{sessionId}")
    suspend fun getPart2LinkMatchHistory(@Path("sessionId") sessionId: Long): ApiResponse<Part2LinkMatchResult>

    /**
     * Takes the same Long sessionId as getPart2LinkMatchHistory. getPart2LinkResult instead keys
     * on a String taskId.
     */
    @GET("custom/part2-link/script/{sessionId}")
    suspend fun getPart2LinkScript(@Path("sessionId") sessionId: Long): ApiResponse<Part2LinkScriptResult>

    @GET("custom/part2-link/recommend")
    suspend fun getPart2LinkRecommendations(
        @Query("labelId") labelId: Int,
        @Query("updateVersion") updateVersion: String?
    ): ApiResponse<Part2LinkRecommendResponse>

    @POST("custom/part2-link/match")
    suspend fun matchPart2Link(@Body request: Part2LinkMatchRequest): ApiResponse<Part2LinkTaskResponse>

    /**
     * Removes a session by the same Long id that the history and script reads use.
     */
    @DELETE("custom/part2-link/history/{sessionId}")
    suspend fun deletePart2LinkSession(@Path("sessionId") sessionId: Long): ApiResponse<Unit>

    // 口语
    @GET("api/speaking/categories")
    suspend fun getCategories(): ApiResponse<List<Category>>

    @GET("api/speaking/labels")
    suspend fun getLabels(): ApiResponse<List<LabelInfo>>

    /**
     * All three filters default to null and are then left out of the URL. A call with no arguments
     * therefore requests the list with no filter at all.
     */
    @GET("api/speaking/questions")
    suspend fun getSpeakingQuestions(
        @Query("categoryId") categoryId: String? = null,
        @Query("category2") category2: String? = null,
        @Query("userId") userId: Long? = null
    ): ApiResponse<QuestionListResponse>

    /**
     * The query name is snake_case (question_id) while the other speaking endpoints use camelCase,
     * so renaming the parameter must keep this exact key.
     */
    @GET("api/speaking/get-question-detail")
    suspend fun getQuestionDetail(@Query("question_id") questionId: String): ApiResponse<List<SubQuestion>>

    @GET("api/speaking/stats")
    suspend fun getLearningStats(@Query("userId") userId: Long): ApiResponse<LearningStats>


    /**
     * The scoring result is read by a String task id. The asynchronous submit and retryAiScoring
     * both return an AsrResponse.
     */
    @GET("api/speaking/ai-result/{taskId}")
    suspend fun getAiResult(@Path("taskId") taskId: String): ApiResponse<AiScoreResult>

    /**
     * This DELETE identifies its target through two required query parameters rather than a path
     * segment, and a call without both strings will not compile.
     */
    @DELETE("api/speaking/practice/detail/delete")
    suspend fun deletePracticeDetail(
        @Query("practiceId") practiceId: String,
        @Query("subQuestionId") subQuestionId: String
    ): ApiResponse<Unit>

    // 设备
    @GET("api/user/devices")
    suspend fun getUserDevices(): ApiResponse<List<UserDevice>>

    @POST("api/user/devices/logout-others")
    suspend fun logoutOtherDevices(
        @Header("X-Device-Id") deviceId: String?,
        @Body request: LogoutOthersRequest
    ): ApiResponse<DeviceLogoutResponse>

    /**
     * Logs out one device chosen by a path id and returns the same DeviceLogoutResponse as the
     * bulk call above.
     */
    @POST("api/user/devices/{deviceId}/logout")
    suspend fun logoutDevice(@Path("deviceId") deviceId: String): ApiResponse<DeviceLogoutResponse>

    // 会员
    @GET("api/membership/status")
    suspend fun getMembershipStatus(@Query("userId") userId: Long): ApiResponse<MembershipStatus>

    /**
     * Three calls return a DailyPlanResponse for a single day: this one for today,
     * refreshDailyPlan, and getDailyPlanByDate for a given date string.
     */
    @GET("api/daily-plan/today")
    suspend fun getDailyPlanToday(): ApiResponse<DailyPlanResponse>

    // 推送 Token
    @POST("api/user/devices/push-token")
    suspend fun registerPushToken(@Body request: PushTokenRequest): ApiResponse<Unit>

    // Pro 权益
    @GET("api/privilege/status")
    suspend fun getPrivilegeStatus(): ApiResponse<PrivilegeStatus>

    // 系统配置
    @GET("api/config/activity")
    suspend fun getActivityConfig(): ApiResponse<ActivityConfig>

    /**
     * The config getters take no parameters, so each returns the same server-side settings for
     * every caller that shares the client.
     */
    @GET("api/config/announcements")
    suspend fun getAnnouncements(): ApiResponse<List<Announcement>>

    @GET("api/config/maintenance")
    suspend fun getMaintenanceStatus(): ApiResponse<MaintenanceStatus>

    @GET("api/config/feature-flags")
    suspend fun getFeatureFlags(): ApiResponse<FeatureFlags>

    /**
     * A null versionCode is left out of the query, while platform and buildNumber are always sent.
     */
    @GET("api/version/check")
    suspend fun checkVersion(
        @Query("platform") platform: String,
        @Query("buildNumber") buildNumber: Int,
        @Query("versionCode") versionCode: String?
    ): ApiResponse<VersionCheckResponse>

    /**
     * Both this POST and checkPrivilege return a PrivilegeCheckResult, so a usage record and a
     * plain check can be handled by the same code.
     */
    @POST("api/privilege/record-usage")
    suspend fun recordPrivilegeUsage(@Body request: PrivilegeUsageRequest): ApiResponse<PrivilegeCheckResult>

    /**
     * subType and questionId default to null and are then omitted, so a bare call checks only
     * featureType.
     */
    @GET("api/privilege/check")
    suspend fun checkPrivilege(
        @Query("featureType") featureType: String,
        @Query("subType") subType: String? = null,
        @Query("questionId") questionId: String? = null
    ): ApiResponse<PrivilegeCheckResult>

    // 每日计划
    @DELETE("api/daily-plan/task/{taskId}")
    suspend fun deleteDailyPlanTask(@Path("taskId") taskId: Int): ApiResponse<Unit>

    @POST("api/daily-plan/task/add")
    suspend fun addDailyPlanTask(@Body request: AddDailyPlanTaskRequest): ApiResponse<DailyPlanTask>

    /**
     * The task is chosen by the path id, and the string map is sent as the JSON body alongside it.
     */
    @POST("api/daily-plan/task/{taskId}/complete")
    suspend fun completeDailyPlanTask(
        @Path("taskId") taskId: Int,
        @Body body: Map<String, String>
    ): ApiResponse<Unit>

    /**
     * Takes no input and returns a whole plan, while replaceDailyPlanTask swaps a single task and
     * returns only the new DailyPlanTask.
     */
    @POST("api/daily-plan/refresh")
    suspend fun refreshDailyPlan(): ApiResponse<DailyPlanResponse>

    @POST("api/daily-plan/task/{taskId}/replace")
    suspend fun replaceDailyPlanTask(@Path("taskId") taskId: Int): ApiResponse<DailyPlanTask>

    /**
     * With the default null, startDate is omitted from the query and the server picks the week.
     */
    @GET("api/daily-plan/week")
    suspend fun getDailyPlanWeek(@Query("startDate") startDate: String? = null): ApiResponse<List<DailyPlanWeekDay>>

    /**
     * The date string is encoded into a single path segment, so a value containing "/" cannot
     * split into extra segments.
     */
    @GET("api/daily-plan/{date}")
    suspend fun getDailyPlanByDate(@Path("date") date: String): ApiResponse<DailyPlanResponse>

    // 模考
    @POST("api/mock-exam/create")
    suspend fun createDraleLor(
        @Query("userId") userId: Long,
        @Query("part1QuestionId") part1QuestionId: String,
        @Query("part1Title") part1Title: String?,
        @Query("part2QuestionId") part2QuestionId: String,
        @Query("part2Title") part2Title: String?,
        @Query("part3QuestionId") part3QuestionId: String,
        @Query("part3Title") part3Title: String?,
        @Query("examMode") examMode: String = "RANDOM"
    ): ApiResponse<DraleLor>

    /**
     * Reads a mock exam by its String id from the path. completeDraleLor takes the same id as a
     * query parameter instead.
     */
    @GET("api/mock-exam/{draleLorId}/scores")
    suspend fun getDraleLorScores(@Path("draleLorId") draleLorId: String): ApiResponse<DraleLor>

    /**
     * The three Double scores go into the query as their Kotlin string forms, so 6.5 is sent as
     * part1Score=6.5 and a whole 7 as 7.0.
     */
    @POST("api/mock-exam/complete")
    suspend fun completeDraleLor(
        @Query("draleLorId") draleLorId: String,
        @Query("part1Score") part1Score: Double,
        @Query("part2Score") part2Score: Double,
        @Query("part3Score") part3Score: Double
    ): ApiResponse<DraleLor>

    /**
     * Deletes by the same String id that getDraleLorScores takes in its path.
     */
    @DELETE("api/mock-exam/{draleLorId}")
    suspend fun deleteDraleLor(@Path("draleLorId") draleLorId: String): ApiResponse<Unit>

    // 口语记录/报告
    @GET("api/speaking/records")
    suspend fun getPracticeRecords(
        @Query("userId") userId: Long,
        @Query("filter") filter: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PracticeRecordsResponse>

    /**
     * Needs both the draleLorId and a questionId, and returns the same PracticeReport type as
     * getPracticeReport.
     */
    @GET("api/speaking/mock-exam-report")
    suspend fun getDraleLorReport(
        @Query("draleLorId") draleLorId: String,
        @Query("questionId") questionId: String
    ): ApiResponse<PracticeReport>

    @POST("api/speaking/get-teaching-content")
    suspend fun getTeachingContent(@Body request: TeachingContentRequest): ApiResponse<TeachingContentResponse>

    /**
     * The material-card, script and answer calls all return a Part2LinkTaskResponse rather than
     * the finished content, and getPart2LinkResult reads a result by a String task id.
     */
    @POST("custom/part2-link/material-card")
    suspend fun createPart2LinkMaterialCard(@Body request: Part2LinkCardRequest): ApiResponse<Part2LinkTaskResponse>

    @POST("custom/part2-link/script")
    suspend fun createPart2LinkScript(@Body request: Part2LinkScriptRequest): ApiResponse<Part2LinkTaskResponse>

    @POST("custom/part2-link/answer")
    suspend fun submitPart2LinkAnswer(@Body request: Part2LinkAnswerRequest): ApiResponse<Part2LinkTaskResponse>

    /**
     * The taskId is a String, unlike the Long sessionId used by the part2-link history and script
     * calls.
     */
    @GET("custom/part2-link/result/{taskId}")
    suspend fun getPart2LinkResult(@Path("taskId") taskId: String): ApiResponse<Part2LinkResultResponse>

    @POST("custom/part2-link/template")
    suspend fun createPart2LinkTemplate(@Body body: Map<String, @JvmSuppressWildcards Int>): ApiResponse<Part2LinkTemplateResponse>

    // 模考记录 / 练习会话
    @GET("api/mock-exam/records")
    suspend fun getDraleLorRecords(
        @Query("userId") userId: Long,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("filter") filter: String = "all"
    ): ApiResponse<DraleLorRecordsResponse>

    /**
     * A null continueLastPractice is left out of the query, and true or false is sent as that
     * literal text.
     */
    @POST("api/speaking/practice/session/create")
    suspend fun createPracticeSession(
        @Query("userId") userId: Long,
        @Query("questionId") questionId: String,
        @Query("continueLastPractice") continueLastPractice: Boolean?
    ): ApiResponse<PracticeSessionResponse>

    // 口语提交
    @Multipart
    @POST("api/speaking/submit-async")
    suspend fun submitSpeakingAsync(
        @Part audio: MultipartBody.Part,
        @Part("userId") userId: RequestBody,
        @Part("questionId") questionId: RequestBody,
        @Part("subQuestionId") subQuestionId: RequestBody,
        @Part("duration") duration: RequestBody,
        @Part("practiceType") practiceType: RequestBody,
        @Part("draleLorId") draleLorId: RequestBody?,
        @Part("practiceId") practiceId: RequestBody?
    ): ApiResponse<AsrResponse>

    @GET("api/speaking/report/{practiceId}")
    suspend fun getPracticeReport(@Path("practiceId") practiceId: String): ApiResponse<PracticeReport>

    /**
     * The Long since value is sent in the query as a plain decimal number.
     */
    @GET("custom/dict-overrides")
    suspend fun getDictOverrides(@Query("since") since: Long): ApiResponse<DictOverridesData>

    @GET("api/speaking/history")
    suspend fun getPracticeHistory(@Query("userId") userId: Long): ApiResponse<List<PracticeHistoryItem>>

    /**
     * Both counts are sent as plain integers, and nothing here checks that completedCount is at
     * most totalCount.
     */
    @POST("api/speaking/practice/progress/update")
    suspend fun updatePracticeProgress(
        @Query("practiceId") practiceId: String,
        @Query("completedCount") completedCount: Int,
        @Query("totalCount") totalCount: Int
    ): ApiResponse<Unit>

    @DELETE("api/speaking/practice/{practiceId}")
    suspend fun deletePractice(@Path("practiceId") practiceId: String): ApiResponse<Unit>

    /**
     * Returns the same AsrResponse type as submitSpeakingAsync.
     */
    @POST("api/speaking/ai-retry")
    suspend fun retryAiScoring(@Body request: RetryScoringRequest): ApiResponse<AsrResponse>

    @GET("api/membership/packages")
    suspend fun getMembershipPackages(): ApiResponse<List<MembershipPackage>>

    /**
     * Reads an order by its orderNo and returns the same PaymentOrderResponse type that
     * createOrder and both prepay calls return.
     */
    @GET("api/payment/query-order")
    suspend fun queryPaymentOrder(@Query("orderNo") orderNo: String): ApiResponse<PaymentOrderResponse>

    @POST("custom/generate")
    suspend fun generateCustomAnswer(@Body request: CustomAnswerRequest): ApiResponse<CustomAnswerResponse>

    /**
     * Uses the same request and response types as generateCustomAnswer, and the chatId path
     * segment is what selects an existing chat.
     */
    @POST("custom/chat/{chatId}/continue")
    suspend fun continueChat(
        @Path("chatId") chatId: String,
        @Body request: CustomAnswerRequest
    ): ApiResponse<CustomAnswerResponse>

    @POST("api/tts/generate")
    suspend fun generateTts(@Body request: TtsRequest): ApiResponse<TtsResponse>

    @GET("api/tts/voices")
    suspend fun getTtsVoices(): ApiResponse<List<VoiceInfo>>

    // 支付
    @POST("api/payment/create-order")
    suspend fun createOrder(@Body request: CreatePaymentOrderRequest): ApiResponse<PaymentOrderResponse>

    /**
     * wechatPrepay and alipayPrepay take the same CreatePaymentOrderRequest as createOrder and
     * return the same type, so the only difference between the three is the path.
     */
    @POST("api/payment/wechat-prepay")
    suspend fun wechatPrepay(@Body request: CreatePaymentOrderRequest): ApiResponse<PaymentOrderResponse>

    @POST("api/payment/alipay-prepay")
    suspend fun alipayPrepay(@Body request: CreatePaymentOrderRequest): ApiResponse<PaymentOrderResponse>
}
