/*
 * Describes one study resource record that kotlinx.serialization can encode and decode.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only id and title have no defaults, so decoding fails without them; any other absent field takes
 * its default.
 */
@Serializable
data class StudyResource(
    val id: Int,
    val parentId: Int? = null,
    val title: String,
    val icon: String? = null,
    val coverUrl: String? = null,
    val description: String? = null,
    val sortOrder: Int? = null,
    val isVipOnly: Boolean = false,
    val tags: String? = null,
    val statusTag: String? = null,
    val hasChildren: Boolean? = null,
    val childCount: Int? = null,
)
