/*
 * Serializable keyed question and answer; any absent field decodes as null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkQaAnswer(
    val key: String? = null,
    val question: String? = null,
    val answer: String? = null
)
