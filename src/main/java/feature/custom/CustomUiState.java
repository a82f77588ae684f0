/*
 * Holds one immutable state object with 26 values: mode and input, chat id and message list, a
 * paged history, loading and generation flags, a linked topic and scene, login and privilege
 * prompts, example playback and translation, and a looked-up word. A new state comes from copy or
 * copy$default, which build fresh instances; fields are never changed in place. equals, hashCode
 * and toString each cover all 26 fields in constructor order.
 */
package feature.custom;

import com.solvanix.android.core.model.AiIntroResponse;
import com.solvanix.android.core.model.ChatSummary;
import com.solvanix.android.core.model.TopicContext;

import app.chat.ChatMode;
import app.dictionary.ChatInput;
import app.dictionary.DictionaryEntry;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.n0_2;
import kotlin.collections.q0_2;
import kotlin.collections.r_2;

import xe.k_2;
import xe.t_2;

public final class CustomUiState {
    public static final int $stable = 8;
    /**
     * Nullable; it is set from the constructor parameter aiIntroResponse and defaults to null.
     */
    public final AiIntroResponse aiIntro;
    /**
     * Nullable and null by default, unlike input and mode, which the constructor requires.
     */
    public final String chatId;
    /**
     * Must not be null, because both the constructor and copy check it. It defaults to the map
     * from n0_2.g().
     */
    public final Map<String, String> exampleTranslations;
    public final boolean hasMoreHistory;
    /**
     * Stored as the caller's list with no copy, as are messages, exampleTranslations and
     * translatingExampleTokens, so a caller must not change one of these after handing it in.
     */
    public final List<ChatSummary> history;
    /**
     * Defaults to 1, not 0, when it is left out of the default-argument constructor.
     */
    public final int historyPage;
    public final String input;
    public final boolean isGenerating;
    public final boolean isLoadingHistory;
    public final boolean isLoadingMessages;
    public final boolean isLoadingMoreHistory;
    public final boolean isLookingUpWord;
    public final TopicContext linkedTopic;
    public final String loadingExampleToken;
    /**
     * Required non-null; like history, it defaults to the list from r_2.n().
     */
    public final List<CustomMessage> messages;
    public final String message;
    /**
     * Required, and it defaults to ChatMode.TOPIC. equals compares it with != rather than by
     * value.
     */
    public final ChatMode mode;
    public final boolean needsLoginPrompt;
    /**
     * playingExampleToken and loadingExampleToken are separate nullable strings, both null by
     * default, so both may be set at the same time.
     */
    public final String playingExampleToken;
    public final String privilegeBlockMessage;
    public final String pronouncingWord;
    /**
     * Nullable and, like mode, compared in equals with != by reference, while hashCode uses its
     * own hashCode.
     */
    public final ChatInput selectedScene;
    public final String selectedWord;
    public final boolean shouldOpenChatDetail;
    /**
     * Required non-null; it defaults to the set from q0_2.d().
     */
    public final Set<String> translatingExampleTokens;
    /**
     * Set from the constructor parameter dictionaryEntry.
     */
    public final DictionaryEntry wordEntry;

    /**
     * Only six reference fields are checked for null: mode, input, history, messages,
     * exampleTranslations and translatingExampleTokens. Every other object field may be null. All
     * checks run before any field is assigned, so a failing check leaves no half-built state.
     */
    public CustomUiState(ChatMode mode, String input, String chatId, List history, List messages, boolean isLoadingHistory, boolean isLoadingMessages, boolean isGenerating, String message, TopicContext linkedTopic, ChatInput selectedScene, boolean needsLoginPrompt, String privilegeBlockMessage, AiIntroResponse aiIntroResponse, boolean shouldOpenChatDetail, int historyPage, boolean hasMoreHistory, boolean isLoadingMoreHistory, String playingExampleToken, String loadingExampleToken, Map exampleTranslations, Set translatingExampleTokens, String selectedWord, DictionaryEntry dictionaryEntry, boolean isLookingUpWord, String pronouncingWord) {
        t_2.f(mode, "mode");
        t_2.f(input, "input");
        t_2.f(history, "history");
        t_2.f(messages, "messages");
        t_2.f(exampleTranslations, "exampleTranslations");
        t_2.f(translatingExampleTokens, "translatingExampleTokens");
        this.mode = mode;
        this.input = input;
        this.chatId = chatId;
        this.history = history;
        this.messages = messages;
        this.isLoadingHistory = isLoadingHistory;
        this.isLoadingMessages = isLoadingMessages;
        this.isGenerating = isGenerating;
        this.message = message;
        this.linkedTopic = linkedTopic;
        this.selectedScene = selectedScene;
        this.needsLoginPrompt = needsLoginPrompt;
        this.privilegeBlockMessage = privilegeBlockMessage;
        this.aiIntro = aiIntroResponse;
        this.shouldOpenChatDetail = shouldOpenChatDetail;
        this.historyPage = historyPage;
        this.hasMoreHistory = hasMoreHistory;
        this.isLoadingMoreHistory = isLoadingMoreHistory;
        this.playingExampleToken = playingExampleToken;
        this.loadingExampleToken = loadingExampleToken;
        this.exampleTranslations = exampleTranslations;
        this.translatingExampleTokens = translatingExampleTokens;
        this.selectedWord = selectedWord;
        this.wordEntry = dictionaryEntry;
        this.isLookingUpWord = isLookingUpWord;
        this.pronouncingWord = pronouncingWord;
    }

