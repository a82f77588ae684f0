package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 可用音色信息（服务端可能省略字段）。
 */
@Serializable
data class VoiceInfo(
    val voiceId: String,
    val name: String = voiceId,
    val gender: String? = null,
    val language: String? = null,
    val tags: List<String> = emptyList(),
) {
    // 语言代码中 '-' 之前的部分，转为大写；无语言时为空串
    val upperCaseLanguage: String get() = language?.substringBefore('-')?.uppercase() ?: ""

    /** The name a voice list shows. */
    val label: String get() = name

    /** The short mark beside the name: the language, blank when there is none. */
    val badge: String get() = upperCaseLanguage
}
