/*
 * Holds a snapshot of 35 values in public final fields, so any change means building a new
 * instance through copy or copy$default. Six fields must be non-null: the conversation list, the
 * map, both sets, selectedVoiceId and quotaBlockTitle. All six go to Intrinsics.f in the main
 * constructor and in copy, and hashCode calls hashCode on them without a null test. The mask
 * constructor and copy$default share one bit layout: the first 32 fields are on mask and the last
 * three on mask2. A set bit means "use the default" in the constructor and "keep the current
 * value" in copy$default. hasNextSubQuestion and requiresChoiceInput derive their answers from the
 * session, the index, the counts, the recording flag and the conversation items.
 */
package app.speaking2;

import com.solvanix.android.core.model.AiScoreResult;

import app.dictionary.DictionaryEntry;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import xe.DefaultConstructorMarker;
import xe.Intrinsics;

public final class SpeakingUiState {
  /**
   * Nullable. hashCode adds 0 for it when null, and the mask constructor defaults it to null.
   */
  public final PracticeTarget target;
  /**
   * Nullable. hasNextSubQuestion returns false whenever it is null, whatever the index is.
   */
  public final PracticeSession session;
  /**
   * Zero-based position: hasNextSubQuestion adds 1 and compares the result with the session's
   * sub-question count. Any value above 0 also makes requiresChoiceInput return true.
   */
  public final int currentSubQuestionIndex;
  /**
   * Raw List whose elements requiresChoiceInput reads as SpeakingItem, so an element of another
   * type would throw ClassCastException there. Must be non-null, and the mask constructor defaults
   * it to an empty list.
   */
  public final List conversations;
  /**
   * Nullable and hashed as 0 when null. Neither hasNextSubQuestion nor requiresChoiceInput reads
   * it.
   */
  public final String practiceId;
  /**
   * Any value above 0 makes requiresChoiceInput return true before the conversation is scanned.
   */
  public final int completedSubQuestionCount;
  public final boolean isPracticeAllCompleted;
  /**
   * When true, requiresChoiceInput returns true even with no completed sub-questions and an empty
   * conversation.
   */
  public final boolean isRecording;
  /**
   * Unlike isRecording, this flag and the three after it default to false and play no part in
   * requiresChoiceInput.
   */
  public final boolean isSubmitting;
  public final boolean isWaitingForScore;
  public final boolean isGeneratingTts;
  public final boolean isPlayingTts;
  /**
   * Separate from the durationSeconds held inside retryScoringContext; nothing in this class keeps
   * the two in step.
   */
  public final int durationSeconds;
  public final String recordedFilePath;
  /**
   * Nullable here. RetryScoringContext, by contrast, hashes its own recognizedText without a null
   * test, so a null value from this field cannot go straight into one.
   */
  public final String recognizedText;
  public final AiScoreResult scoreResult;
  public final String message;
  /**
   * Nullable. hashCode calls RetryScoringContext.hashCode when it is set and adds 0 otherwise.
   */
  public final RetryScoringContext retryScoringContext;
  public final FailedSubmit failedSubmit;
  /**
   * Non-null. The mask constructor supplies "Donna" when bit 524288 is set.
   */
  public final String selectedVoiceId;
  public final String previewingVoiceId;
  public final boolean hasAutoPlayedTts;
  public final boolean showExitConfirm;
  public final NeedChoicePayload needChoicePayload;
  /**
   * Nullable, unlike quotaBlockTitle next to it, which must be non-null and has a fixed default
   * text in the mask constructor.
   */
  public final String quotaBlockMessage;
  public final String quotaBlockTitle;
  public final String playingBetterText;
  /**
   * Raw Map that must be non-null. The mask constructor defaults it to an empty map.
   */
  public final Map betterTranslations;
  /**
   * Raw Set that must be non-null. The mask constructor defaults it to an empty set.
   */
  public final Set translatingBetterTexts;
  /**
   * selectedWord and wordEntry are separate nullable fields, and nothing in this class requires
   * them to be set together.
   */
  public final String selectedWord;
  public final DictionaryEntry wordEntry;
  /**
   * Last field on the first mask. Its bit is Integer.MIN_VALUE, the sign bit, because the 31
   * fields before it use bits 1 through 1073741824.
   */
  public final boolean isLookingUpWord;
  /**
   * From here on, the three remaining fields use mask2 bits 1, 2 and 4, since one int holds only
   * 32 flags.
   */
  public final String pronouncingWord;
  /**
   * Nullable. hashCode reads it into its own local, which stays 0 when the field is null.
   */
  public final String playingUserAudioId;
  /**
   * Raw Set that must be non-null, defaulting to an empty set. It is the final term folded into
   * hashCode.
   */
  public final Set typewriterPendingIds;

