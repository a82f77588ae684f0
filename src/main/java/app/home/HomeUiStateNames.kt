/*
 * Lets Kotlin code build and update the Java HomeUiState by field name. The factory passes all
 * twenty constructor arguments in order: empty lists and map, null selections, an empty search
 * query, false loading flags and showCompletionMarks true. The copy below must keep that same
 * order.
 */
package app.home

import app.dictionary.DictionaryEntry
import app.question2.QuestionRepository
import com.solvanix.android.core.model.Category
import com.solvanix.android.core.model.LabelInfo
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import com.solvanix.android.core.model.TeachingContentResponse
import kotlinx.coroutines.flow.StateFlow

// HomeUiState is a Java class; these give it the no-argument constructor and the named `copy` that
// the question bank's view model calls. The defaults are those of its mask constructor.

fun HomeUiState(): HomeUiState = HomeUiState(
    emptyList(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, null, null, null, "", null,
    false, false, false, null, null, null, false, null, true, emptyMap(),
)

/**
 * Each parameter defaults to the receiver's current value, so callers name only what changes. For
 * example, copy(isRefreshing = true) carries the other nineteen fields over. The positional call
 * must follow the Java copy's parameter order. Swapping two same-typed neighbours, such as the
 * three loading flags, would still compile.
 */
fun HomeUiState.copy(
    questions: List<Question> = this.questions,
    categories: List<*> = this.categories,
    labels: List<*> = this.labels,
    subQuestions: List<SubQuestion> = this.subQuestions,
    selectedQuestion: Question? = this.selectedQuestion,
    selectedTeachingContent: TeachingContentResponse? = this.selectedTeachingContent,
    selectedCategoryId: String? = this.selectedCategoryId,
    selectedPart: String? = this.selectedPart,
    searchQuery: String = this.searchQuery,
    selectedLabelId: String? = this.selectedLabelId,
    isRefreshing: Boolean = this.isRefreshing,
    isLoadingDetail: Boolean = this.isLoadingDetail,
    isLoadingTeachingContent: Boolean = this.isLoadingTeachingContent,
    error: String? = this.error,
    selectedWord: String? = this.selectedWord,
    wordEntry: DictionaryEntry? = this.wordEntry,
    isLookingUpWord: Boolean = this.isLookingUpWord,
    pronouncingWord: String? = this.pronouncingWord,
    showCompletionMarks: Boolean = this.showCompletionMarks,
    dismissedMarks: Map<String, Int> = this.dismissedMarks,
): HomeUiState = copy(
    questions, categories, labels, subQuestions, selectedQuestion, selectedTeachingContent,
    selectedCategoryId, selectedPart, searchQuery, selectedLabelId, isRefreshing, isLoadingDetail,
    isLoadingTeachingContent, error, selectedWord, wordEntry, isLookingUpWord, pronouncingWord,
    showCompletionMarks, dismissedMarks,
)

/** The question bank's names for the repository's category and label lists. */
val QuestionRepository.questions: StateFlow<List<Category>> get() = questionsFlow
/**
 * Both getters read through to questionsFlow and tagsFlow on every access; nothing is cached here.
 */
val QuestionRepository.tags: StateFlow<List<LabelInfo>> get() = tagsFlow
