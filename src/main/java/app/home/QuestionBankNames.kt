package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.solvanix.android.core.model.Category
import com.solvanix.android.core.model.LabelInfo
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import com.solvanix.android.core.model.TeachingContentResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// The question bank's screen calls its view model, state, models and pieces under other names;
// these join them to the ones that exist.

/** The screen's intents are the view model's events. */
object HomeIntent {
    val RefreshIntent: QuestionEvent = QuestionEvent.Refresh
    val DismissAllMarks: QuestionEvent = QuestionEvent.DismissAllMarks
    val CloseQuestion: QuestionEvent = QuestionEvent.CloseQuestion

    fun SelectCategory(categoryId: String?): QuestionEvent = QuestionEvent.SelectCategory(categoryId)

    fun SelectPart(part: String?): QuestionEvent = QuestionEvent.SelectPart(part)

    fun Search(query: String): QuestionEvent = QuestionEvent.SetSearchQuery(query)

    fun SelectLabel(labelId: String?): QuestionEvent = QuestionEvent.SelectLabel(labelId)

    fun SelectQuestion(question: Question): QuestionEvent = QuestionEvent.OpenQuestion(question)

    fun DismissMark(question: Question): QuestionEvent = QuestionEvent.DismissMark(question)

    fun ToggleFilter(show: Boolean): QuestionEvent = QuestionEvent.SetShowCompletionMarks(show)

    fun SelectSubQuestion(subQuestion: SubQuestion): QuestionEvent = QuestionEvent.OpenTeachingContent(subQuestion.subQuestionId)
}

fun QuestionViewModel.handleIntent(intent: QuestionEvent) = handle(intent)

fun noOpListHandler(question: Question, subQuestions: List<SubQuestion>, isSubset: Boolean) {
}

fun noOpQuestionHandler(question: Question, subQuestion: SubQuestion) {
}

/** Leaving the screen tells the caller that no question is expanded any more. */
fun disposableObserver(onExpandedChange: (Boolean) -> Unit, scope: DisposableEffectScope): DisposableEffectResult =
    ClearSelectionCallback(onExpandedChange)

/** Back closes the teaching content when it is open, else the question. */
fun dispatchContentEvent(teachingContent: TeachingContentResponse?, viewModel: QuestionViewModel, question: Question?) {
    viewModel.handle(if (teachingContent != null) QuestionEvent.CloseTeachingContent else QuestionEvent.CloseQuestion)
}

fun sendResponseEvent(viewModel: QuestionViewModel) = viewModel.handle(QuestionEvent.CloseTeachingContent)

fun sendWordSelected(viewModel: QuestionViewModel, word: String) = viewModel.handle(QuestionEvent.LookupWord(word))

fun sendSubmitText(viewModel: QuestionViewModel, word: String) = viewModel.handle(QuestionEvent.PronounceWord(word))

fun sendRefreshEvent(viewModel: QuestionViewModel) = viewModel.handle(QuestionEvent.DismissWord)

fun sendCancelEvent(viewModel: QuestionViewModel) = viewModel.handle(QuestionEvent.DismissError)

/** The teaching content sheet, in its compiled form. */
@Composable
fun TeachingContentSheet(response: TeachingContentResponse, onDismiss: () -> Unit, onWordSelected: (String) -> Unit) =
    TeachingContentFullScreenKt.TeachingContentSheet(
        response, { onDismiss() }, Modifier as androidx.compose.ui.d_2, { word: Any? -> onWordSelected(word as String) },
        currentComposer as u0.s_2, 0, 4,
    )

/** Refreshes the question bank from other screens. */
object HomeRefreshBus {
    private val channel = MutableSharedFlow<Unit>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<Unit> = channel.asSharedFlow()

    fun emit() {
        channel.tryEmit(Unit)
    }
}

/** Tells the question bank that questions changed elsewhere (a practice, a plan). */
object QuestionSyncBus {
    private val channel = MutableSharedFlow<Unit>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<Unit> = channel.asSharedFlow()

    fun emit() {
        channel.tryEmit(Unit)
    }
}

/** The list screen reads the question bank's state. */
typealias ListUiState = HomeUiState

val HomeUiState.isSubQuestionsLoading: Boolean get() = isLoadingDetail
val HomeUiState.hasMoreSubQuestions: Boolean get() = isLoadingTeachingContent
val HomeUiState.wordDefinition get() = wordEntry
val HomeUiState.isWordDefinitionLoading: Boolean get() = isLookingUpWord
val HomeUiState.speakingWord: String? get() = pronouncingWord

fun HomeUiState.detailStateFor(question: Question): Boolean = HomeUiStateKt.isCompletionHidden(this, question)

/** The model's fields under the names the screen reads. */
fun Question.getQuestionId(): String = questionId
fun Question.getCategory2(): String? = category2
fun Question.getPart(): String? = part
val Question.displayTitle: String? get() = titleCn
val Question.description: String? get() = titleEn
val Question.label: String? get() = categoryName
val Question.name: String get() = title
val Question.fallbackPart: String? get() = category1
val Question.title_cn: String? get() = titleCn
val Question.title_en: String? get() = titleEn
val Question.is_completed: Boolean get() = isCompleted
val Question.completed_subcount: Int get() = completedSubCount
val Question.total_subcount: Int get() = totalSubCount