  public SpeakingUiState(
      PracticeTarget target,
      PracticeSession session,
      int currentSubQuestionIndex,
      List conversations,
      String practiceId,
      int completedSubQuestionCount,
      boolean isPracticeAllCompleted,
      boolean isRecording,
      boolean isSubmitting,
      boolean isWaitingForScore,
      boolean isGeneratingTts,
      boolean isPlayingTts,
      int durationSeconds,
      String recordedFilePath,
      String recognizedText,
      AiScoreResult scoreResult,
      String message,
      RetryScoringContext retryScoringContext,
      FailedSubmit failedSubmit,
      String selectedVoiceId,
      String previewingVoiceId,
      boolean hasAutoPlayedTts,
      boolean showExitConfirm,
      NeedChoicePayload needChoicePayload,
      String quotaBlockMessage,
      String quotaBlockTitle,
      String playingBetterText,
      Map betterTranslations,
      Set translatingBetterTexts,
      String selectedWord,
      DictionaryEntry wordEntry,
      boolean isLookingUpWord,
      String pronouncingWord,
      String playingUserAudioId,
      Set typewriterPendingIds
  ) {
    // Runs before any assignment, for the same six fields that hashCode later reads without a null
    // test.
    Intrinsics.f(conversations, "conversations");
    Intrinsics.f(selectedVoiceId, "selectedVoiceId");
    Intrinsics.f(quotaBlockTitle, "quotaBlockTitle");
    Intrinsics.f(betterTranslations, "betterTranslations");
    Intrinsics.f(translatingBetterTexts, "translatingBetterTexts");
    Intrinsics.f(typewriterPendingIds, "typewriterPendingIds");
    this.target = target;
    this.session = session;
    this.currentSubQuestionIndex = currentSubQuestionIndex;
    this.conversations = conversations;
    this.practiceId = practiceId;
    this.completedSubQuestionCount = completedSubQuestionCount;
    this.isPracticeAllCompleted = isPracticeAllCompleted;
    this.isRecording = isRecording;
    this.isSubmitting = isSubmitting;
    this.isWaitingForScore = isWaitingForScore;
    this.isGeneratingTts = isGeneratingTts;
    this.isPlayingTts = isPlayingTts;
    this.durationSeconds = durationSeconds;
    this.recordedFilePath = recordedFilePath;
    this.recognizedText = recognizedText;
    this.scoreResult = scoreResult;
    this.message = message;
    this.retryScoringContext = retryScoringContext;
    this.failedSubmit = failedSubmit;
    this.selectedVoiceId = selectedVoiceId;
    this.previewingVoiceId = previewingVoiceId;
    this.hasAutoPlayedTts = hasAutoPlayedTts;
    this.showExitConfirm = showExitConfirm;
    this.needChoicePayload = needChoicePayload;
    this.quotaBlockMessage = quotaBlockMessage;
    this.quotaBlockTitle = quotaBlockTitle;
    this.playingBetterText = playingBetterText;
    this.betterTranslations = betterTranslations;
    this.translatingBetterTexts = translatingBetterTexts;
    this.selectedWord = selectedWord;
    this.wordEntry = wordEntry;
    this.isLookingUpWord = isLookingUpWord;
    this.pronouncingWord = pronouncingWord;
    this.playingUserAudioId = playingUserAudioId;
    this.typewriterPendingIds = typewriterPendingIds;
  }

  // Uses the default value for every parameter whose bit is set in the masks.
  public SpeakingUiState(
      PracticeTarget target,
      PracticeSession session,
      int currentSubQuestionIndex,
      List conversations,
      String practiceId,
      int completedSubQuestionCount,
      boolean isPracticeAllCompleted,
      boolean isRecording,
      boolean isSubmitting,
      boolean isWaitingForScore,
      boolean isGeneratingTts,
      boolean isPlayingTts,
      int durationSeconds,
      String recordedFilePath,
      String recognizedText,
      AiScoreResult scoreResult,
      String message,
      RetryScoringContext retryScoringContext,
      FailedSubmit failedSubmit,
      String selectedVoiceId,
      String previewingVoiceId,
      boolean hasAutoPlayedTts,
      boolean showExitConfirm,
      NeedChoicePayload needChoicePayload,
      String quotaBlockMessage,
      String quotaBlockTitle,
      String playingBetterText,
      Map betterTranslations,
      Set translatingBetterTexts,
      String selectedWord,
      DictionaryEntry wordEntry,
      boolean isLookingUpWord,
      String pronouncingWord,
      String playingUserAudioId,
      Set typewriterPendingIds,
      int mask,
      int mask2,
      DefaultConstructorMarker marker) {
    // Bit n of mask selects parameter n + 1 in declaration order. A set bit swaps in null, 0,
    // false, an empty collection or a fixed string. Example: mask = -1 (all 32 bits) with mask2 =
    // 7 gives a null session, index 0, zero counts, isRecording false and empty conversations. On
    // that state, hasNextSubQuestion and requiresChoiceInput both return false.
    this(
        (mask & 1) != 0 ? null : target,
        (mask & 2) != 0 ? null : session,
        (mask & 4) != 0 ? 0 : currentSubQuestionIndex,
        (mask & 8) != 0 ? CollectionsKt.emptyList() : conversations,
        (mask & 16) != 0 ? null : practiceId,
        (mask & 32) != 0 ? 0 : completedSubQuestionCount,
        (mask & 64) != 0 ? false : isPracticeAllCompleted,
        (mask & 128) != 0 ? false : isRecording,
        (mask & 256) != 0 ? false : isSubmitting,
        (mask & 512) != 0 ? false : isWaitingForScore,
        (mask & 1024) != 0 ? false : isGeneratingTts,
        (mask & 2048) != 0 ? false : isPlayingTts,
        (mask & 4096) != 0 ? 0 : durationSeconds,
        (mask & 8192) != 0 ? null : recordedFilePath,
        (mask & 16384) != 0 ? null : recognizedText,
        (mask & 32768) != 0 ? null : scoreResult,
        (mask & 65536) != 0 ? null : message,
        (mask & 131072) != 0 ? null : retryScoringContext,
        (mask & 262144) != 0 ? null : failedSubmit,
        (mask & 524288) != 0 ? "Donna" : selectedVoiceId,
        (mask & 1048576) != 0 ? null : previewingVoiceId,
        (mask & 2097152) != 0 ? false : hasAutoPlayedTts,
        (mask & 4194304) != 0 ? false : showExitConfirm,
        (mask & 8388608) != 0 ? null : needChoicePayload,
        (mask & 16777216) != 0 ? null : quotaBlockMessage,
        (mask & 33554432) != 0 ? "今日免费次数已用完" : quotaBlockTitle,
        (mask & 67108864) != 0 ? null : playingBetterText,
        (mask & 134217728) != 0 ? MapsKt.emptyMap() : betterTranslations,
        (mask & 268435456) != 0 ? SetsKt.emptySet() : translatingBetterTexts,
        (mask & 536870912) != 0 ? null : selectedWord,
        (mask & 1073741824) != 0 ? null : wordEntry,
        (mask & Integer.MIN_VALUE) != 0 ? false : isLookingUpWord,
        (mask2 & 1) != 0 ? null : pronouncingWord,
        (mask2 & 2) != 0 ? null : playingUserAudioId,
        (mask2 & 4) != 0 ? SetsKt.emptySet() : typewriterPendingIds
    );
  }

