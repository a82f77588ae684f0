/*
 * Serializable record for one teaching tab; every field is nullable and defaults to null when the
 * key is absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TeachingTab(
    val id: Int? = null,
    val subQuestionId: String? = null,
    val tabType: String? = null,
    val tabName: String? = null,
    val content: String? = null,
    val sortOrder: Int? = null,
)