    /**
     * Each mask bit, 1 shifted left by the parameter's position, marks an argument the caller left
     * out, and that field then keeps this state's value. Bit 1 is mode, 128 is isGenerating and
     * 33554432 is pronouncingWord. For example, mask 67108735, which has all 26 bits set except
     * 128, yields a copy that changes only isGenerating. The trailing Object is never read.
     */
    public static /* synthetic */ CustomUiState copy$default(CustomUiState customUiState, ChatMode mode, String input, String chatId, List history, List messages, boolean isLoadingHistory, boolean isLoadingMessages, boolean isGenerating, String message, TopicContext linkedTopic, ChatInput selectedScene, boolean needsLoginPrompt, String privilegeBlockMessage, AiIntroResponse aiIntro, boolean shouldOpenChatDetail, int historyPage, boolean hasMoreHistory, boolean isLoadingMoreHistory, String playingExampleToken, String loadingExampleToken, Map exampleTranslations, Set translatingExampleTokens, String selectedWord, DictionaryEntry wordEntry, boolean isLookingUpWord, String pronouncingWord, int mask, Object obj) {
        if ((mask & 1) != 0) {
            mode = customUiState.mode;
        }
        if ((mask & 2) != 0) {
            input = customUiState.input;
        }
        if ((mask & 4) != 0) {
            chatId = customUiState.chatId;
        }
        if ((mask & 8) != 0) {
            history = customUiState.history;
        }
        if ((mask & 16) != 0) {
            messages = customUiState.messages;
        }
        if ((mask & 32) != 0) {
            isLoadingHistory = customUiState.isLoadingHistory;
        }
        if ((mask & 64) != 0) {
            isLoadingMessages = customUiState.isLoadingMessages;
        }
        if ((mask & 128) != 0) {
            isGenerating = customUiState.isGenerating;
        }
        if ((mask & 256) != 0) {
            message = customUiState.message;
        }
        if ((mask & 512) != 0) {
            linkedTopic = customUiState.linkedTopic;
        }
        if ((mask & 1024) != 0) {
            selectedScene = customUiState.selectedScene;
        }
        if ((mask & 2048) != 0) {
            needsLoginPrompt = customUiState.needsLoginPrompt;
        }
        if ((mask & 4096) != 0) {
            privilegeBlockMessage = customUiState.privilegeBlockMessage;
        }
        if ((mask & 8192) != 0) {
            aiIntro = customUiState.aiIntro;
        }
        if ((mask & 16384) != 0) {
            shouldOpenChatDetail = customUiState.shouldOpenChatDetail;
        }
        if ((mask & 32768) != 0) {
            historyPage = customUiState.historyPage;
        }
        if ((mask & 65536) != 0) {
            hasMoreHistory = customUiState.hasMoreHistory;
        }
        if ((mask & 131072) != 0) {
            isLoadingMoreHistory = customUiState.isLoadingMoreHistory;
        }
        if ((mask & 262144) != 0) {
            playingExampleToken = customUiState.playingExampleToken;
        }
        if ((mask & 524288) != 0) {
            loadingExampleToken = customUiState.loadingExampleToken;
        }
        if ((mask & 1048576) != 0) {
            exampleTranslations = customUiState.exampleTranslations;
        }
        if ((mask & 2097152) != 0) {
            translatingExampleTokens = customUiState.translatingExampleTokens;
        }
        if ((mask & 4194304) != 0) {
            selectedWord = customUiState.selectedWord;
        }
        if ((mask & 8388608) != 0) {
            wordEntry = customUiState.wordEntry;
        }
        if ((mask & 16777216) != 0) {
            isLookingUpWord = customUiState.isLookingUpWord;
        }
        if ((mask & 33554432) != 0) {
            pronouncingWord = customUiState.pronouncingWord;
        }
        // The merged values go through copy, so they meet the same six null checks as a direct
        // call.
        return customUiState.copy(mode, input, chatId, history, messages, isLoadingHistory, isLoadingMessages, isGenerating, message, linkedTopic, selectedScene, needsLoginPrompt, privilegeBlockMessage, aiIntro, shouldOpenChatDetail, historyPage, hasMoreHistory, isLoadingMoreHistory, playingExampleToken, loadingExampleToken, exampleTranslations, translatingExampleTokens, selectedWord, wordEntry, isLookingUpWord, pronouncingWord);
    }

