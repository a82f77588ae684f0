/*
 * Serializable preview holding a needMerge flag and two optional MergeAccountSide values, each
 * null when absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class MergePreview(
    val needMerge: Boolean = false,
    val current: MergeAccountSide? = null,
    val candidate: MergeAccountSide? = null,
)