  // Copies the state, keeping the current value of every field whose bit is set in the masks.
  public static SpeakingUiState copy$default(
      SpeakingUiState state,
      PracticeTarget target,
      PracticeSession session,
      int currentSubQuestionIndex,
      List conversations,
      String practiceId,
      int completedSubQuestionCount,
      boolean isPracticeAllCompleted,
      boolean isRecording,
      boolean isSubmitting,
      boolean isWaitingForScore,
      boolean isGeneratingTts,
      boolean isPlayingTts,
      int durationSeconds,
      String recordedFilePath,
      String recognizedText,
      AiScoreResult scoreResult,
      String message,
      RetryScoringContext retryScoringContext,
      FailedSubmit failedSubmit,
      String selectedVoiceId,
      String previewingVoiceId,
      boolean hasAutoPlayedTts,
      boolean showExitConfirm,
      NeedChoicePayload needChoicePayload,
      String quotaBlockMessage,
      String quotaBlockTitle,
      String playingBetterText,
      Map betterTranslations,
      Set translatingBetterTexts,
      String selectedWord,
      DictionaryEntry wordEntry,
      boolean isLookingUpWord,
      String pronouncingWord,
      String playingUserAudioId,
      Set typewriterPendingIds,
      int mask,
      int mask2,
      Object marker
  ) {
    // Uses the same bit positions as the mask constructor, but a set bit keeps the receiver's
    // value instead of applying a default. Example: to change only isRecording, pass mask = ~128
    // (every bit except 128) and mask2 = 7. Every other field then comes from state, and
    // isRecording comes from the argument.
    return state.copy(
        (mask & 1) != 0 ? state.target : target,
        (mask & 2) != 0 ? state.session : session,
        (mask & 4) != 0 ? state.currentSubQuestionIndex : currentSubQuestionIndex,
        (mask & 8) != 0 ? state.conversations : conversations,
        (mask & 16) != 0 ? state.practiceId : practiceId,
        (mask & 32) != 0 ? state.completedSubQuestionCount : completedSubQuestionCount,
        (mask & 64) != 0 ? state.isPracticeAllCompleted : isPracticeAllCompleted,
        (mask & 128) != 0 ? state.isRecording : isRecording,
        (mask & 256) != 0 ? state.isSubmitting : isSubmitting,
        (mask & 512) != 0 ? state.isWaitingForScore : isWaitingForScore,
        (mask & 1024) != 0 ? state.isGeneratingTts : isGeneratingTts,
        (mask & 2048) != 0 ? state.isPlayingTts : isPlayingTts,
        (mask & 4096) != 0 ? state.durationSeconds : durationSeconds,
        (mask & 8192) != 0 ? state.recordedFilePath : recordedFilePath,
        (mask & 16384) != 0 ? state.recognizedText : recognizedText,
        (mask & 32768) != 0 ? state.scoreResult : scoreResult,
        (mask & 65536) != 0 ? state.message : message,
        (mask & 131072) != 0 ? state.retryScoringContext : retryScoringContext,
        (mask & 262144) != 0 ? state.failedSubmit : failedSubmit,
        (mask & 524288) != 0 ? state.selectedVoiceId : selectedVoiceId,
        (mask & 1048576) != 0 ? state.previewingVoiceId : previewingVoiceId,
        (mask & 2097152) != 0 ? state.hasAutoPlayedTts : hasAutoPlayedTts,
        (mask & 4194304) != 0 ? state.showExitConfirm : showExitConfirm,
        (mask & 8388608) != 0 ? state.needChoicePayload : needChoicePayload,
        (mask & 16777216) != 0 ? state.quotaBlockMessage : quotaBlockMessage,
        (mask & 33554432) != 0 ? state.quotaBlockTitle : quotaBlockTitle,
        (mask & 67108864) != 0 ? state.playingBetterText : playingBetterText,
        (mask & 134217728) != 0 ? state.betterTranslations : betterTranslations,
        (mask & 268435456) != 0 ? state.translatingBetterTexts : translatingBetterTexts,
        (mask & 536870912) != 0 ? state.selectedWord : selectedWord,
        (mask & 1073741824) != 0 ? state.wordEntry : wordEntry,
        (mask & Integer.MIN_VALUE) != 0 ? state.isLookingUpWord : isLookingUpWord,
        (mask2 & 1) != 0 ? state.pronouncingWord : pronouncingWord,
        (mask2 & 2) != 0 ? state.playingUserAudioId : playingUserAudioId,
        (mask2 & 4) != 0 ? state.typewriterPendingIds : typewriterPendingIds
    );
  }

