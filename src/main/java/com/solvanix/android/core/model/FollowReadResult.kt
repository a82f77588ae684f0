/*
 * Serializable word record holding accuracy, pass and not-heard flags, phone scores and a tip;
 * every field has a default, so omitted keys decode to zero, empty or false.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowReadResult(
    val wordIndex: Int = 0,
    val word: String = "",
    val originalAccuracy: Double = 0.0,
    val accuracy: Double = 0.0,
    val passed: Boolean = false,
    val notHeard: Boolean = false,
    val phones: List<PhoneScore> = emptyList(),
    val tip: String = "",
    val remainingToday: Int = 0,
)
