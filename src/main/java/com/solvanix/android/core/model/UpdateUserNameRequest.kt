/*
 * Serializable request body pairing a user id with a name, both required.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserNameRequest(
    val userId: Long,
    val name: String
)
