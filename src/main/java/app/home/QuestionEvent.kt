/*
 * A closed set of events: payload-free cases are data objects, and the rest are data classes
 * carrying the id, query, word, flag or Question they act on. Because the interface is sealed, a
 * when over QuestionEvent can cover every case without an else branch. SelectLabel, SelectPart and
 * SelectCategory also accept null.
 */
package app.home

import com.solvanix.android.core.model.Question

sealed interface QuestionEvent {
    data object Refresh : QuestionEvent
    data class SelectLabel(val labelId: String?) : QuestionEvent
    data class SelectPart(val part: String?) : QuestionEvent
    data object DismissWord : QuestionEvent
    data class SetSearchQuery(val query: String) : QuestionEvent
    data class OpenTeachingContent(val subQuestionId: String) : QuestionEvent
    data object CloseTeachingContent : QuestionEvent
    data object DismissError : QuestionEvent
    data class LookupWord(val word: String) : QuestionEvent
    data class PronounceWord(val word: String) : QuestionEvent
    data class OpenQuestion(val question: Question) : QuestionEvent
    data class SelectCategory(val categoryId: String?) : QuestionEvent
    data object CloseQuestion : QuestionEvent
    data class DismissMark(val question: Question) : QuestionEvent
    data object DismissAllMarks : QuestionEvent
    data class SetShowCompletionMarks(val show: Boolean) : QuestionEvent
}
