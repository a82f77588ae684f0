package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 版本检查响应。
 */
@Serializable
data class VersionCheckResponse(
    val hasUpdate: Boolean = false,
    val force: Boolean = false,
    val latestVersion: String? = null,
    val latestBuildNumber: Int? = null,
    val minVersion: String? = null,
    val updateTitle: String? = null,
    val updateContent: String? = null,
    val downloadUrl: String? = null,
    val releaseTime: String? = null,
)
