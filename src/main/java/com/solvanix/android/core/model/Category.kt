package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val id: Int? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val sortOrder: Int? = null,
    val status: Int? = null
) {
    // Uses the numeric id when categoryId is missing or blank.
    val displayId: String?
        get() = categoryId?.takeIf { it.isNotBlank() } ?: id?.toString()
    /**
     * Falls back only when categoryName is null; an empty or blank name is returned unchanged.
     */
    val categoryNameOrDefault: String get() = categoryName ?: "未命名"
}
