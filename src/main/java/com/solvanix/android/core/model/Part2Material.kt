/*
 * Serializable material where title and word and sentence counts are optional and sections default
 * to empty.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2Material(
    val titleEn: String? = null,
    val sections: List<Part2Section> = emptyList(),
    val wordCount: Int? = null,
    val sentenceCount: Int? = null,
)
