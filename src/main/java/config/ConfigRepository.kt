/*
 * Fetches activity config, announcements and feature flags from ApiService, each wrapped in a
 * Result. All three apply the same envelope check, and a 200 response with null data yields a
 * default object or an empty list.
 */
package config

import app.errors.Errors
import app.network.ApiService
import com.solvanix.android.core.model.ActivityConfig
import com.solvanix.android.core.model.Announcement
import com.solvanix.android.core.model.FeatureFlags

class ConfigRepository(
    private val api: ApiService
) {
    suspend fun fetchActivityConfig(): Result<ActivityConfig> = runCatching {
        val envelope = api.getActivityConfig()
        // A non-200 code goes to Errors.fail with the server message or a local fallback text;
        // runCatching turns any exception into a failed Result.
        if (envelope.code != 200) {
            Errors.fail(envelope.msg ?: "活动配置获取失败")
        }
        envelope.data ?: ActivityConfig()
    }

    suspend fun fetchAnnouncements(): Result<List<Announcement>> = runCatching {
        val envelope = api.getAnnouncements()
        if (envelope.code != 200) {
            Errors.fail(envelope.msg ?: "公告获取失败")
        }
        envelope.data ?: emptyList()
    }

    suspend fun fetchFeatureFlags(): Result<FeatureFlags> = runCatching {
        val envelope = api.getFeatureFlags()
        if (envelope.code != 200) {
            Errors.fail(envelope.msg ?: "功能开关获取失败")
        }
        envelope.data ?: FeatureFlags()
    }
}