  /**
   * Getters return the field references directly. The list, map and sets are not copied, so
   * callers see the same objects this state holds.
   */
  public final PracticeSession getSession() {
    return this.session;
  }

  public final boolean getShowExitConfirm() {
    return this.showExitConfirm;
  }

  public final PracticeTarget getTarget() {
    return this.target;
  }

  public final Set getTranslatingBetterTexts() {
    return this.translatingBetterTexts;
  }

  public final Set getTypewriterPendingIds() {
    return this.typewriterPendingIds;
  }

  public final DictionaryEntry getWordEntry() {
    return this.wordEntry;
  }

  public final boolean isGeneratingTts() {
    return this.isGeneratingTts;
  }

  public final boolean isLookingUpWord() {
    return this.isLookingUpWord;
  }

  public final boolean isPlayingTts() {
    return this.isPlayingTts;
  }

  public final boolean isPracticeAllCompleted() {
    return this.isPracticeAllCompleted;
  }

  public final boolean isRecording() {
    return this.isRecording;
  }

  public final boolean isSubmitting() {
    return this.isSubmitting;
  }

  public final boolean isWaitingForScore() {
    return this.isWaitingForScore;
  }

  public final Map getBetterTranslations() {
    return this.betterTranslations;
  }

  public final int getCompletedSubQuestionCount() {
    return this.completedSubQuestionCount;
  }

  public final List getConversations() {
    return this.conversations;
  }

  public final int getCurrentSubQuestionIndex() {
    return this.currentSubQuestionIndex;
  }

  public final int getDurationSeconds() {
    return this.durationSeconds;
  }

  public final FailedSubmit getFailedSubmit() {
    return this.failedSubmit;
  }

  public final boolean getHasAutoPlayedTts() {
    return this.hasAutoPlayedTts;
  }

  /**
   * A null session returns false at once. Example: with three sub-questions, index 1 gives 2 < 3
   * and returns true, while index 2 gives 3 < 3 and returns false.
   */
  public final boolean hasNextSubQuestion() {
    PracticeSession practiceSession = this.session;
    if (practiceSession != null) {
      if (this.currentSubQuestionIndex + 1 < practiceSession.getSubQuestions().size()) {
        return true;
      }
    }
    return false;
  }

  // True once progress exists: completed or advanced sub-questions, an active recording,
  // or a user or AI item in the conversation.
  public final boolean requiresChoiceInput() {
    boolean found;
    // The field checks run first, so the conversation is scanned only when both counts are 0 and
    // nothing is recording.
    if (this.completedSubQuestionCount > 0) {
      return true;
    }
    if (this.currentSubQuestionIndex > 0) {
      return true;
    }
    if (this.isRecording) {
      return true;
    }
    List list = this.conversations;
    // A null or empty list skips the scan and returns false. Otherwise items are read in order,
    // and the first UserItem or AiItem returns true while any other SpeakingItem kind is passed
    // over. Example: a list holding only other item kinds, with zero counts and no recording,
    // returns false.
    if (!(list == null || list.isEmpty())) {
      for (SpeakingItem item : (List<SpeakingItem>) list) {
        if ((!(item instanceof SpeakingItem.UserItem)) && (!(item instanceof SpeakingItem.AiItem))) {
          continue;
        }

        found = true;
        return found;
      }
    }

    found = false;
    return found;
  }

  public final String getMessage() {
    return this.message;
  }

  public final NeedChoicePayload getNeedChoicePayload() {
    return this.needChoicePayload;
  }

  public final String getPlayingBetterText() {
    return this.playingBetterText;
  }

