/*
 * Serializable dictionary entry whose text fields may be null; if missing, enabled becomes 1 and
 * updatedAt becomes 0.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DictOverrideItem(
    val word: String? = null,
    val phonetic: String? = null,
    val pos: String? = null,
    val translation: String? = null,
    val enabled: Int = 1,
    val updatedAt: Long = 0,
)
