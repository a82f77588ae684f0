/*
 * Serializable per-phone accuracy score whose toDecimal passes accuracy, with a second argument of
 * 0, to PaceSpeed.of.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneScore(
    val id: Int = 0,
    val phone: String = "",
    val accuracy: Double = 0.0,
) {
    fun toDecimal(): PaceSpeed = PaceSpeed.of(accuracy, 0)
}
