/*
 * A closed set of action values: actions without input are singleton data objects, and actions
 * that need input carry it as data class fields, such as a word, a voice, a session, a directory
 * or a message id.
 */
package app.speaking2

import com.solvanix.android.core.model.VoiceInfo
import java.io.File

/**
 * Because the interface is sealed, a when expression over an action can be exhaustive without an
 * else branch.
 */
sealed interface PracticeAction {
    data object ContinueLastPractice : PracticeAction
    data object RestartPractice : PracticeAction
    data object NextSubQuestion : PracticeAction
    data object SubmitRecording : PracticeAction
    data object DismissWord : PracticeAction
    data class LookupWord(val word: String) : PracticeAction
    data class PronounceWord(val word: String) : PracticeAction
    /**
     * Holds the whole user item rather than an id, so equality compares the item through its own
     * equals.
     */
    data class ToggleUserAudio(val message: SpeakingItem.UserItem) : PracticeAction
    data class ToggleTranslateBetter(val text: String) : PracticeAction
    data class SetSession(val session: PracticeSession) : PracticeAction
    data class SetTarget(val target: PracticeTarget) : PracticeAction
    data class PlayPromptText(val text: String) : PracticeAction
    data class TogglePlayBetter(val text: String) : PracticeAction
    data object PlayPromptAudio : PracticeAction
    data class PreviewVoice(val voice: VoiceInfo) : PracticeAction
    data class SelectVoice(val voice: VoiceInfo) : PracticeAction
    data object StopPromptAudio : PracticeAction
    data object DismissQuotaBlock : PracticeAction
    data class RevealExaminer(val id: String) : PracticeAction
    data object FinishPractice : PracticeAction
    data object RetryCurrentSubQuestion : PracticeAction
    data object ClearMessage : PracticeAction
    /**
     * The caller supplies the directory with the action.
     */
    data class StartRecording(val outputDir: File) : PracticeAction
    data object StopRecording : PracticeAction
    data object CancelRecording : PracticeAction
    /**
     * Two actions built with the same message id are equal values.
     */
    data class TypewriterStarted(val messageId: String) : PracticeAction
    data object RetryScoring : PracticeAction
    data object ResendFailedRecording : PracticeAction
    data object DiscardFailedRecording : PracticeAction
    data object RequestExit : PracticeAction
    data object ConfirmExitKeep : PracticeAction
    data object ConfirmExitDiscard : PracticeAction
    data object DismissExitConfirm : PracticeAction
}
