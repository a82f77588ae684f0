/*
 * Holds one numbered part of a session as a serializable record: a question plus its
 * sub-questions.
 */
package com.solvanix.android.feature.dralelor

import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import kotlinx.serialization.Serializable

@Serializable
data class SavedDraleLorPart(
    val partNo: Int,
    val question: Question,
    val subQuestions: List<SubQuestion>,
)
