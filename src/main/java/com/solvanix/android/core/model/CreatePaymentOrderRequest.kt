/*
 * Serializable payment order payload carrying user, package and pay type identifiers.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CreatePaymentOrderRequest(
    val userId: Long,
    val packageId: Int,
    val payType: String,
)
