/*
 * Renders one chat message and the word-lookup overlay, and adapts the follow-up hint, chip row
 * and limit row to the calls the chat detail makes. A bubble shows at most the visible length of
 * its text, sanitizing assistant text first. For a non-empty assistant reply it reads the
 * ChatViewModel's state to label its read-aloud and translate actions and show a translation, and
 * sends toggle intents back. The overlay likewise reads the selected word and lookup state and
 * sends pronounce and dismiss intents.
 */
package feature.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatMode
import theme.talkaaColors

/**
 * One chat message, cut to [visibleLength]. An assistant answer offers reading it aloud and its
 * translation; while its reply is still empty the list's thinking row stands for it.
 */
@Composable
fun CustomMessageBubble(
    message: CustomMessage,
    isLastAssistant: Boolean,
    isStreaming: Boolean,
    mode: ChatMode,
    visibleLength: Int,
) {
    val colors = MaterialTheme.talkaaColors()
    val isAssistant = message.role == "assistant"
    // An empty reply on the last assistant message draws nothing only while generation runs; once
    // it stops, an empty reply still draws an empty bubble without actions.
    if (isAssistant && message.content.isEmpty() && isStreaming && isLastAssistant) return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The cut is applied after sanitizing, so visibleLength counts characters of the shown
        // text, not of the raw reply.
        val shown = if (isAssistant) AiResponseParser.INSTANCE.sanitizeContent(message.content) else message.content
        Text(text = safeSubstring(shown, visibleLength), color = colors.textPrimary)
        if (isAssistant && message.content.isNotEmpty()) {
            // Each assistant bubble obtains the view model and collects its state itself, rather
            // than receiving them from the list.
            val viewModel: ChatViewModel = hiltViewModel()
            val uiState = viewModel.uiStateFlow.collectAsState().value
            // Playback, translations and in-progress translations are keyed by the message text,
            // so two replies with identical content share one translation, one playing label and
            // one translating label.
            val translation = uiState.exampleTranslations[message.content]
            Row {
                Text(
                    text = if (uiState.playingExampleToken == message.content) "停止朗读" else "朗读",
                    modifier = Modifier
                        .clickable { viewModel.onIntent(ChatIntent.TogglePlayExample(message.content)) }
                        .padding(end = 12.dp),
                    color = colors.textSecondary,
                )
                // The label reads "翻译中..." while this text is in translatingExampleTokens, but the
                // click stays enabled and still sends the toggle.
                Text(
                    text = if (message.content in uiState.translatingExampleTokens) "翻译中..." else "翻译",
                    modifier = Modifier.clickable { viewModel.onIntent(ChatIntent.ToggleTranslateExample(message.content)) },
                    color = colors.textSecondary,
                )
            }
            translation?.let { Text(text = it, color = colors.textSecondary) }
        }
    }
}

/** How many follow-ups are left: [CustomFollowUpKt.FollowUpHint]. */
@Composable
fun FollowUpHint(remaining: Int) = CustomFollowUpKt.FollowUpHint(remaining, currentComposer as u0.s_2, 0)

/** The follow-up prompts, tapping one sends it: [CustomFollowUpKt.FollowUpChipsRow] (its modifier left out). */
@Composable
fun FollowUpInputBar(accent: Color, onSendFollowUp: (String) -> Unit, divider: Color, background: Color) =
    CustomFollowUpKt.FollowUpChipsRow(
        accent, we.l_2<String, Unit> { prompt -> onSendFollowUp(prompt) }, divider, background, null, currentComposer as u0.s_2, 0, 16,
    )

/**
 * Shown once the follow-ups are used up, the answer done and a new chat offered:
 * [CustomFollowUpKt.FollowUpLimitRow] (its modifier left out).
 */
@Composable
fun FollowUpLimitBar(accent: Color, onNewChat: () -> Unit, divider: Color, background: Color) =
    CustomFollowUpKt.FollowUpLimitRow(
        accent, we.a_2<Unit> { onNewChat() }, divider, background, null, currentComposer as u0.s_2, 0, 16,
    )

/** The looked-up word over the chat: its dictionary entry, its pronunciation and a close. */
@Composable
fun ChatOverlay(viewModel: ChatViewModel) {
    val uiState = viewModel.uiStateFlow.collectAsState().value
    // The overlay shows only while selectedWord is set; returning here draws nothing at all.
    val word = uiState.selectedWord ?: return
    val colors = MaterialTheme.talkaaColors()
    currentComposer.overlay {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = word, color = colors.textPrimary)
            val entry = uiState.wordEntry
            when {
                // The lookup flag is checked first, so whatever entry is held is not shown while a
                // lookup is in progress.
                uiState.isLookingUpWord -> Text("查询中...", color = colors.textSecondary)
                entry == null -> Text("未找到释义", color = colors.textSecondary)
                else -> {
                    // A blank phonetic is skipped rather than drawn as "//".
                    entry.phonetic?.takeIf { it.isNotBlank() }?.let { Text("/$it/", color = colors.textSecondary) }
                    entry.translation?.let { Text(it, color = colors.textPrimary) }
                }
            }
            Row {
                // The label reads "停止发音" only while pronouncingWord equals this exact word.
                Text(
                    text = if (uiState.pronouncingWord == word) "停止发音" else "发音",
                    modifier = Modifier.clickable { viewModel.onIntent(ChatIntent.PronounceWord(word)) }.padding(end = 12.dp),
                    color = colors.textSecondary,
                )
                Text(
                    text = "关闭",
                    modifier = Modifier.clickable { viewModel.onIntent(ChatIntent.DismissWord) },
                    color = colors.textSecondary,
                )
            }
        }
    }
}
