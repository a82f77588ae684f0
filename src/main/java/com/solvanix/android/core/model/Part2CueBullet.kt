package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/** cue_card 的一条 bullet（含中文释义）。 */
@Serializable
data class Part2CueBullet(
    val no: Int,
    val en: String = "",
    val cn: String? = null
)
