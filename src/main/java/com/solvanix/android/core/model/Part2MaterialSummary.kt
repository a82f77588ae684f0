package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/** 案例列表项。 */
@Serializable
data class Part2MaterialSummary(
    val id: Long,
    val titleEn: String? = null,
    val wordCount: Int = 0,
    val sentenceCount: Int = 0,
    val sectionCount: Int = 0,
    val srcFact: Int = 0,
    val srcPolish: Int = 0,
    val srcAdd: Int = 0,
    val unservedQids: List<String> = emptyList(),
    val updatedAt: String? = null,
    val adaptedQids: List<String> = emptyList(),
    val kind: String? = null,
    val schemeId: Long? = null,
    val createdAt: String? = null,
) {
    /** kind=="example" 表示示例案例。 */
    val isExample: Boolean get() = kind == "example"
}