  public final String getPlayingUserAudioId() {
    return this.playingUserAudioId;
  }

  public final String getPracticeId() {
    return this.practiceId;
  }

  public final String getPreviewingVoiceId() {
    return this.previewingVoiceId;
  }

  public final String getPronouncingWord() {
    return this.pronouncingWord;
  }

  public final String getQuotaBlockMessage() {
    return this.quotaBlockMessage;
  }

  public final String getQuotaBlockTitle() {
    return this.quotaBlockTitle;
  }

  public final String getRecognizedText() {
    return this.recognizedText;
  }

  public final String getRecordedFilePath() {
    return this.recordedFilePath;
  }

  public final RetryScoringContext getRetryScoringContext() {
    return this.retryScoringContext;
  }

  public final AiScoreResult getScoreResult() {
    return this.scoreResult;
  }

  public final String getSelectedVoiceId() {
    return this.selectedVoiceId;
  }

  public final String getSelectedWord() {
    return this.selectedWord;
  }

  /**
   * Reads nothing from the receiver; every field of the result comes from the arguments. The
   * caller must pass current values for fields it wants to keep, which copy$default does from its
   * masks. The six Intrinsics.f calls here repeat in the constructor.
   */
  public final SpeakingUiState copy(
      PracticeTarget target,
      PracticeSession session,
      int currentSubQuestionIndex,
      List conversations,
      String practiceId,
      int completedSubQuestionCount,
      boolean isPracticeAllCompleted,
      boolean isRecording,
      boolean isSubmitting,
      boolean isWaitingForScore,
      boolean isGeneratingTts,
      boolean isPlayingTts,
      int durationSeconds,
      String recordedFilePath,
      String recognizedText,
      AiScoreResult scoreResult,
      String message,
      RetryScoringContext retryScoringContext,
      FailedSubmit failedSubmit,
      String selectedVoiceId,
      String previewingVoiceId,
      boolean hasAutoPlayedTts,
      boolean showExitConfirm,
      NeedChoicePayload needChoicePayload,
      String quotaBlockMessage,
      String quotaBlockTitle,
      String playingBetterText,
      Map betterTranslations,
      Set translatingBetterTexts,
      String selectedWord,
      DictionaryEntry wordEntry,
      boolean isLookingUpWord,
      String pronouncingWord,
      String playingUserAudioId,
      Set typewriterPendingIds
  ) {
    Intrinsics.f(conversations, "conversations");
    Intrinsics.f(selectedVoiceId, "selectedVoiceId");
    Intrinsics.f(quotaBlockTitle, "quotaBlockTitle");
    Intrinsics.f(betterTranslations, "betterTranslations");
    Intrinsics.f(translatingBetterTexts, "translatingBetterTexts");
    Intrinsics.f(typewriterPendingIds, "typewriterPendingIds");
    return new SpeakingUiState(
        target,
        session,
        currentSubQuestionIndex,
        conversations,
        practiceId,
        completedSubQuestionCount,
        isPracticeAllCompleted,
        isRecording,
        isSubmitting,
        isWaitingForScore,
        isGeneratingTts,
        isPlayingTts,
        durationSeconds,
        recordedFilePath,
        recognizedText,
        scoreResult,
        message,
        retryScoringContext,
        failedSubmit,
        selectedVoiceId,
        previewingVoiceId,
        hasAutoPlayedTts,
        showExitConfirm,
        needChoicePayload,
        quotaBlockMessage,
        quotaBlockTitle,
        playingBetterText,
        betterTranslations,
        translatingBetterTexts,
        selectedWord,
        wordEntry,
        isLookingUpWord,
        pronouncingWord,
        playingUserAudioId,
        typewriterPendingIds
    );
  }

