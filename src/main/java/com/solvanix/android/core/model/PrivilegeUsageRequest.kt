/*
 * Serializable payload naming a feature type, with an optional sub-type and question ID that
 * default to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeUsageRequest(
    val featureType: String,
    val subType: String? = null,
    val questionId: String? = null,
)
