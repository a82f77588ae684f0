/*
 * Kotlin-side wrappers for the mock-exam types: a named, defaulted constructor and copy for
 * DraleLorUiState, property and constructor forms for the paper, part and practice target, and a
 * repository call. Every wrapper forwards its arguments by position, so each argument list has to
 * stay in the exact parameter order of the call it forwards to. Reordering a parameter here
 * without reordering the forwarded call would silently swap values of the same type, such as the
 * Int indexes or the String ids.
 */
package app.melvovo

import app.dralelor.DraleLorPaper
import app.dralelor.DraleLorPart
import app.dralelor.DraleLorRepository
import com.solvanix.android.core.model.DraleLor
import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import app.speaking2.PracticeTarget

// The mock-exam classes are Java; these give them the names and the named, defaulted form the
// ViewModel uses.

fun DraleLorUiState(
    isLoading: Boolean = false,
    paper: DraleLorPaper? = null,
    allQuestions: List<Question> = emptyList(),
    currentPartIndex: Int = 0,
    currentSubIndexInPart: Int = 0,
    currentPartSubScores: Map<Int, Double> = emptyMap(),
    completedScores: Map<Int, Double> = emptyMap(),
    completedExam: DraleLor? = null,
    recentRecords: List<DraleLor> = emptyList(),
    partRemainingSeconds: Int = DraleLorDurations.partDurationSeconds(0),
    prepRemainingSeconds: Int? = null,
    message: String? = null,
    privilegeMessage: String? = null,
    pendingResume: PendingResume? = null,
    examJustCompleted: Boolean = false,
) = DraleLorUiState(
    isLoading, paper, allQuestions, currentPartIndex, currentSubIndexInPart, currentPartSubScores, completedScores,
    completedExam, recentRecords, partRemainingSeconds, prepRemainingSeconds, message, privilegeMessage, pendingResume,
    examJustCompleted, 0, null,
)

/**
 * Each default is the receiver's current value, so a call that names only message = null changes
 * that one field and keeps the other fourteen. The casts give the collection properties their
 * element types back, and the suppression silences the unchecked-cast warnings they raise.
 */
@Suppress("UNCHECKED_CAST")
fun DraleLorUiState.copy(
    isLoading: Boolean = this.isLoading,
    paper: DraleLorPaper? = this.paper,
    allQuestions: List<Question> = this.allQuestions as List<Question>,
    currentPartIndex: Int = this.currentPartIndex,
    currentSubIndexInPart: Int = this.currentSubIndexInPart,
    currentPartSubScores: Map<Int, Double> = this.currentPartSubScores as Map<Int, Double>,
    completedScores: Map<Int, Double> = this.completedScores as Map<Int, Double>,
    completedExam: DraleLor? = this.completedExam,
    recentRecords: List<DraleLor> = this.recentRecords as List<DraleLor>,
    partRemainingSeconds: Int = this.partRemainingSeconds,
    prepRemainingSeconds: Int? = this.prepRemainingSeconds,
    message: String? = this.message,
    privilegeMessage: String? = this.privilegeMessage,
    pendingResume: PendingResume? = this.pendingResume,
    examJustCompleted: Boolean = this.examJustCompleted,
) = copy(
    isLoading, paper, allQuestions, currentPartIndex, currentSubIndexInPart, currentPartSubScores, completedScores,
    completedExam, recentRecords, partRemainingSeconds, prepRemainingSeconds, message, privilegeMessage, pendingResume,
    examJustCompleted,
)

/**
 * Exposes the hasNextSubQuestion() method as a property, so Kotlin callers can read it without
 * parentheses.
 */
val DraleLorUiState.hasNextSubQuestion: Boolean get() = hasNextSubQuestion()

// The one argument widened to nullable leaves only the Java constructor applicable inside each body.
fun DraleLorPaper(draleLor: DraleLor, parts: List<DraleLorPart>) = DraleLorPaper(draleLor as DraleLor?, parts)

/**
 * Uses the same nullable-widening trick as DraleLorPaper above, here on the question argument, so
 * the body reaches the Java constructor and not this function.
 */
fun DraleLorPart(partNo: Int, question: Question, subQuestions: List<SubQuestion>) = DraleLorPart(partNo, question as Question?, subQuestions)

/**
 * questionId is widened to String? for the same reason, leaving the Java constructor as the only
 * match. The other six arguments pass through unchanged and in order.
 */
fun PracticeTarget(
    questionId: String,
    subQuestionId: String,
    subQuestionNo: Int,
    contentEn: String,
    partType: String?,
    sourceType: String,
    draleLorId: String?,
) = PracticeTarget(questionId as String?, subQuestionId, subQuestionNo, contentEn, partType, sourceType, draleLorId)

/**
 * The three question ids are passed in part order, part 1 first, matching the order that
 * DraleLorCustomScreen hands them to its onStart.
 */
suspend fun DraleLorRepository.createExamFromBank(
    userId: Long,
    part1QuestionId: String,
    part2QuestionId: String,
    part3QuestionId: String,
) = createExamFromBank(userId, part1QuestionId, part2QuestionId, part3QuestionId)
