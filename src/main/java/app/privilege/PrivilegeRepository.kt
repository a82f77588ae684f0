/*
 * Wraps the privilege endpoints of ChatApi so that each call yields a Result. Every method sends
 * one request with a fixed resource type ("CUSTOM_ANSWER", "MOCK_EXAM" or "SPEAKING_PRACTICE"). A
 * code other than 200 is passed to Errors.fail with the server's msg, or with fixed text when msg
 * is null. A null data field is also passed to Errors.fail. runCatching turns any exception thrown
 * along the way into a failed Result.
 */
package app.privilege

import app.errors.Errors
import app.network.ChatApi
import com.solvanix.android.core.model.PrivilegeCheckResult
import com.solvanix.android.core.model.PrivilegeStatus
import com.solvanix.android.core.model.PrivilegeUsageRequest

/** 权益（模考/定制答案/口语次数等）：接口返回 model。 */
class PrivilegeRepository(private val api: ChatApi) {

    /**
     * Queries the custom-answer quota without recording any use.
     */
    suspend fun checkCustomAnswerPrivilege(): Result<PrivilegeCheckResult> = runCatching {
        val res = api.checkPrivilege(resourceType = "CUSTOM_ANSWER")
        if (res.code != 200) Errors.fail(res.msg ?: "定制答案额度查询失败")
        // The elvis covers a response that has code 200 but no data.
        res.data ?: Errors.fail("定制答案额度查询失败：响应为空")
    }

    suspend fun checkDraleLorPrivilege(): Result<PrivilegeCheckResult> = runCatching {
        // Checks the "MOCK_EXAM" resource type.
        val res = api.checkPrivilege(resourceType = "MOCK_EXAM")
        if (res.code != 200) Errors.fail(res.msg ?: "模考权限检查失败")
        res.data ?: Errors.fail("模考权限检查失败：响应为空")
    }

    /**
     * subType and questionId go to the API unchanged, so either may be sent as null.
     */
    suspend fun checkSpeakingPrivilege(subType: String?, questionId: String?): Result<PrivilegeCheckResult> = runCatching {
        val res = api.checkPrivilege(resourceType = "SPEAKING_PRACTICE", speakingSubType = subType, questionId = questionId)
        if (res.code != 200) Errors.fail(res.msg ?: "权限检查失败")
        res.data ?: Errors.fail("权限检查失败：响应为空")
    }

    suspend fun getPrivilegeStatus(): Result<PrivilegeStatus> = runCatching {
        val res = api.getPrivilegeStatus()
        if (res.code != 200) Errors.fail(res.msg ?: "权益状态查询失败")
        res.data ?: Errors.fail("权益状态查询失败：响应为空")
    }

    /**
     * Posts a usage record instead of a query, but returns the same PrivilegeCheckResult type as
     * the check methods.
     */
    suspend fun recordCustomAnswerUsage(questionId: String?): Result<PrivilegeCheckResult> = runCatching {
        val res = api.recordPrivilegeUsage(
            body = PrivilegeUsageRequest(
                resourceType = "CUSTOM_ANSWER",
                questionId = questionId,
            ),
        )
        if (res.code != 200) Errors.fail(res.msg ?: "定制答案使用次数记录失败")
        res.data ?: Errors.fail("定制答案使用次数记录失败：响应为空")
    }

    suspend fun recordDraleLorUsage(questionId: String?): Result<PrivilegeCheckResult> = runCatching {
        val res = api.recordPrivilegeUsage(
            body = PrivilegeUsageRequest(
                resourceType = "MOCK_EXAM",
                questionId = questionId,
            ),
        )
        if (res.code != 200) Errors.fail(res.msg ?: "模考次数记录失败")
        res.data ?: Errors.fail("模考次数记录失败：响应为空")
    }

    /**
     * Unlike the other record methods, this one also carries speakingSubType in the request body.
     */
    suspend fun recordSpeakingUsage(subType: String?, questionId: String?): Result<PrivilegeCheckResult> = runCatching {
        val res = api.recordPrivilegeUsage(
            body = PrivilegeUsageRequest(
                resourceType = "SPEAKING_PRACTICE",
                speakingSubType = subType,
                questionId = questionId,
            ),
        )
        if (res.code != 200) Errors.fail(res.msg ?: "使用次数记录失败")
        res.data ?: Errors.fail("使用次数记录失败：响应为空")
    }

    private companion object
}
