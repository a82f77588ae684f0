/*
 * Serializable reply holding a sub-question and its teaching tabs; any absent field falls back to
 * null or empty.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TeachingContentResponse(
    val subQuestion: SubQuestion? = null,
    val tabs: List<TeachingTab> = emptyList(),
    val tabsByType: Map<String, TeachingTabData> = emptyMap(),
)
