/*
 * Describes one serializable page of articles, with paging values and the category list.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload without it decodes as page 1, size 10, empty.
 */
@Serializable
data class ArticleListResponse(
    val articles: List<Article> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val pageSize: Int = 10,
    val hasMore: Boolean = false,
    val categories: List<ArticleCategory> = emptyList(),
)
