/*
 * Serializable activity settings whose fields all have defaults, so JSON lacking keys decodes to a
 * disabled entry.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivityConfig(
    val enabled: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val url: String = "",
    val icon: String = "gift.fill",
    val popupImageUrl: String = "",
)
