/*
 * Serializable label record in which only id is required; the other fields are nullable and
 * default to null, so partial payloads still decode.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * label 维度。
 *
 * [displayName] 依次取非空白的 labelName、labelNameEn，都没有时返回 "标签{id}" 兜底。
 */
@Serializable
data class LabelInfo(
    val id: Int,
    val labelName: String? = null,
    val labelNameEn: String? = null,
    val description: String? = null,
    val sortOrder: Int? = null,
    val status: Int? = null,
) {
    /**
     * Computed again on each access; for example, id 7 yields "7".
     */
    val idAsString: String get() = id.toString()

    /**
     * A name of only spaces counts as missing, so a blank labelName falls through to labelNameEn.
     */
    val displayName: String
        get() = labelName?.takeIf(String::isNotBlank)
            ?: labelNameEn?.takeIf(String::isNotBlank)
            ?: "标签$id"
}