val SubQuestion.id: String get() = subQuestionId
fun SubQuestion.getSubQuestionId(): String = subQuestionId
fun SubQuestion.getContentEn(): String = contentEn
fun SubQuestion.getContentCn(): String? = contentCn

val Category.name: String? get() = categoryName

fun LabelInfo.getIdAsString(): String = idAsString
fun LabelInfo.getDisplayName(): String = displayName

/** Multi-select state of the question detail. */
fun isMultiSelectMode(state: MutableState<Boolean>): Boolean = state.value

fun setMultiSelectMode(state: MutableState<Boolean>, enabled: Boolean) {
    state.value = enabled
}

fun selectedIds(state: MutableState<Set<String>>): Set<String> = state.value

fun setSelectedIds(state: MutableState<Set<String>>, ids: Set<String>) {
    state.value = ids
}

fun setVisibilityFlag(state: MutableState<Boolean>, shown: Boolean) = setShown(state, shown)

fun readHomeState(state: androidx.compose.runtime.State<*>): HomeUiState = state.value as HomeUiState

val HomeUiState.errorMessage: String? get() = error

/** The label row's chips. */
@Composable
internal fun LazyItemScope.HomeAllLabelChip(selectedLabel: String?, selectedColor: Color, unselectedColor: Color, onSelect: (String?) -> Unit) =
    HomeAllLabelItem(selectedLabel, selectedColor, unselectedColor, onSelect)

@Composable
internal fun LazyItemScope.HomeLabelChip(label: LabelInfo, selectedLabel: String, selectedColor: Color, unselectedColor: Color, onSelect: (String?) -> Unit) =
    with(LabelPillItem(listOf(label), selectedLabel, selectedColor, unselectedColor, onSelect)) { Content(0) }

/** The category tabs' items. */
@Composable
internal fun showStatusLabel(label: String, isSelected: Boolean, selectedBackground: Color, unselectedBackground: Color, textColor: Color, onClick: () -> Unit) =
    CategoryTabItem(label, isSelected, selectedBackground, textColor, unselectedBackground, onClick)

/** One card of the grid: a tap opens the question; its menu cancels this question's done mark,
 * asks before cancelling all of them, and shows or hides the marks. */
@Composable
internal fun QuestionGridItem(
    question: Question,
    state: HomeUiState,
    onClick: (Question) -> Unit,
    onSelected: (Question) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    onLongClick: () -> Unit,
) = QuestionCard(
    question,
    { onClick(question) },
    HomeUiStateKt.isCompletionHidden(state, question),
    state.showCompletionMarks,
    HomeUiStateKt.needsCompletionMark(state, question),
    { onSelected(question) },
    onLongClick,
    onExpandedChange,
)

/** The done-mark rules as the grid's class form calls them (top-level, as in the Kotlin file they were compiled from). */
fun needsCompletionMark(state: HomeUiState, question: Question): Boolean = HomeUiStateKt.needsCompletionMark(state, question)

fun isDismissedMark(state: HomeUiState, question: Question): Boolean = HomeUiStateKt.isDismissedMark(state, question)

/** The done marks are switched off for the whole bank. */
val HomeUiState.isCompletionHidden: Boolean get() = !showCompletionMarks

/** The grid's card under the name its class form (QuestionGridItem.kt) calls: [QuestionCard], its progress hidden while
 * the marks are off or this question's mark is dismissed. */
@Composable
internal fun CategoryCardRow(
    question: Question,
    onClick: () -> Unit,
    needsMark: Boolean,
    marksHidden: Boolean,
    isDismissed: Boolean,
    onCancel: () -> Unit,
    onCancelAll: () -> Unit,
    onToggle: (Boolean) -> Unit,
) = QuestionCard(question, onClick, marksHidden || isDismissed, !marksHidden, needsMark, onCancel, onCancelAll, onToggle)

fun appFontFamily(): androidx.compose.ui.text.font.FontFamily = app.designsystem.appFontFamily

@Composable
internal fun renderPromptDialog(title: String, subtitle: String, buttonText: String, onRefresh: () -> Unit) =
    EmptyStateCard(title, subtitle, buttonText, onRefresh)

/** The app colors under the names the question bank reads. */
val app.designsystem.AppColors.brandSecondary: Color get() = secondary
val app.designsystem.AppColors.part2Accent: Color get() = info
val app.designsystem.AppColors.part3Accent: Color get() = tertiary
val app.designsystem.AppColors.bgCard: Color get() = cardBackground
val app.designsystem.AppColors.textMuted: Color get() = textMuted()
val app.designsystem.AppColors.accentNeon: Color get() = accent
val app.designsystem.AppColors.strokeNeon: Color get() = textTertiary
val app.designsystem.AppColors.surfaceVariant: Color get() = backgroundSecondary
val app.designsystem.AppColors.disabled: Color get() = textTertiary
val app.designsystem.AppColors.pageBackground: Color get() = background
val app.designsystem.AppColors.text: Color get() = textPrimary
val app.designsystem.AppColors.textSub: Color get() = textSecondary