    /**
     * Builds a new state from all 26 values and repeats the constructor's six null checks, so a
     * bad value fails here first.
     */
    public final CustomUiState copy(ChatMode mode, String input, String chatId, List history, List messages, boolean isLoadingHistory, boolean isLoadingMessages, boolean isGenerating, String message, TopicContext linkedTopic, ChatInput selectedScene, boolean needsLoginPrompt, String privilegeBlockMessage, AiIntroResponse aiIntro, boolean shouldOpenChatDetail, int historyPage, boolean hasMoreHistory, boolean isLoadingMoreHistory, String playingExampleToken, String loadingExampleToken, Map exampleTranslations, Set translatingExampleTokens, String selectedWord, DictionaryEntry wordEntry, boolean isLookingUpWord, String pronouncingWord) {
        t_2.f(mode, "mode");
        t_2.f(input, "input");
        t_2.f(history, "history");
        t_2.f(messages, "messages");
        t_2.f(exampleTranslations, "exampleTranslations");
        t_2.f(translatingExampleTokens, "translatingExampleTokens");
        return new CustomUiState(mode, input, chatId, history, messages, isLoadingHistory, isLoadingMessages, isGenerating, message, linkedTopic, selectedScene, needsLoginPrompt, privilegeBlockMessage, aiIntro, shouldOpenChatDetail, historyPage, hasMoreHistory, isLoadingMoreHistory, playingExampleToken, loadingExampleToken, exampleTranslations, translatingExampleTokens, selectedWord, wordEntry, isLookingUpWord, pronouncingWord);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomUiState)) {
            return false;
        }
        CustomUiState customUiState = (CustomUiState) other;
        // Fields are compared in constructor order and the first mismatch returns false. mode and
        // selectedScene use reference comparison, historyPage and the flags compare as primitives,
        // and the rest go through t_2.b.
        if (this.mode != customUiState.mode || !t_2.b(this.input, customUiState.input) || !t_2.b(this.chatId, customUiState.chatId) || !t_2.b(this.history, customUiState.history) || !t_2.b(this.messages, customUiState.messages) || this.isLoadingHistory != customUiState.isLoadingHistory || this.isLoadingMessages != customUiState.isLoadingMessages || this.isGenerating != customUiState.isGenerating || !t_2.b(this.message, customUiState.message) || !t_2.b(this.linkedTopic, customUiState.linkedTopic) || this.selectedScene != customUiState.selectedScene || this.needsLoginPrompt != customUiState.needsLoginPrompt || !t_2.b(this.privilegeBlockMessage, customUiState.privilegeBlockMessage) || !t_2.b(this.aiIntro, customUiState.aiIntro) || this.shouldOpenChatDetail != customUiState.shouldOpenChatDetail || this.historyPage != customUiState.historyPage || this.hasMoreHistory != customUiState.hasMoreHistory || this.isLoadingMoreHistory != customUiState.isLoadingMoreHistory || !t_2.b(this.playingExampleToken, customUiState.playingExampleToken) || !t_2.b(this.loadingExampleToken, customUiState.loadingExampleToken) || !t_2.b(this.exampleTranslations, customUiState.exampleTranslations) || !t_2.b(this.translatingExampleTokens, customUiState.translatingExampleTokens) || !t_2.b(this.selectedWord, customUiState.selectedWord) || !t_2.b(this.wordEntry, customUiState.wordEntry) || this.isLookingUpWord != customUiState.isLookingUpWord || !t_2.b(this.pronouncingWord, customUiState.pronouncingWord)) {
            return false;
        }
        return true;
    }

    public final AiIntroResponse getAiIntro() {
        return this.aiIntro;
    }

    public final String getChatId() {
        return this.chatId;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public final Map getExampleTranslations() {
        return this.exampleTranslations;
    }

    public final List getHistory() {
        return this.history;
    }

    public final int getHistoryPage() {
        return this.historyPage;
    }

    public final String getInput() {
        return this.input;
    }

    public final TopicContext getLinkedTopic() {
        return this.linkedTopic;
    }

    public final String getLoadingExampleToken() {
        return this.loadingExampleToken;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getMessages() {
        return this.messages;
    }

    public final ChatMode getMode() {
        return this.mode;
    }

    public final boolean getNeedsLoginPrompt() {
        return this.needsLoginPrompt;
    }

    public final String getPlayingExampleToken() {
        return this.playingExampleToken;
    }

    public final String getPrivilegeBlockMessage() {
        return this.privilegeBlockMessage;
    }

    public final String getPronouncingWord() {
        return this.pronouncingWord;
    }

    public final ChatInput getSelectedScene() {
        return this.selectedScene;
    }

    public final String getSelectedWord() {
        return this.selectedWord;
    }

    public final boolean getShouldOpenChatDetail() {
        return this.shouldOpenChatDetail;
    }

    public final Set getTranslatingExampleTokens() {
        return this.translatingExampleTokens;
    }

    public final DictionaryEntry getWordEntry() {
        return this.wordEntry;
    }

    /**
     * Folds the fields in constructor order as h = h * 31 + fieldHash, with 0 for each null
     * nullable field and Boolean.hashCode or Integer.hashCode for primitives.
     */
    public int hashCode() {
        // mode and input are required non-null, so they are hashed without a null check.
        int iHashCode = ((this.mode.hashCode() * 31) + this.input.hashCode()) * 31;
        String chatId = this.chatId;
        // chatId may be null and adds 0 in that case; history and messages are required and are
        // hashed directly.
        int iHashCode2 = ((((((iHashCode + (chatId == null ? 0 : chatId.hashCode())) * 31 + this.history.hashCode()) * 31 + this.messages.hashCode()) * 31 + Boolean.hashCode(this.isLoadingHistory)) * 31 + Boolean.hashCode(this.isLoadingMessages)) * 31 + Boolean.hashCode(this.isGenerating)) * 31;
        String message = this.message;
        int iHashCode3 = (((((iHashCode2 + (message == null ? 0 : message.hashCode())) * 31 + (this.linkedTopic == null ? 0 : this.linkedTopic.hashCode())) * 31 + (this.selectedScene == null ? 0 : this.selectedScene.hashCode())) * 31 + Boolean.hashCode(this.needsLoginPrompt)) * 31 + (this.privilegeBlockMessage == null ? 0 : this.privilegeBlockMessage.hashCode())) * 31;
        AiIntroResponse aiIntroResponse = this.aiIntro;
        // historyPage is an int, so Integer.hashCode returns the value itself, for example 1 for
        // the default page.
        int iHashCode4 = (((((iHashCode3 + (aiIntroResponse == null ? 0 : aiIntroResponse.hashCode())) * 31 + Boolean.hashCode(this.shouldOpenChatDetail)) * 31 + Integer.hashCode(this.historyPage)) * 31 + Boolean.hashCode(this.hasMoreHistory)) * 31 + Boolean.hashCode(this.isLoadingMoreHistory)) * 31;
        String playingExampleToken = this.playingExampleToken;
        // The two required collections add their own hashCode with no null check.
        int iHashCode5 = ((((iHashCode4 + (playingExampleToken == null ? 0 : playingExampleToken.hashCode())) * 31 + (this.loadingExampleToken == null ? 0 : this.loadingExampleToken.hashCode())) * 31 + this.exampleTranslations.hashCode()) * 31 + this.translatingExampleTokens.hashCode()) * 31;
        String selectedWord = this.selectedWord;
        int iHashCode6 = (((iHashCode5 + (selectedWord == null ? 0 : selectedWord.hashCode())) * 31 + (this.wordEntry == null ? 0 : this.wordEntry.hashCode())) * 31 + Boolean.hashCode(this.isLookingUpWord)) * 31;
        String pronouncingWord = this.pronouncingWord;
        // The last field is added without a final multiply by 31.
        return iHashCode6 + (pronouncingWord != null ? pronouncingWord.hashCode() : 0);
    }

    public final boolean isGenerating() {
        return this.isGenerating;
    }

    public final boolean getHasMoreHistory() {
        return this.hasMoreHistory;
    }

    public final boolean isLoadingHistory() {
        return this.isLoadingHistory;
    }

    public final boolean isLoadingMessages() {
        return this.isLoadingMessages;
    }

    public final boolean isLoadingMoreHistory() {
        return this.isLoadingMoreHistory;
    }

    public final boolean isLookingUpWord() {
        return this.isLookingUpWord;
    }

    /**
     * Prints all 26 fields in constructor order, including the full messages and history lists, so
     * the output grows with them.
     */
    public String toString() {
        return "CustomUiState(mode=" + this.mode + ", input=" + this.input + ", chatId=" + this.chatId + ", history=" + this.history + ", messages=" + this.messages + ", isLoadingHistory=" + this.isLoadingHistory + ", isLoadingMessages=" + this.isLoadingMessages + ", isGenerating=" + this.isGenerating + ", message=" + this.message + ", linkedTopic=" + this.linkedTopic + ", selectedScene=" + this.selectedScene + ", needsLoginPrompt=" + this.needsLoginPrompt + ", privilegeBlockMessage=" + this.privilegeBlockMessage + ", aiIntro=" + this.aiIntro + ", shouldOpenChatDetail=" + this.shouldOpenChatDetail + ", historyPage=" + this.historyPage + ", hasMoreHistory=" + this.hasMoreHistory + ", isLoadingMoreHistory=" + this.isLoadingMoreHistory + ", playingExampleToken=" + this.playingExampleToken + ", loadingExampleToken=" + this.loadingExampleToken + ", exampleTranslations=" + this.exampleTranslations + ", translatingExampleTokens=" + this.translatingExampleTokens + ", selectedWord=" + this.selectedWord + ", wordEntry=" + this.wordEntry + ", isLookingUpWord=" + this.isLookingUpWord + ", pronouncingWord=" + this.pronouncingWord + ")";
    }

    /**
     * Fills in a default for each argument whose mask bit is set, using the same bit order as
     * copy$default. Flags become false, nullable fields null, historyPage 1 and mode
     * ChatMode.TOPIC, and the collections take the values of r_2.n(), n0_2.g() and q0_2.d(). The
     * marker argument is never read.
     */
    public /* synthetic */ CustomUiState(ChatMode mode, String input, String chatId, List history, List messages, boolean isLoadingHistory, boolean isLoadingMessages, boolean isGenerating, String message, TopicContext linkedTopic, ChatInput selectedScene, boolean needsLoginPrompt, String privilegeBlockMessage, AiIntroResponse aiIntroResponse, boolean shouldOpenChatDetail, int historyPage, boolean hasMoreHistory, boolean isLoadingMoreHistory, String playingExampleToken, String loadingExampleToken, Map exampleTranslations, Set translatingExampleTokens, String selectedWord, DictionaryEntry dictionaryEntry, boolean isLookingUpWord, String pronouncingWord, int mask, k_2 marker) {
        // selectedWord tests its bit with == 0 and swaps the branches, which gives the same result
        // as the != 0 form used for every other field: with bit 4194304 set, the value is null.
        this((mask & 1) != 0 ? ChatMode.TOPIC : mode, (mask & 2) != 0 ? "" : input, (mask & 4) != 0 ? null : chatId, (mask & 8) != 0 ? r_2.n() : history, (mask & 16) != 0 ? r_2.n() : messages, (mask & 32) != 0 ? false : isLoadingHistory, (mask & 64) != 0 ? false : isLoadingMessages, (mask & 128) != 0 ? false : isGenerating, (mask & 256) != 0 ? null : message, (mask & 512) != 0 ? null : linkedTopic, (mask & 1024) != 0 ? null : selectedScene, (mask & 2048) != 0 ? false : needsLoginPrompt, (mask & 4096) != 0 ? null : privilegeBlockMessage, (mask & 8192) != 0 ? null : aiIntroResponse, (mask & 16384) != 0 ? false : shouldOpenChatDetail, (mask & 32768) != 0 ? 1 : historyPage, (mask & 65536) != 0 ? false : hasMoreHistory, (mask & 131072) != 0 ? false : isLoadingMoreHistory, (mask & 262144) != 0 ? null : playingExampleToken, (mask & 524288) != 0 ? null : loadingExampleToken, (mask & 1048576) != 0 ? n0_2.g() : exampleTranslations, (mask & 2097152) != 0 ? q0_2.d() : translatingExampleTokens, (mask & 4194304) == 0 ? selectedWord : null, (mask & 8388608) != 0 ? null : dictionaryEntry, (mask & 16777216) != 0 ? false : isLookingUpWord, (mask & 33554432) != 0 ? null : pronouncingWord);
    }
}
