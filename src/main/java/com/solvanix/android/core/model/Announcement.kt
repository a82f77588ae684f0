package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 平台公告
 */
@Serializable
data class Announcement(
    val id: Long,
    val title: String = "",
    val content: String = "",
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val type: String? = null,
    val displayMode: String = "banner",
    val priority: Int = 0,
)
