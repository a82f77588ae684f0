package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.speaking2.PracticeSession
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import com.solvanix.android.core.model.TopicContext

/** A question opened on its own (Destination.QuestionDetail): its detail, teaching content and word sheet. */
@Composable
fun QuestionDetailRoute(
    question: Question,
    onBack: () -> Unit,
    onStartPractice: (Question, List<SubQuestion>, Boolean) -> Unit,
    onCustomAnswer: (Question, SubQuestion) -> Unit,
    viewModel: QuestionViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(question.questionId) {
        viewModel.handle(QuestionEvent.OpenQuestion(question))
    }
    QuestionDetailScreen(
        question,
        uiState.subQuestions,
        uiState.isSubQuestionsLoading,
        uiState.hasMoreSubQuestions,
        {
            viewModel.handle(QuestionEvent.CloseQuestion)
            onBack()
        },
        { sub -> viewModel.handle(HomeIntent.SelectSubQuestion(sub)) },
        { sub -> onCustomAnswer(question, sub) },
        onStartPractice,
        uiState.detailStateFor(question),
    )
    QuestionSheets(uiState, viewModel)
}

/** The practice that "开始练习" starts: the chosen sub-questions of the question, from the first. */
fun practiceSessionFor(question: Question, subQuestions: List<SubQuestion>, isSubsetSelection: Boolean): PracticeSession =
    PracticeSession(question.questionId, subQuestions, "PRACTICE", null, 0, question.part, isSubsetSelection)

/** The custom answer's topic: the question and the sub-question whose chip was tapped. */
fun topicContextFor(question: Question, subQuestion: SubQuestion): TopicContext =
    TopicContext(
        question.questionId, question.titleEn.orEmpty(), question.titleCn.orEmpty(), question.category2,
        subQuestion.subQuestionId, subQuestion.subQuestionNo, subQuestion.contentEn,
    )
