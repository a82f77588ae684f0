/*
 * Binds one Question to a long-tap callback so it can be passed around as a no-argument action.
 */
package app.home

import com.solvanix.android.core.model.Question

internal class QuestionLongTapAction(
    private val onLongTap: (Question) -> Unit,
    private val question: Question,
) : () -> Unit {
    override fun invoke() {
        onLongTap(question)
    }
}
