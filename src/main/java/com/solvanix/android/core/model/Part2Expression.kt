/*
 * Serializable English–Chinese expression pair; either field defaults to an empty string.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2Expression(
    val en: String = "",
    val zh: String = ""
)
