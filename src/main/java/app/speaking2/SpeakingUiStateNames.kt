/*
 * Gives Kotlin code a named, defaulted way to build and copy the Java SpeakingUiState, and typed
 * views of its untyped collections. Both the factory and copy hand their arguments to the Java
 * side strictly by position, so each parameter list must stay in the Java parameter order. Many
 * neighbouring parameters share a type, such as the run of Booleans and the several String?
 * values, so a swap would still compile. The copy defaults read the typed views at the end of the
 * file, and the requiresChoiceInput property only forwards to the Java method.
 */
package app.speaking2

import app.dictionary.DictionaryEntry
import com.solvanix.android.core.model.AiScoreResult
import com.solvanix.android.core.model.SubQuestion

// SpeakingUiState is a Java class; these give it the named, defaulted form the practice code uses.

internal fun SpeakingUiState(
    target: PracticeTarget? = null,
    session: PracticeSession? = null,
    currentSubQuestionIndex: Int = 0,
    conversations: List<SpeakingItem> = emptyList(),
    practiceId: String? = null,
    completedSubQuestionCount: Int = 0,
    isPracticeAllCompleted: Boolean = false,
    isRecording: Boolean = false,
    isSubmitting: Boolean = false,
    isWaitingForScore: Boolean = false,
    isGeneratingTts: Boolean = false,
    isPlayingTts: Boolean = false,
    durationSeconds: Int = 0,
    recordedFilePath: String? = null,
    recognizedText: String? = null,
    scoreResult: AiScoreResult? = null,
    message: String? = null,
    retryScoringContext: RetryScoringContext? = null,
    failedSubmit: FailedSubmit? = null,
    selectedVoiceId: String = "Donna",
    previewingVoiceId: String? = null,
    hasAutoPlayedTts: Boolean = false,
    showExitConfirm: Boolean = false,
    needChoicePayload: NeedChoicePayload? = null,
    quotaBlockMessage: String? = null,
    quotaBlockTitle: String = "今日免费次数已用完",
    playingBetterText: String? = null,
    betterTranslations: Map<String, String> = emptyMap(),
    translatingBetterTexts: Set<String> = emptySet(),
    selectedWord: String? = null,
    wordEntry: DictionaryEntry? = null,
    isLookingUpWord: Boolean = false,
    pronouncingWord: String? = null,
    playingUserAudioId: String? = null,
    typewriterPendingIds: Set<String> = emptySet(),
): SpeakingUiState = SpeakingUiState(
    // The Java defaulting constructor with no mask bits set takes every argument as given; it has
    // three more parameters, so this call cannot resolve to this function.
    target, session, currentSubQuestionIndex, conversations, practiceId, completedSubQuestionCount, isPracticeAllCompleted, isRecording, isSubmitting, isWaitingForScore, isGeneratingTts, isPlayingTts, durationSeconds, recordedFilePath, recognizedText, scoreResult, message, retryScoringContext, failedSubmit, selectedVoiceId, previewingVoiceId, hasAutoPlayedTts, showExitConfirm, needChoicePayload, quotaBlockMessage, quotaBlockTitle, playingBetterText, betterTranslations, translatingBetterTexts, selectedWord, wordEntry, isLookingUpWord, pronouncingWord, playingUserAudioId, typewriterPendingIds, 0, 0, null,
)

/**
 * Every parameter defaults to the receiver's current value, so state.copy(isRecording = true)
 * returns a state equal to the receiver except for that one flag. Four defaults go through the
 * typed views below (items, translations, translatingTexts, pendingTypewriterIds) rather than the
 * raw getters, so they match the declared collection types. The body passes 35 positional
 * arguments and relies on Kotlin choosing a member function over an extension of the same shape.
 */
