/*
 * Holds one serializable article category, whose sortOrder is null when absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ArticleCategory(val id: String, val name: String, val sortOrder: Int? = null)
