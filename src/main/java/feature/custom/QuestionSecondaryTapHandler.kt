package feature.custom

import com.solvanix.android.core.model.Question

/**
 * Binds one question to a callback, giving a no-argument action that calls it with that question.
 */
class QuestionSecondaryTapHandler(
    private val onQuestionTapped: (Question) -> Unit,
    private val question: Question
) : () -> Unit {
    override fun invoke(
    ) {
        onQuestionTapped(question)
    }
}
