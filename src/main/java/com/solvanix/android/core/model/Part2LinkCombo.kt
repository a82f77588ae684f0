/*
 * Serializable combo whose fields all default to null, or to an empty questions list, so kotlinx
 * decoding accepts partial objects.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkCombo(
    val comboId: Long? = null,
    val comboIndex: Int? = null,
    val title: String? = null,
    val reason: String? = null,
    val questions: List<Part2LinkComboQuestion> = emptyList()
)
