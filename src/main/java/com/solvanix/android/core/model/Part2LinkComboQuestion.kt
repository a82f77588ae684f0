/*
 * Serializable question record where questionId is required and both titles default to null when
 * absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkComboQuestion(
    val questionId: String,
    val titleCn: String? = null,
    val titleEn: String? = null,
)
