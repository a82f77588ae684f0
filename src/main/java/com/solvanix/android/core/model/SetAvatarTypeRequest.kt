/*
 * Serializable payload assigning an avatar type string to a user ID.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class SetAvatarTypeRequest(
    val userId: Long,
    val avatarType: String,
)
