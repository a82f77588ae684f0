/*
 * Serializable tab record whose fields are all nullable and default to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TeachingTabData(
    val tabName: String? = null,
    val content: String? = null,
    val sortOrder: Int? = null
)
