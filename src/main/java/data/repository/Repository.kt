package data.repository

import com.solvanix.android.core.model.MembershipStatus

/**
 * 数据访问层：
 * - [loadItems] 加载会员套餐列表
 * - [loadMembershipStatus] 加载会员状态
 *
 * 说明：
 * - 返回 Kotlin Result：失败使用 exceptionOrNull()，成功使用 getOrNull()/getOrElse。
 */
interface Repository {

    /**
     * 加载会员套餐列表。
     */
    suspend fun loadItems(): Result<List<Any>>

    /**
     * 加载会员状态。
     * @param userId 用户ID。
     */
    suspend fun loadMembershipStatus(userId: Long): Result<MembershipStatus>
}
