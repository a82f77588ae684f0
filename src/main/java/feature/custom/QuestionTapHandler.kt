package feature.custom

import com.solvanix.android.core.model.Question

/**
 * Binds one question to a tap callback, giving a no-argument action that passes that question on.
 */
class QuestionTapHandler(
    private val onQuestionTapped: (Question) -> Unit,
    private val question: Question
) : () -> Unit {
    override fun invoke(
    ) {
        onQuestionTapped(question)
    }
}