  /**
   * Compares all 35 fields in declaration order and returns false at the first mismatch. Reference
   * fields, including the list, the map and both sets, are passed to Intrinsics.b.
   */
  @Override
  public boolean equals(Object obj) {
    boolean sameTarget;
    boolean sameSession;
    boolean sameSubQuestionIndex;
    boolean sameConversations;
    boolean samePracticeId;
    boolean sameCompletedCount;
    boolean sameAllCompleted;
    boolean sameRecording;
    boolean sameSubmitting;
    boolean sameWaitingForScore;
    boolean sameGeneratingTts;
    boolean samePlayingTts;
    boolean sameDuration;
    boolean sameRecordedFilePath;
    boolean sameRecognizedText;
    boolean sameScoreResult;
    boolean sameMessage;
    boolean sameRetryContext;
    boolean sameFailedSubmit;
    boolean sameSelectedVoice;
    boolean samePreviewingVoice;
    boolean sameAutoPlayed;
    boolean sameExitConfirm;
    boolean sameNeedChoice;
    boolean sameQuotaMessage;
    boolean sameQuotaTitle;
    boolean samePlayingBetterText;
    boolean same;
    // An identity short-cut that returns true before any field is read.
    if (this == obj) {
      return true;
    }
    // instanceof is false for null, so a null argument returns false here without a separate
    // check.
    if (!(obj instanceof SpeakingUiState)) {
      return false;
    }
    if (!Intrinsics.b(this.target, ((SpeakingUiState)obj).target)) {
      sameTarget = false;
    } else {
      sameTarget = true;
    }

    if (!sameTarget) {
      return false;
    }
    if (!Intrinsics.b(this.session, ((SpeakingUiState)obj).session)) {
      sameSession = false;
    } else {
      sameSession = true;
    }

    if (!sameSession) {
      return false;
    }
    // Ints and booleans are compared by value with !=, with no call to Intrinsics.b.
    if (this.currentSubQuestionIndex != ((SpeakingUiState)obj).currentSubQuestionIndex) {
      sameSubQuestionIndex = false;
    } else {
      sameSubQuestionIndex = true;
    }

    if (!sameSubQuestionIndex) {
      return false;
    }
    if (!Intrinsics.b(this.conversations, ((SpeakingUiState)obj).conversations)) {
      sameConversations = false;
    } else {
      sameConversations = true;
    }

    if (!sameConversations) {
      return false;
    }
    if (!Intrinsics.b(this.practiceId, ((SpeakingUiState)obj).practiceId)) {
      samePracticeId = false;
    } else {
      samePracticeId = true;
    }

    if (!samePracticeId) {
      return false;
    }
    if (this.completedSubQuestionCount != ((SpeakingUiState)obj).completedSubQuestionCount) {
      sameCompletedCount = false;
    } else {
      sameCompletedCount = true;
    }

    if (!sameCompletedCount) {
      return false;
    }
    if (this.isPracticeAllCompleted != ((SpeakingUiState)obj).isPracticeAllCompleted) {
      sameAllCompleted = false;
    } else {
      sameAllCompleted = true;
    }

    if (!sameAllCompleted) {
      return false;
    }
    if (this.isRecording != ((SpeakingUiState)obj).isRecording) {
      sameRecording = false;
    } else {
      sameRecording = true;
    }

    if (!sameRecording) {
      return false;
    }
    if (this.isSubmitting != ((SpeakingUiState)obj).isSubmitting) {
      sameSubmitting = false;
    } else {
      sameSubmitting = true;
    }

    if (!sameSubmitting) {
      return false;
    }
    if (this.isWaitingForScore != ((SpeakingUiState)obj).isWaitingForScore) {
      sameWaitingForScore = false;
    } else {
      sameWaitingForScore = true;
    }

    if (!sameWaitingForScore) {
      return false;
    }
    if (this.isGeneratingTts != ((SpeakingUiState)obj).isGeneratingTts) {
      sameGeneratingTts = false;
    } else {
      sameGeneratingTts = true;
    }

    if (!sameGeneratingTts) {
      return false;
    }
    if (this.isPlayingTts != ((SpeakingUiState)obj).isPlayingTts) {
      samePlayingTts = false;
    } else {
      samePlayingTts = true;
    }

    if (!samePlayingTts) {
      return false;
    }
    if (this.durationSeconds != ((SpeakingUiState)obj).durationSeconds) {
      sameDuration = false;
    } else {
      sameDuration = true;
    }

    if (!sameDuration) {
      return false;
    }
    if (!Intrinsics.b(this.recordedFilePath, ((SpeakingUiState)obj).recordedFilePath)) {
      sameRecordedFilePath = false;
    } else {
      sameRecordedFilePath = true;
    }

    if (!sameRecordedFilePath) {
      return false;
    }
    if (!Intrinsics.b(this.recognizedText, ((SpeakingUiState)obj).recognizedText)) {
      sameRecognizedText = false;
    } else {
      sameRecognizedText = true;
    }

    if (!sameRecognizedText) {
      return false;
    }
    if (!Intrinsics.b(this.scoreResult, ((SpeakingUiState)obj).scoreResult)) {
      sameScoreResult = false;
    } else {
      sameScoreResult = true;
    }

    if (!sameScoreResult) {
      return false;
    }
    if (!Intrinsics.b(this.message, ((SpeakingUiState)obj).message)) {
      sameMessage = false;
    } else {
      sameMessage = true;
    }

    if (!sameMessage) {
      return false;
    }
    if (!Intrinsics.b(this.retryScoringContext, ((SpeakingUiState)obj).retryScoringContext)) {
      sameRetryContext = false;
    } else {
      sameRetryContext = true;
    }

    if (!sameRetryContext) {
      return false;
    }
    if (!Intrinsics.b(this.failedSubmit, ((SpeakingUiState)obj).failedSubmit)) {
      sameFailedSubmit = false;
    } else {
      sameFailedSubmit = true;
    }

    if (!sameFailedSubmit) {
      return false;
    }
    if (!Intrinsics.b(this.selectedVoiceId, ((SpeakingUiState)obj).selectedVoiceId)) {
      sameSelectedVoice = false;
    } else {
      sameSelectedVoice = true;
    }

    if (!sameSelectedVoice) {
      return false;
    }
    if (!Intrinsics.b(this.previewingVoiceId, ((SpeakingUiState)obj).previewingVoiceId)) {
      samePreviewingVoice = false;
    } else {
      samePreviewingVoice = true;
    }

    if (!samePreviewingVoice) {
      return false;
    }
    if (this.hasAutoPlayedTts != ((SpeakingUiState)obj).hasAutoPlayedTts) {
      sameAutoPlayed = false;
    } else {
      sameAutoPlayed = true;
    }

    if (!sameAutoPlayed) {
      return false;
    }
    if (this.showExitConfirm != ((SpeakingUiState)obj).showExitConfirm) {
      sameExitConfirm = false;
    } else {
      sameExitConfirm = true;
    }

    if (!sameExitConfirm) {
      return false;
    }
    if (!Intrinsics.b(this.needChoicePayload, ((SpeakingUiState)obj).needChoicePayload)) {
      sameNeedChoice = false;
    } else {
      sameNeedChoice = true;
    }

    if (!sameNeedChoice) {
      return false;
    }
    if (!Intrinsics.b(this.quotaBlockMessage, ((SpeakingUiState)obj).quotaBlockMessage)) {
      sameQuotaMessage = false;
    } else {
      sameQuotaMessage = true;
    }

    if (!sameQuotaMessage) {
      return false;
    }
    if (!Intrinsics.b(this.quotaBlockTitle, ((SpeakingUiState)obj).quotaBlockTitle)) {
      sameQuotaTitle = false;
    } else {
      sameQuotaTitle = true;
    }

    if (!sameQuotaTitle) {
      return false;
    }
    if (!Intrinsics.b(this.playingBetterText, ((SpeakingUiState)obj).playingBetterText)) {
      samePlayingBetterText = false;
    } else {
      samePlayingBetterText = true;
    }

    if (!samePlayingBetterText) {
      return false;
    }
    // From this point one local is reused for every remaining field. The steps stay the same: set
    // it, then return false if it is false.
    if (!Intrinsics.b(this.betterTranslations, ((SpeakingUiState)obj).betterTranslations)) {
      same = false;
    } else {
      same = true;
    }

    if (!same) {
      return false;
    }
    if (!Intrinsics.b(this.translatingBetterTexts, ((SpeakingUiState)obj).translatingBetterTexts)) {
      same = false;
    } else {
      same = true;
    }

    if (!same) {
      return false;
    }
    if (!Intrinsics.b(this.selectedWord, ((SpeakingUiState)obj).selectedWord)) {
      same = false;
    } else {
      same = true;
    }

    if (!same) {
      return false;
    }
    if (!Intrinsics.b(this.wordEntry, ((SpeakingUiState)obj).wordEntry)) {
      same = false;
    } else {
      same = true;
    }

    if (!same) {
      return false;
    }
    if (this.isLookingUpWord != ((SpeakingUiState)obj).isLookingUpWord) {
      same = false;
    } else {
      same = true;
    }

    if (!same) {
      return false;
    }
    if (!Intrinsics.b(this.pronouncingWord, ((SpeakingUiState)obj).pronouncingWord)) {
      same = false;
    } else {
      same = true;
    }

    if (!same) {
      return false;
    }
    if (!Intrinsics.b(this.playingUserAudioId, ((SpeakingUiState)obj).playingUserAudioId)) {
      same = false;
    } else {
      same = true;
    }

    if (!same) {
      return false;
    }
    if (!Intrinsics.b(this.typewriterPendingIds, ((SpeakingUiState)obj).typewriterPendingIds)) {
      same = false;
    } else {
      same = true;
    }

    if (!same) {
      return false;
    }
    // Every mismatch has already returned, so same is true at this point and the method returns
    // true.
    return same;
  }

