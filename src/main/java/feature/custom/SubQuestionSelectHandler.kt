package feature.custom

import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion

/**
 * Binds a parent question to the two-argument selection callback. The resulting one-argument
 * callback receives only the chosen sub-question and forwards both.
 */
class SubQuestionSelectHandler(
    private val onSubQuestionSelect: (Question, SubQuestion) -> Unit,
    private val question: Question
) : (SubQuestion) -> Unit {
    override fun invoke(
        sub: SubQuestion
    ) {
        onSubQuestionSelect(
            question,
            sub
        )
    }
}
