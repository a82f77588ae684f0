/*
 * Serializable field record where key and prompt are required and hint defaults to null when
 * absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkField(
    val key: String,
    val prompt: String,
    val hint: String? = null,
)
