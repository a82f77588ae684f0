/*
 * Serializable captcha reply whose JSON keys are named explicitly through SerialName.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing enabled key decodes as true, while captchaId and image default to null.
 */
@Serializable
data class CaptchaResponse(
    @SerialName("enabled") val enabled: Boolean = true,
    @SerialName("captchaId") val captchaId: String? = null,
    @SerialName("image") val image: String? = null
)
