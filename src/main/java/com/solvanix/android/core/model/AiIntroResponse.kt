/*
 * Serializable intro data whose every field is nullable and defaults to null, so any key may be
 * absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AiIntroResponse(
    val name: String? = null,
    val avatarUrl: String? = null,
    val content: String? = null,
    val welcomeMessage: String? = null,
    val generatingText: String? = null,
)
