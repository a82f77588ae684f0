package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

// Part2 歷史列表分頁外殼
@Serializable
data class Part2HistoryPage(
    val items: List<Part2HistoryItem> = emptyList(),
    val total: Int = 0,
    val hasMore: Boolean = false,
)
