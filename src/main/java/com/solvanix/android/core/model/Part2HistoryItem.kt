package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

// Part2 歷史列表中的一條記錄（DTO）。materialId、schemeId 必填，其餘欄位可缺省。
@Serializable
data class Part2HistoryItem(
    val materialId: Long,
    val schemeId: Long,
    val schemeNo: Int = 0,
    val schemeName: String? = null,
    val titleEn: String? = null,
    val wordCount: Int = 0,
    val adaptedCount: Int = 0,
    val retired: Boolean = false,
    val createdAt: String? = null,
)
