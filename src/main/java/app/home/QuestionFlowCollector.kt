/*
 * Collects Question values one by one. For each, it first opens that question through
 * viewModel.handleIntent and only then calls flush on QuestionQueue.INSTANCE.
 */
package app.home

import com.solvanix.android.core.model.Question
import kotlinx.coroutines.flow.FlowCollector

private class QuestionFlowCollector(
    private val viewModel: QuestionViewModel,
) : FlowCollector<Question> {
    override suspend fun emit(value: Question) {
        viewModel.handleIntent(QuestionEvent.OpenQuestion(value))
        QuestionQueue.INSTANCE.flush()
    }
}
