/*
 * Holds one question record decoded with kotlinx.serialization, filling display fields from the
 * raw nullable ones.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * The last four defaults are computed from earlier parameters only when the caller or the decoded
 * input omits them; for example labelIds " a, ,b" yields ["a","b"], and title becomes "Untitled"
 * when both titles are null.
 */
@Serializable
data class Question(
    val questionId: String,
    val titleCn: String? = null,
    val titleEn: String? = null,
    val category1: String? = null,
    val category2: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val labelIds: String? = null,
    val freq: Int? = null,
    val status: Int? = null,
    val sortOrder: Int? = null,
    val updateVersion: String? = null,
    val isCompleted: Boolean = false,
    val completedSubCount: Int = 0,
    val totalSubCount: Int = 0,
    // Defaults derived from the fields above
    val title: String = titleCn ?: titleEn ?: "Untitled",
    val part: String? = category2,
    val category: String? = categoryName ?: category1,
    val labels: List<String> = labelIds?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() } ?: emptyList()
)
