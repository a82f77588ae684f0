package com.solvanix.android.core.model

import ag.j_2
import kotlinx.serialization.Serializable

/** 任务状态。result 是 [j_2]。 */
@Serializable
data class Part2TaskState(
    val taskId: String,
    val type: String? = null,
    val status: String = "",
    val error: String? = null,
    val result: j_2? = null,
    val elapsedMs: Long? = null,
    val note: String? = null,
) {
    /** 状态为 COMPLETED 或 FAILED 时任务已结束。 */
    fun isFinished(): Boolean = status == "COMPLETED" || status == "FAILED"
}
