/*
 * Models the practice list rows as a closed set of examiner prompts, user answers and AI score
 * cards, each with an id and a sub-question number.
 */
package app.speaking2

import com.solvanix.android.core.model.AiScoreResult

/** LazyColumn 统一渲染的流项：对话消息与 AI 评分卡混合在同一列表 */
sealed interface SpeakingItem {
    /**
     * Checked against the page cache's active and expanded ids during rendering.
     */
    val id: String
    val subQuestionNo: Int

    data class ExaminerItem(
        override val id: String, override val subQuestionNo: Int,
        val prompt: String, val isRevealed: Boolean = false,
    ) : SpeakingItem

    data class UserItem(
        override val id: String, override val subQuestionNo: Int,
        val content: String, val isThinking: Boolean,
        val audioFilePath: String?, val answerDurationSeconds: Int,
    ) : SpeakingItem

    data class AiItem(
        override val id: String, override val subQuestionNo: Int, val score: AiScoreResult,
    ) : SpeakingItem
}
