/*
 * Both loaders follow the same pattern: call the API, check for code 200, then unwrap data inside
 * runCatching.
 */
package data.repository

import app.errors.Errors
import app.network.ApiService
import com.solvanix.android.core.model.MembershipStatus

/**
 * API 实现：通过后端 API 提供 membership 信息。
 * - 成功分支从 ApiRes.data 取值，失败时调用 Errors.fail(msg)，异常统一以 Result.failure 返回
 * - 网络异常通过 runCatching 封装为 Result.failure
 */
class ApiRepository(
    private val api: ApiService
) : Repository {
    override suspend fun loadItems(): Result<List<Any>> {
        return runCatching {
            val res = api.listMembershipPackages()
            if (res.code != 200) {
                Errors.fail(res.msg ?: "会员套餐加载失败")
            }
            // A successful response with null data yields an empty list, so callers cannot tell it
            // apart from having no packages.
            res.data ?: emptyList()
        }
    }

    override suspend fun loadMembershipStatus(userId: Long): Result<MembershipStatus> {
        return runCatching {
            val res = api.getMembershipStatus(userId)
            if (res.code != 200) {
                Errors.fail(res.msg ?: "会员状态加载失败")
            }
            // Null data likewise falls back to a default MembershipStatus instead of a failure.
            res.data ?: MembershipStatus()
        }
    }
}
