/*
 * Serializable payload carrying a single required Long userId, with no default.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserRequest(
    val userId: Long,
)
