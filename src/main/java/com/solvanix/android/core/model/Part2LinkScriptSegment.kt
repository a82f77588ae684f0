/*
 * Holds one script segment for kotlinx.serialization; forQuestionIds decodes to an empty list when
 * absent, and every other field to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkScriptSegment(
    val id: String? = null,
    val label: String? = null,
    val content: String? = null,
    val forAll: Boolean? = null,
    val forQuestionIds: List<String> = emptyList(),
    val note: String? = null
)
