/*
 * Holds one immutable snapshot of a multi-step screen's state. It covers the current step and
 * label, recommendation and question loading, the chosen questions and combo, card and script
 * results, audio and translation progress, a looked-up word, user messages and paged history.
 * Instances come from the full constructor, which rejects null for the non-nullable reference
 * fields, or from the mask-driven constructor, which substitutes defaults for flagged parameters.
 * No instance is ever changed; copy and copy$default return a new state with some fields replaced.
 * equals, hashCode and toString each walk every field in declaration order, so snapshots with the
 * same contents compare equal and hash alike.
 */
package app.part2link;

import app.dictionary.DictionaryEntry;

import com.solvanix.android.core.model.Part2LinkCardResult;
import com.solvanix.android.core.model.Part2LinkScriptResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Part2LinkUiState {
    /**
     * Never null, because both the constructor and copy check it. The mask-driven constructor's
     * default is SELECT_TYPE (bit 0x1 of the first mask).
     */
    public final Part2LinkStep step;
    /**
     * Nullable and not checked, with a default of null. It is compared with Intrinsics.areEqual,
     * so two null ids count as equal.
     */
    public final Integer labelId;
    /**
     * Never null and defaults to the empty string rather than null, which lets hashCode call
     * hashCode on it without a null guard.
     */
    public final String labelName;
    /**
     * Primitive flag that defaults to false (bit 0x8), like every boolean here except
     * showBetaBadge.
     */
    public final boolean isLoadingRecommend;
    /**
     * Never null and defaults to an empty list. The constructor stores the passed reference
     * directly, so equality depends on that list's own content-based equals.
     */
    public final List recommendCombos;
    public final boolean isLoadingQuestions;
    public final List questionPool;
    /**
     * Never null and defaults to an empty set. Set equality and hashing ignore element order, so
     * the same ids added in a different order still give equal states.
     */
    public final Set selectedQuestionIds;
    /**
     * Unlike selectedQuestionIds this is a List, so its equality and hash depend on element order.
     */
    public final List pickedQuestions;
    /**
     * Nullable boxed Long with a default of null. A null value contributes 0 to hashCode.
     */
    public final Long selectedComboId;
    public final boolean isGeneratingCard;
    /**
     * Nullable with a default of null; equality and hashing delegate to the result type's own
     * equals and hashCode.
     */
    public final Part2LinkCardResult cardResult;
    /**
     * Never null and defaults to an empty map, which is compared entry by entry.
     */
    public final Map cardAnswers;
    /**
     * Never null, with a default of "" taken when bit 0x2000 of the first mask is set.
     */
    public final String cardOtherNote;
    /**
     * Nullable boxed Long with a default of null.
     */
    public final Long sessionId;
    public final boolean isGeneratingScript;
    /**
     * Nullable with a default of null, handled like cardResult in equals and hashCode.
     */
    public final Part2LinkScriptResult scriptResult;
    /**
     * Nullable String with a default of null, as is loadingTtsText below.
     */
    public final String playingText;
    public final String loadingTtsText;
    /**
     * Never null and defaults to an empty map.
     */
    public final Map translations;
    /**
     * Never null and defaults to an empty set, so its equality ignores order.
     */
    public final Set translatingTexts;
    /**
     * The only boolean whose default is true (bit 0x200000); every other boolean defaults to
     * false.
     */
    public final boolean showBetaBadge;
    /**
     * Nullable String with a default of null; wordEntry and pronouncingWord below are also
     * nullable with null defaults.
     */
    public final String selectedWord;
    public final DictionaryEntry wordEntry;
    public final boolean isLookingUpWord;
    public final String pronouncingWord;
    /**
     * Nullable with a default of null, as is privilegeBlockMessage.
     */
    public final String message;
    public final boolean needsLoginPrompt;
    public final String privilegeBlockMessage;
    /**
     * Never null and defaults to an empty list.
     */
    public final List historyItems;
    public final boolean isLoadingHistory;
    /**
     * Primitive int whose default is 1, not 0. Its default flag is bit 0x80000000, the sign bit
     * and last of the first mask's 32 bits.
     */
    public final int historyPage;
    /**
     * Its default flag sits in bit 0x1 of the second mask, because the first 32 parameters use
     * every bit of the first mask.
     */
    public final boolean hasMoreHistory;
    /**
     * Controlled by bit 0x2 of the second mask, with a default of false.
     */
    public final boolean cameFromHistory;

    /**
     * Rejects null for the eleven non-nullable references through
     * Intrinsics.checkNotNullParameter, which throws before any field is assigned. Those eleven
     * are step, labelName, the seven collections and maps, cardOtherNote and historyItems.
     * Nullable fields and primitives pass unchecked. Arguments are stored by reference, so the
     * instance shares the caller's collections.
     */
    public Part2LinkUiState(final Part2LinkStep step, final Integer labelId, final String labelName, final boolean isLoadingRecommend, final List recommendCombos, final boolean isLoadingQuestions, final List questionPool, final Set selectedQuestionIds, final List pickedQuestions, final Long selectedComboId, final boolean isGeneratingCard, final Part2LinkCardResult cardResult, final Map cardAnswers, final String cardOtherNote, final Long sessionId, final boolean isGeneratingScript, final Part2LinkScriptResult scriptResult, final String playingText, final String loadingTtsText, final Map translations, final Set translatingTexts, final boolean showBetaBadge, final String selectedWord, final DictionaryEntry wordEntry, final boolean isLookingUpWord, final String pronouncingWord, final String message, final boolean needsLoginPrompt, final String privilegeBlockMessage, final List historyItems, final boolean isLoadingHistory, final int historyPage, final boolean hasMoreHistory, final boolean cameFromHistory) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(labelName, "labelName");
        Intrinsics.checkNotNullParameter(recommendCombos, "recommendCombos");
        Intrinsics.checkNotNullParameter(questionPool, "questionPool");
        Intrinsics.checkNotNullParameter(selectedQuestionIds, "selectedQuestionIds");
        Intrinsics.checkNotNullParameter(pickedQuestions, "pickedQuestions");
        Intrinsics.checkNotNullParameter(cardAnswers, "cardAnswers");
        Intrinsics.checkNotNullParameter(cardOtherNote, "cardOtherNote");
        Intrinsics.checkNotNullParameter(translations, "translations");
        Intrinsics.checkNotNullParameter(translatingTexts, "translatingTexts");
        Intrinsics.checkNotNullParameter(historyItems, "historyItems");
        this.step = step;
        this.labelId = labelId;
        this.labelName = labelName;
        this.isLoadingRecommend = isLoadingRecommend;
        this.recommendCombos = recommendCombos;
        this.isLoadingQuestions = isLoadingQuestions;
        this.questionPool = questionPool;
        this.selectedQuestionIds = selectedQuestionIds;
        this.pickedQuestions = pickedQuestions;
        this.selectedComboId = selectedComboId;
        this.isGeneratingCard = isGeneratingCard;
        this.cardResult = cardResult;
        this.cardAnswers = cardAnswers;
        this.cardOtherNote = cardOtherNote;
        this.sessionId = sessionId;
        this.isGeneratingScript = isGeneratingScript;
        this.scriptResult = scriptResult;
        this.playingText = playingText;
        this.loadingTtsText = loadingTtsText;
        this.translations = translations;
        this.translatingTexts = translatingTexts;
        this.showBetaBadge = showBetaBadge;
        this.selectedWord = selectedWord;
        this.wordEntry = wordEntry;
        this.isLookingUpWord = isLookingUpWord;
        this.pronouncingWord = pronouncingWord;
        this.message = message;
        this.needsLoginPrompt = needsLoginPrompt;
        this.privilegeBlockMessage = privilegeBlockMessage;
        this.historyItems = historyItems;
        this.isLoadingHistory = isLoadingHistory;
        this.historyPage = historyPage;
        this.hasMoreHistory = hasMoreHistory;
        this.cameFromHistory = cameFromHistory;
    }

    // Uses the default value for every parameter whose bit is set in the masks.
    public Part2LinkUiState(Part2LinkStep step, Integer labelId, String labelName, boolean isLoadingRecommend, List recommendCombos, boolean isLoadingQuestions, List questionPool, Set selectedQuestionIds, List pickedQuestions, Long selectedComboId, boolean isGeneratingCard, Part2LinkCardResult cardResult, Map cardAnswers, String cardOtherNote, Long sessionId, boolean isGeneratingScript, Part2LinkScriptResult scriptResult, String playingText, String loadingTtsText, Map translations, Set translatingTexts, boolean showBetaBadge, String selectedWord, DictionaryEntry wordEntry, boolean isLookingUpWord, String pronouncingWord, String message, boolean needsLoginPrompt, String privilegeBlockMessage, List historyItems, boolean isLoadingHistory, int historyPage, boolean hasMoreHistory, boolean cameFromHistory, int mask0, int mask1, DefaultConstructorMarker marker) {
        // Each argument is chosen by testing one bit: bit n of mask0 covers parameter n+1, and
        // mask1 covers the 33rd and 34th. For example, mask0 = 0x4 | 0x200000 with mask1 = 0 gives
        // labelName "" and showBetaBadge true and keeps every other argument. The 0x2000 and
        // 0x80000000 lines test == 0 with swapped branches, which selects the same way. The marker
        // parameter is never read. The defaults pass through the full constructor, so its null
        // checks still run, but every default collection is empty rather than null.
        this((mask0 & 1) != 0 ? Part2LinkStep.SELECT_TYPE : step,
                (mask0 & 2) != 0 ? null : labelId,
                (mask0 & 4) != 0 ? "" : labelName,
                (mask0 & 8) != 0 ? false : isLoadingRecommend,
                (mask0 & 0x10) != 0 ? CollectionsKt.emptyList() : recommendCombos,
                (mask0 & 0x20) != 0 ? false : isLoadingQuestions,
                (mask0 & 0x40) != 0 ? CollectionsKt.emptyList() : questionPool,
                (mask0 & 0x80) != 0 ? SetsKt.emptySet() : selectedQuestionIds,
                (mask0 & 0x100) != 0 ? CollectionsKt.emptyList() : pickedQuestions,
                (mask0 & 0x200) != 0 ? null : selectedComboId,
                (mask0 & 0x400) != 0 ? false : isGeneratingCard,
                (mask0 & 0x800) != 0 ? null : cardResult,
                (mask0 & 0x1000) != 0 ? MapsKt.emptyMap() : cardAnswers,
                (mask0 & 0x2000) == 0 ? cardOtherNote : "",
                (mask0 & 0x4000) != 0 ? null : sessionId,
                (mask0 & 0x8000) != 0 ? false : isGeneratingScript,
                (mask0 & 0x10000) != 0 ? null : scriptResult,
                (mask0 & 0x20000) != 0 ? null : playingText,
                (mask0 & 0x40000) != 0 ? null : loadingTtsText,
                (mask0 & 0x80000) != 0 ? MapsKt.emptyMap() : translations,
                (mask0 & 0x100000) != 0 ? SetsKt.emptySet() : translatingTexts,
                (mask0 & 0x200000) != 0 ? true : showBetaBadge,
                (mask0 & 0x400000) != 0 ? null : selectedWord,
                (mask0 & 0x800000) != 0 ? null : wordEntry,
                (mask0 & 0x1000000) != 0 ? false : isLookingUpWord,
                (mask0 & 0x2000000) != 0 ? null : pronouncingWord,
                (mask0 & 0x4000000) != 0 ? null : message,
                (mask0 & 0x8000000) != 0 ? false : needsLoginPrompt,
                (mask0 & 0x10000000) != 0 ? null : privilegeBlockMessage,
                (mask0 & 0x20000000) != 0 ? CollectionsKt.emptyList() : historyItems,
                (mask0 & 0x40000000) != 0 ? false : isLoadingHistory,
                (mask0 & 0x80000000) == 0 ? historyPage : 1,
                (mask1 & 1) != 0 ? false : hasMoreHistory,
                (mask1 & 2) != 0 ? false : cameFromHistory);
    }

    // Copies the state, keeping the current value for every parameter whose bit is set in the masks.
    public static Part2LinkUiState copy$default(Part2LinkUiState state, Part2LinkStep step, Integer labelId, String labelName, boolean isLoadingRecommend, List recommendCombos, boolean isLoadingQuestions, List questionPool, Set selectedQuestionIds, List pickedQuestions, Long selectedComboId, boolean isGeneratingCard, Part2LinkCardResult cardResult, Map cardAnswers, String cardOtherNote, Long sessionId, boolean isGeneratingScript, Part2LinkScriptResult scriptResult, String playingText, String loadingTtsText, Map translations, Set translatingTexts, boolean showBetaBadge, String selectedWord, DictionaryEntry wordEntry, boolean isLookingUpWord, String pronouncingWord, String message, boolean needsLoginPrompt, String privilegeBlockMessage, List historyItems, boolean isLoadingHistory, int historyPage, boolean hasMoreHistory, boolean cameFromHistory, int mask0, int mask1, Object unused) {
        // When a bit is set, the field is read from state and the passed argument is ignored, so
        // callers may put any placeholder there. Example: to change only message, pass mask0 =
        // 0xFBFFFFFF (every bit but 0x4000000) and mask1 = 3. Then only the message test yields 0,
        // so only that argument is taken. The result goes through copy, so a cleared bit with null
        // for a non-nullable field throws there. The trailing Object parameter is not read.
        return state.copy(
                (mask0 & 1) != 0 ? state.step : step,
                (mask0 & 2) != 0 ? state.labelId : labelId,
                (mask0 & 4) != 0 ? state.labelName : labelName,
                (mask0 & 8) != 0 ? state.isLoadingRecommend : isLoadingRecommend,
                (mask0 & 0x10) != 0 ? state.recommendCombos : recommendCombos,
                (mask0 & 0x20) != 0 ? state.isLoadingQuestions : isLoadingQuestions,
                (mask0 & 0x40) != 0 ? state.questionPool : questionPool,
                (mask0 & 0x80) != 0 ? state.selectedQuestionIds : selectedQuestionIds,
                (mask0 & 0x100) != 0 ? state.pickedQuestions : pickedQuestions,
                (mask0 & 0x200) != 0 ? state.selectedComboId : selectedComboId,
                (mask0 & 0x400) != 0 ? state.isGeneratingCard : isGeneratingCard,
                (mask0 & 0x800) != 0 ? state.cardResult : cardResult,
                (mask0 & 0x1000) != 0 ? state.cardAnswers : cardAnswers,
                (mask0 & 0x2000) != 0 ? state.cardOtherNote : cardOtherNote,
                (mask0 & 0x4000) != 0 ? state.sessionId : sessionId,
                (mask0 & 0x8000) != 0 ? state.isGeneratingScript : isGeneratingScript,
                (mask0 & 0x10000) != 0 ? state.scriptResult : scriptResult,
                (mask0 & 0x20000) != 0 ? state.playingText : playingText,
                (mask0 & 0x40000) != 0 ? state.loadingTtsText : loadingTtsText,
                (mask0 & 0x80000) != 0 ? state.translations : translations,
                (mask0 & 0x100000) != 0 ? state.translatingTexts : translatingTexts,
                (mask0 & 0x200000) != 0 ? state.showBetaBadge : showBetaBadge,
                (mask0 & 0x400000) != 0 ? state.selectedWord : selectedWord,
                (mask0 & 0x800000) != 0 ? state.wordEntry : wordEntry,
                (mask0 & 0x1000000) != 0 ? state.isLookingUpWord : isLookingUpWord,
                (mask0 & 0x2000000) != 0 ? state.pronouncingWord : pronouncingWord,
                (mask0 & 0x4000000) != 0 ? state.message : message,
                (mask0 & 0x8000000) != 0 ? state.needsLoginPrompt : needsLoginPrompt,
                (mask0 & 0x10000000) != 0 ? state.privilegeBlockMessage : privilegeBlockMessage,
                (mask0 & 0x20000000) != 0 ? state.historyItems : historyItems,
                (mask0 & 0x40000000) != 0 ? state.isLoadingHistory : isLoadingHistory,
                (mask0 & 0x80000000) != 0 ? state.historyPage : historyPage,
                (mask1 & 1) != 0 ? state.hasMoreHistory : hasMoreHistory,
                (mask1 & 2) != 0 ? state.cameFromHistory : cameFromHistory);
    }

    /**
     * Runs the same eleven null checks as the constructor, so a bad argument fails here under
     * copy's parameter names before the constructor checks again. The receiver's fields are never
     * read: every field of the result comes from the arguments. Callers must therefore pass
     * current values for the fields they want to keep, which copy$default does for them.
     */
    public final Part2LinkUiState copy(final Part2LinkStep step, final Integer labelId, final String labelName, final boolean isLoadingRecommend, final List recommendCombos, final boolean isLoadingQuestions, final List questionPool, final Set selectedQuestionIds, final List pickedQuestions, final Long selectedComboId, final boolean isGeneratingCard, final Part2LinkCardResult cardResult, final Map cardAnswers, final String cardOtherNote, final Long sessionId, final boolean isGeneratingScript, final Part2LinkScriptResult scriptResult, final String playingText, final String loadingTtsText, final Map translations, final Set translatingTexts, final boolean showBetaBadge, final String selectedWord, final DictionaryEntry wordEntry, final boolean isLookingUpWord, final String pronouncingWord, final String message, final boolean needsLoginPrompt, final String privilegeBlockMessage, final List historyItems, final boolean isLoadingHistory, final int historyPage, final boolean hasMoreHistory, final boolean cameFromHistory) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(labelName, "labelName");
        Intrinsics.checkNotNullParameter(recommendCombos, "recommendCombos");
        Intrinsics.checkNotNullParameter(questionPool, "questionPool");
        Intrinsics.checkNotNullParameter(selectedQuestionIds, "selectedQuestionIds");
        Intrinsics.checkNotNullParameter(pickedQuestions, "pickedQuestions");
        Intrinsics.checkNotNullParameter(cardAnswers, "cardAnswers");
        Intrinsics.checkNotNullParameter(cardOtherNote, "cardOtherNote");
        Intrinsics.checkNotNullParameter(translations, "translations");
        Intrinsics.checkNotNullParameter(translatingTexts, "translatingTexts");
        Intrinsics.checkNotNullParameter(historyItems, "historyItems");
        // Builds a fresh instance; the receiver stays untouched because all its fields are final.
        return new Part2LinkUiState(step, labelId, labelName, isLoadingRecommend, recommendCombos, isLoadingQuestions, questionPool, selectedQuestionIds, pickedQuestions, selectedComboId, isGeneratingCard, cardResult, cardAnswers, cardOtherNote, sessionId, isGeneratingScript, scriptResult, playingText, loadingTtsText, translations, translatingTexts, showBetaBadge, selectedWord, wordEntry, isLookingUpWord, pronouncingWord, message, needsLoginPrompt, privilegeBlockMessage, historyItems, isLoadingHistory, historyPage, hasMoreHistory, cameFromHistory);
    }

    /**
     * Compares every field in declaration order and stops at the first mismatch. step is an enum
     * and is compared with ==, as are the booleans and historyPage. Every other reference field
     * goes through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals, so collections and maps compare by content.
     */
    @Override
    public boolean equals(final Object other) {
        // The same reference skips all field comparisons and returns true at the final else.
        if (this != other) {
            // instanceof is false both for null and for any other class, so either case returns
            // false.
            if (other instanceof Part2LinkUiState) {
                if (this.step == ((Part2LinkUiState)other).step && Intrinsics.areEqual(this.labelId, ((Part2LinkUiState)other).labelId) && Intrinsics.areEqual(this.labelName, ((Part2LinkUiState)other).labelName) && this.isLoadingRecommend == ((Part2LinkUiState)other).isLoadingRecommend && Intrinsics.areEqual(this.recommendCombos, ((Part2LinkUiState)other).recommendCombos) && this.isLoadingQuestions == ((Part2LinkUiState)other).isLoadingQuestions && Intrinsics.areEqual(this.questionPool, ((Part2LinkUiState)other).questionPool) && Intrinsics.areEqual(this.selectedQuestionIds, ((Part2LinkUiState)other).selectedQuestionIds) && Intrinsics.areEqual(this.pickedQuestions, ((Part2LinkUiState)other).pickedQuestions) && Intrinsics.areEqual(this.selectedComboId, ((Part2LinkUiState)other).selectedComboId) && this.isGeneratingCard == ((Part2LinkUiState)other).isGeneratingCard && Intrinsics.areEqual(this.cardResult, ((Part2LinkUiState)other).cardResult) && Intrinsics.areEqual(this.cardAnswers, ((Part2LinkUiState)other).cardAnswers) && Intrinsics.areEqual(this.cardOtherNote, ((Part2LinkUiState)other).cardOtherNote) && Intrinsics.areEqual(this.sessionId, ((Part2LinkUiState)other).sessionId) && this.isGeneratingScript == ((Part2LinkUiState)other).isGeneratingScript && Intrinsics.areEqual(this.scriptResult, ((Part2LinkUiState)other).scriptResult) && Intrinsics.areEqual(this.playingText, ((Part2LinkUiState)other).playingText) && Intrinsics.areEqual(this.loadingTtsText, ((Part2LinkUiState)other).loadingTtsText) && Intrinsics.areEqual(this.translations, ((Part2LinkUiState)other).translations) && Intrinsics.areEqual(this.translatingTexts, ((Part2LinkUiState)other).translatingTexts) && this.showBetaBadge == ((Part2LinkUiState)other).showBetaBadge && Intrinsics.areEqual(this.selectedWord, ((Part2LinkUiState)other).selectedWord) && Intrinsics.areEqual(this.wordEntry, ((Part2LinkUiState)other).wordEntry) && this.isLookingUpWord == ((Part2LinkUiState)other).isLookingUpWord && Intrinsics.areEqual(this.pronouncingWord, ((Part2LinkUiState)other).pronouncingWord) && Intrinsics.areEqual(this.message, ((Part2LinkUiState)other).message) && this.needsLoginPrompt == ((Part2LinkUiState)other).needsLoginPrompt && Intrinsics.areEqual(this.privilegeBlockMessage, ((Part2LinkUiState)other).privilegeBlockMessage) && Intrinsics.areEqual(this.historyItems, ((Part2LinkUiState)other).historyItems) && this.isLoadingHistory == ((Part2LinkUiState)other).isLoadingHistory && this.historyPage == ((Part2LinkUiState)other).historyPage && this.hasMoreHistory == ((Part2LinkUiState)other).hasMoreHistory && this.cameFromHistory == ((Part2LinkUiState)other).cameFromHistory) {
                    return true;
                }

                // Reached when at least one field differs between the two states.
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in the same order as equals, using the usual multiplier of 31, so equal
     * states always hash alike. The int arithmetic wraps silently on overflow, and each nullable
     * field contributes 0 when null.
     */
    @Override
    public int hashCode() {
        // No null guard is needed because the constructor and copy both reject a null step.
        int result = this.step.hashCode();
        // Example: with labelId null, the result becomes step's hash times 31 plus 0.
        result = result * 31 + (this.labelId == null ? 0 : this.labelId.hashCode());
        result = result * 31 + this.labelName.hashCode();
        // Boolean.hashCode returns 1231 for true and 1237 for false, so a false flag still changes
        // the result.
        result = result * 31 + Boolean.hashCode(this.isLoadingRecommend);
        // A List hash depends on element order, while the Set hash at selectedQuestionIds is a sum
        // of element hashes and does not.
        result = result * 31 + this.recommendCombos.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLoadingQuestions);
        result = result * 31 + this.questionPool.hashCode();
        result = result * 31 + this.selectedQuestionIds.hashCode();
        result = result * 31 + this.pickedQuestions.hashCode();
        result = result * 31 + (this.selectedComboId == null ? 0 : this.selectedComboId.hashCode());
        result = result * 31 + Boolean.hashCode(this.isGeneratingCard);
        result = result * 31 + (this.cardResult == null ? 0 : this.cardResult.hashCode());
        result = result * 31 + this.cardAnswers.hashCode();
        // cardOtherNote is never null, so unlike the neighbouring nullable Strings it needs no
        // guard.
        result = result * 31 + this.cardOtherNote.hashCode();
        result = result * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        result = result * 31 + Boolean.hashCode(this.isGeneratingScript);
        result = result * 31 + (this.scriptResult == null ? 0 : this.scriptResult.hashCode());
        result = result * 31 + (this.playingText == null ? 0 : this.playingText.hashCode());
        result = result * 31 + (this.loadingTtsText == null ? 0 : this.loadingTtsText.hashCode());
        result = result * 31 + this.translations.hashCode();
        result = result * 31 + this.translatingTexts.hashCode();
        result = result * 31 + Boolean.hashCode(this.showBetaBadge);
        result = result * 31 + (this.selectedWord == null ? 0 : this.selectedWord.hashCode());
        result = result * 31 + (this.wordEntry == null ? 0 : this.wordEntry.hashCode());
        result = result * 31 + Boolean.hashCode(this.isLookingUpWord);
        result = result * 31 + (this.pronouncingWord == null ? 0 : this.pronouncingWord.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + Boolean.hashCode(this.needsLoginPrompt);
        result = result * 31 + (this.privilegeBlockMessage == null ? 0 : this.privilegeBlockMessage.hashCode());
        result = result * 31 + this.historyItems.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLoadingHistory);
        // Integer.hashCode returns the value itself, so the default page 1 adds exactly 1 at this
        // step.
        result = result * 31 + Integer.hashCode(this.historyPage);
        result = result * 31 + Boolean.hashCode(this.hasMoreHistory);
        // The last field's multiply-add is returned directly instead of being stored back into
        // result.
        return result * 31 + Boolean.hashCode(this.cameFromHistory);
    }

    @Override
    public String toString() {
        // Reads every field into a local and then appends each name with its value in declaration
        // order. A default-built state prints as Part2LinkUiState(step=SELECT_TYPE, labelId=null,
        // labelName=, ...). Null fields print as "null", collections print through their own
        // toString, and the empty labelName leaves nothing after its "=".
        Part2LinkStep step = this.step;
        Integer labelId = this.labelId;
        String labelName = this.labelName;
        boolean isLoadingRecommend = this.isLoadingRecommend;
        List recommendCombos = this.recommendCombos;
        boolean isLoadingQuestions = this.isLoadingQuestions;
        List questionPool = this.questionPool;
        Set selectedQuestionIds = this.selectedQuestionIds;
        List pickedQuestions = this.pickedQuestions;
        Long selectedComboId = this.selectedComboId;
        boolean isGeneratingCard = this.isGeneratingCard;
        Part2LinkCardResult cardResult = this.cardResult;
        Map cardAnswers = this.cardAnswers;
        String cardOtherNote = this.cardOtherNote;
        Long sessionId = this.sessionId;
        boolean isGeneratingScript = this.isGeneratingScript;
        Part2LinkScriptResult scriptResult = this.scriptResult;
        String playingText = this.playingText;
        String loadingTtsText = this.loadingTtsText;
        Map translations = this.translations;
        Set translatingTexts = this.translatingTexts;
        boolean showBetaBadge = this.showBetaBadge;
        String selectedWord = this.selectedWord;
        DictionaryEntry wordEntry = this.wordEntry;
        boolean isLookingUpWord = this.isLookingUpWord;
        String pronouncingWord = this.pronouncingWord;
        String message = this.message;
        boolean needsLoginPrompt = this.needsLoginPrompt;
        String privilegeBlockMessage = this.privilegeBlockMessage;
        List historyItems = this.historyItems;
        boolean isLoadingHistory = this.isLoadingHistory;
        int historyPage = this.historyPage;
        boolean hasMoreHistory = this.hasMoreHistory;
        boolean cameFromHistory = this.cameFromHistory;
        StringBuilder builder = new StringBuilder();
        builder.append("Part2LinkUiState(step=");
        builder.append(step);
        builder.append(", labelId=");
        builder.append(labelId);
        builder.append(", labelName=");
        builder.append(labelName);
        builder.append(", isLoadingRecommend=");
        builder.append(isLoadingRecommend);
        builder.append(", recommendCombos=");
        builder.append(recommendCombos);
        builder.append(", isLoadingQuestions=");
        builder.append(isLoadingQuestions);
        builder.append(", questionPool=");
        builder.append(questionPool);
        builder.append(", selectedQuestionIds=");
        builder.append(selectedQuestionIds);
        builder.append(", pickedQuestions=");
        builder.append(pickedQuestions);
        builder.append(", selectedComboId=");
        builder.append(selectedComboId);
        builder.append(", isGeneratingCard=");
        builder.append(isGeneratingCard);
        builder.append(", cardResult=");
        builder.append(cardResult);
        builder.append(", cardAnswers=");
        builder.append(cardAnswers);
        builder.append(", cardOtherNote=");
        builder.append(cardOtherNote);
        builder.append(", sessionId=");
        builder.append(sessionId);
        builder.append(", isGeneratingScript=");
        builder.append(isGeneratingScript);
        builder.append(", scriptResult=");
        builder.append(scriptResult);
        builder.append(", playingText=");
        builder.append(playingText);
        builder.append(", loadingTtsText=");
        builder.append(loadingTtsText);
        builder.append(", translations=");
        builder.append(translations);
        builder.append(", translatingTexts=");
        builder.append(translatingTexts);
        builder.append(", showBetaBadge=");
        builder.append(showBetaBadge);
        builder.append(", selectedWord=");
        builder.append(selectedWord);
        builder.append(", wordEntry=");
        builder.append(wordEntry);
        builder.append(", isLookingUpWord=");
        builder.append(isLookingUpWord);
        builder.append(", pronouncingWord=");
        builder.append(pronouncingWord);
        builder.append(", message=");
        builder.append(message);
        builder.append(", needsLoginPrompt=");
        builder.append(needsLoginPrompt);
        builder.append(", privilegeBlockMessage=");
        builder.append(privilegeBlockMessage);
        builder.append(", historyItems=");
        builder.append(historyItems);
        builder.append(", isLoadingHistory=");
        builder.append(isLoadingHistory);
        builder.append(", historyPage=");
        builder.append(historyPage);
        builder.append(", hasMoreHistory=");
        builder.append(hasMoreHistory);
        builder.append(", cameFromHistory=");
        builder.append(cameFromHistory);
        // The closing parenthesis matches the one opened after the class name at the start of the
        // output.
        builder.append(")");
        return builder.toString();
    }
}
