/*
 * Serializable sentence; sourceType is recomputed from src on each read and isn't serialized.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2Sentence(
    val en: String = "",
    val zh: String = "",
    val src: String? = null,
) {
    val sourceType: SourceType get() = SourceType.fromValue(src)
}