  /**
   * Folds the fields in the same order as equals. For each field, the running value grows by that
   * field's hash and is multiplied by 31, with 0 used for a null reference. Boolean.hashCode gives
   * 1231 for true and 1237 for false, so flipping one flag shifts that step's term by 6 before the
   * later multiplications spread it.
   */
  @Override
  public int hashCode() {
    PracticeTarget practiceTarget = this.target;
    // Starts at 0 and keeps that value when playingUserAudioId is null.
    int audioIdHash = 0;

    // The first field's hash is multiplied straight away, so a null target starts the total at 0.
    int result = 31 * (practiceTarget == null ? 0 : practiceTarget.hashCode());
    PracticeSession practiceSession = this.session;

    result = (result + (practiceSession == null ? 0 : practiceSession.hashCode())) * 31;
    // Integer.hashCode returns the int itself, so currentSubQuestionIndex enters the sum
    // unchanged.
    int fieldHash = Integer.hashCode(this.currentSubQuestionIndex);

    result = (result + fieldHash) * 31;
    fieldHash = this.conversations.hashCode();

    result = (result + fieldHash) * 31;
    String str = this.practiceId;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    fieldHash = Integer.hashCode(this.completedSubQuestionCount);

    result = (result + fieldHash) * 31;
    // Each flag is boxed with Boolean.valueOf before hashing, which gives the same number as
    // Boolean.hashCode on the primitive.
    Boolean bool = Boolean.valueOf(this.isPracticeAllCompleted);
    result = (result + bool.hashCode()) * 31;
    bool = Boolean.valueOf(this.isRecording);

    result = (result + bool.hashCode()) * 31;
    bool = Boolean.valueOf(this.isSubmitting);

    result = (result + bool.hashCode()) * 31;
    bool = Boolean.valueOf(this.isWaitingForScore);

    result = (result + bool.hashCode()) * 31;
    bool = Boolean.valueOf(this.isGeneratingTts);

    result = (result + bool.hashCode()) * 31;
    bool = Boolean.valueOf(this.isPlayingTts);

    result = (result + bool.hashCode()) * 31;
    fieldHash = Integer.hashCode(this.durationSeconds);

    result = (result + fieldHash) * 31;
    str = this.recordedFilePath;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.recognizedText;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    AiScoreResult aiScoreResult = this.scoreResult;

    result = (result + (aiScoreResult == null ? 0 : aiScoreResult.hashCode())) * 31;
    str = this.message;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    RetryScoringContext retryScoringContext = this.retryScoringContext;

    // Uses the nested context's own 31-based hash, so a change to any of its eight fields also
    // changes this state's hash.
    result = (result + (retryScoringContext == null ? 0 : retryScoringContext.hashCode())) * 31;
    FailedSubmit failedSubmit = this.failedSubmit;

    result = (result + (failedSubmit == null ? 0 : failedSubmit.hashCode())) * 31;
    fieldHash = this.selectedVoiceId.hashCode();

    result = (result + fieldHash) * 31;
    str = this.previewingVoiceId;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    bool = Boolean.valueOf(this.hasAutoPlayedTts);

    result = (result + bool.hashCode()) * 31;
    bool = Boolean.valueOf(this.showExitConfirm);

    result = (result + bool.hashCode()) * 31;
    NeedChoicePayload needChoicePayload = this.needChoicePayload;

    result = (result + (needChoicePayload == null ? 0 : needChoicePayload.hashCode())) * 31;
    str = this.quotaBlockMessage;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    fieldHash = this.quotaBlockTitle.hashCode();

    result = (result + fieldHash) * 31;
    str = this.playingBetterText;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    fieldHash = this.betterTranslations.hashCode();

    result = (result + fieldHash) * 31;
    fieldHash = this.translatingBetterTexts.hashCode();

    result = (result + fieldHash) * 31;
    str = this.selectedWord;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    DictionaryEntry dictionaryEntry = this.wordEntry;

    result = (result + (dictionaryEntry == null ? 0 : dictionaryEntry.hashCode())) * 31;
    bool = Boolean.valueOf(this.isLookingUpWord);

    result = (result + bool.hashCode()) * 31;
    str = this.pronouncingWord;

    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.playingUserAudioId;
    if (str != null) {
      audioIdHash = str.hashCode();
    }

    // typewriterPendingIds is added last with no trailing multiply. Int overflow wraps silently
    // throughout the method.
    return (result + audioIdHash) * 31 + this.typewriterPendingIds.hashCode();
  }

