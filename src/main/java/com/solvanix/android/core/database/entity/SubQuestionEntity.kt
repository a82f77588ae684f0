/*
 * One sub-question tied to its parent by questionId, ordered by sortOrder, with isPracticed
 * starting false.
 */
package com.solvanix.android.core.database.entity

import c5.Entity

@Entity
data class SubQuestionEntity(
    val subQuestionId: String,
    val questionId: String,
    val text: String,
    val sortOrder: Int = 0,
    val updatedAt: Long = System.currentTimeMillis(),
    val isPracticed: Boolean = false
)
