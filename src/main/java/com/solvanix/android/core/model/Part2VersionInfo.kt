/*
 * Carries serializable version data and counts; any field missing from input decodes as zero or
 * null instead of failing decoding.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2VersionInfo(
    val id: Long = 0,
    val seasonCode: String? = null,
    val seasonLabel: String? = null,
    val version: String? = null,
    val poolSize: Int = 0,
    val covered: Int = 0,
    val excludedCount: Int = 0,
    val publishedAt: String? = null,
)