  @Override
  public String toString() {
    // Prints all 35 fields in declaration order. Collections use their own toString, null fields
    // print as the text null, and recognizedText appears in full.
    return "SpeakingUiState(target=" + this.target + ", session=" + this.session + ", currentSubQuestionIndex=" + this.currentSubQuestionIndex + ", conversations=" + this.conversations + ", practiceId=" + this.practiceId + ", completedSubQuestionCount=" + this.completedSubQuestionCount + ", isPracticeAllCompleted=" + this.isPracticeAllCompleted + ", isRecording=" + this.isRecording + ", isSubmitting=" + this.isSubmitting + ", isWaitingForScore=" + this.isWaitingForScore + ", isGeneratingTts=" + this.isGeneratingTts + ", isPlayingTts=" + this.isPlayingTts + ", durationSeconds=" + this.durationSeconds + ", recordedFilePath=" + this.recordedFilePath + ", recognizedText=" + this.recognizedText + ", scoreResult=" + this.scoreResult + ", message=" + this.message + ", retryScoringContext=" + this.retryScoringContext + ", failedSubmit=" + this.failedSubmit + ", selectedVoiceId=" + this.selectedVoiceId + ", previewingVoiceId=" + this.previewingVoiceId + ", hasAutoPlayedTts=" + this.hasAutoPlayedTts + ", showExitConfirm=" + this.showExitConfirm + ", needChoicePayload=" + this.needChoicePayload + ", quotaBlockMessage=" + this.quotaBlockMessage + ", quotaBlockTitle=" + this.quotaBlockTitle + ", playingBetterText=" + this.playingBetterText + ", betterTranslations=" + this.betterTranslations + ", translatingBetterTexts=" + this.translatingBetterTexts + ", selectedWord=" + this.selectedWord + ", wordEntry=" + this.wordEntry + ", isLookingUpWord=" + this.isLookingUpWord + ", pronouncingWord=" + this.pronouncingWord + ", playingUserAudioId=" + this.playingUserAudioId + ", typewriterPendingIds=" + this.typewriterPendingIds + ")";
  }
}
