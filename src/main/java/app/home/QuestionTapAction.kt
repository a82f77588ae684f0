/*
 * Holds a question and a tap callback, and invoking it forwards that question to the callback.
 */
package app.home

import com.solvanix.android.core.model.Question

internal class QuestionTapAction(
    private val onTap: (Question) -> Unit,
    private val question: Question,
) : () -> Unit {
    override fun invoke() {
        onTap(question)
    }
}
