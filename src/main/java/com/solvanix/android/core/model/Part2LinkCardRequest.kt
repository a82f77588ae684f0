/*
 * Serializable request pairing a label id with question ids; comboId and updateVersion default to
 * null when omitted.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkCardRequest(
    val labelId: Int,
    val questionIds: List<String>,
    val comboId: Long? = null,
    val updateVersion: String? = null
)
