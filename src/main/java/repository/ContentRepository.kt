/*
 * Wraps API calls for articles and study resources into Result values. Each fetch runs inside
 * runCatching, passes any response code other than 200 to fail with the server message or a fixed
 * fallback text, and then unwraps data. Missing data with code 200 is handled per endpoint: list
 * calls return an empty result, while single-resource calls go to fail.
 */
package repository

import app.errors.fail
import app.network.ApiService
import com.solvanix.android.core.model.ArticleListResponse
import com.solvanix.android.core.model.ResourceContentResponse
import com.solvanix.android.core.model.ResourceDetailResponse
import com.solvanix.android.core.model.ResourceListResponse

// ==================== 内容类（文章 / 资料） ====================

class ContentRepository(
    private val api: ApiService
) {

    /**
     * 获取文章列表；无数据时返回当前页的空列表
     */
    suspend fun fetchArticleList(page: Int = 1, pageSize: Int = 20): Result<ArticleListResponse> =
        runCatching {
            val response = api.listArticles(page, pageSize)
            if (response.code != 200) fail(response.msg ?: "文章加载失败")
            // A null body with code 200 yields an empty response carrying the requested paging, so
            // page 3 gives page = 3, pageSize = 20.
            response.data ?: ArticleListResponse(page = page, pageSize = pageSize)
        }

    /**
     * 获取资料内容
     */
    suspend fun fetchResourceContent(id: Int): Result<ResourceContentResponse> =
        runCatching {
            val response = api.getResourceContent(id)
            if (response.code != 200) fail(response.msg ?: "资料内容加载失败")
            // Unlike the list calls, a null body here goes to fail rather than to a default value.
            response.data ?: fail("资料内容为空")
        }

    /**
     * 获取资料完整信息
     */
    suspend fun fetchResourceDetail(id: Int): Result<ResourceDetailResponse> =
        runCatching {
            val response = api.getResourceDetail(id)
            if (response.code != 200) fail(response.msg ?: "资料详情加载失败")
            response.data ?: fail("资料详情为空")
        }

    /**
     * 获取备考资料列表
     */
    suspend fun fetchResourceList(): Result<List<ResourceListResponse>> =
        runCatching {
            val response = api.getStudyResources()
            if (response.code != 200) fail(response.msg ?: "资料加载失败")
            // A null body with code 200 becomes an empty list, so callers see no difference from
            // an empty list returned by the server.
            response.data ?: emptyList()
        }

}
