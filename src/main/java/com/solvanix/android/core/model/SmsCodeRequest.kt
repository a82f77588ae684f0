/*
 * Serializable SMS code request; type defaults to LOGIN and captcha fields to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class SmsCodeRequest(
    val phone: String,
    val type: String = "LOGIN",
    val captchaId: String? = null,
    val captchaCode: String? = null,
)
