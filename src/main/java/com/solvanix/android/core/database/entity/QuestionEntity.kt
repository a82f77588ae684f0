/*
 * Mirrors one question with its category and label data. Defaults let callers omit most fields,
 * leaving progress at not completed with zero sub-question counts.
 */
package com.solvanix.android.core.database.entity

import c5.Entity

@Entity
data class QuestionEntity(
    val questionId: String,
    val title: String,
    val part: String?,
    val category: String?,
    val labels: String,
    val sortOrder: Int = 0,
    val updatedAt: Long = System.currentTimeMillis(),
    val titleCn: String? = null,
    val titleEn: String? = null,
    val category1: String? = null,
    val category2: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val labelIds: String? = null,
    val freq: Int = 0,
    val isCompleted: Boolean = false,
    val completedSubCount: Int = 0,
    val totalSubCount: Int = 0
)