internal fun SpeakingUiState.copy(
    target: PracticeTarget? = this.target,
    session: PracticeSession? = this.session,
    currentSubQuestionIndex: Int = this.currentSubQuestionIndex,
    conversations: List<SpeakingItem> = this.items,
    practiceId: String? = this.practiceId,
    completedSubQuestionCount: Int = this.completedSubQuestionCount,
    isPracticeAllCompleted: Boolean = this.isPracticeAllCompleted,
    isRecording: Boolean = this.isRecording,
    isSubmitting: Boolean = this.isSubmitting,
    isWaitingForScore: Boolean = this.isWaitingForScore,
    isGeneratingTts: Boolean = this.isGeneratingTts,
    isPlayingTts: Boolean = this.isPlayingTts,
    durationSeconds: Int = this.durationSeconds,
    recordedFilePath: String? = this.recordedFilePath,
    recognizedText: String? = this.recognizedText,
    scoreResult: AiScoreResult? = this.scoreResult,
    message: String? = this.message,
    retryScoringContext: RetryScoringContext? = this.retryScoringContext,
    failedSubmit: FailedSubmit? = this.failedSubmit,
    selectedVoiceId: String = this.selectedVoiceId,
    previewingVoiceId: String? = this.previewingVoiceId,
    hasAutoPlayedTts: Boolean = this.hasAutoPlayedTts,
    showExitConfirm: Boolean = this.showExitConfirm,
    needChoicePayload: NeedChoicePayload? = this.needChoicePayload,
    quotaBlockMessage: String? = this.quotaBlockMessage,
    quotaBlockTitle: String = this.quotaBlockTitle,
    playingBetterText: String? = this.playingBetterText,
    betterTranslations: Map<String, String> = this.translations,
    translatingBetterTexts: Set<String> = this.translatingTexts,
    selectedWord: String? = this.selectedWord,
    wordEntry: DictionaryEntry? = this.wordEntry,
    isLookingUpWord: Boolean = this.isLookingUpWord,
    pronouncingWord: String? = this.pronouncingWord,
    playingUserAudioId: String? = this.playingUserAudioId,
    typewriterPendingIds: Set<String> = this.pendingTypewriterIds,
): SpeakingUiState = copy(
    target, session, currentSubQuestionIndex, conversations, practiceId, completedSubQuestionCount, isPracticeAllCompleted, isRecording, isSubmitting, isWaitingForScore, isGeneratingTts, isPlayingTts, durationSeconds, recordedFilePath, recognizedText, scoreResult, message, retryScoringContext, failedSubmit, selectedVoiceId, previewingVoiceId, hasAutoPlayedTts, showExitConfirm, needChoicePayload, quotaBlockMessage, quotaBlockTitle, playingBetterText, betterTranslations, translatingBetterTexts, selectedWord, wordEntry, isLookingUpWord, pronouncingWord, playingUserAudioId, typewriterPendingIds,
)

/** The Java method [SpeakingUiState.requiresChoiceInput] under the property name Kotlin callers read. */
internal val SpeakingUiState.requiresChoiceInput: Boolean get() = requiresChoiceInput()

// The Java state keeps its collections untyped; these read them with the types the practice code stores.

@Suppress("UNCHECKED_CAST")
internal val SpeakingUiState.items: List<SpeakingItem> get() = conversations as List<SpeakingItem>

/**
 * Casting a generic collection checks only that the value is a Map. The key and value types are
 * erased, so a wrong entry fails with ClassCastException only when it is read as a String, not
 * here.
 */
@Suppress("UNCHECKED_CAST")
internal val SpeakingUiState.translations: Map<String, String> get() = betterTranslations as Map<String, String>

/**
 * copy reads this as its translatingBetterTexts default, so the set the state holds is passed back
 * whenever that argument is omitted.
 */
@Suppress("UNCHECKED_CAST")
internal val SpeakingUiState.translatingTexts: Set<String> get() = translatingBetterTexts as Set<String>

/**
 * This is the same unchecked cast as the two above, and copy uses it as its typewriterPendingIds
 * default.
 */
@Suppress("UNCHECKED_CAST")
internal val SpeakingUiState.pendingTypewriterIds: Set<String> get() = typewriterPendingIds as Set<String>

/**
 * The List<SubQuestion> type is asserted, not checked, so an element of another type fails only
 * when a caller reads it as a SubQuestion.
 */
@Suppress("UNCHECKED_CAST")
internal val PracticeSession.subQuestionList: List<SubQuestion> get() = subQuestions as List<SubQuestion>
