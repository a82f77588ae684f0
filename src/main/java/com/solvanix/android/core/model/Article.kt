/*
 * Serializable record describing one article with its links, text fields and comment settings.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only articleId, title and url must appear in decoded input; omitted fields fall back to null, or
 * zero for updateTime.
 */
@Serializable
data class Article(
    val articleId: String,
    val title: String,
    val author: String? = null,
    val digest: String? = null,
    val thumbUrl: String? = null,
    val url: String,
    val contentSourceUrl: String? = null,
    val updateTime: Long = 0,
    val index: Int? = null,
    val showCoverPic: Int? = null,
    val needOpenComment: Int? = null,
    val onlyFansCanComment: Int? = null,
    val category: String? = null
)
