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

/** The follow-ups offered under an answer, each sent as a preset prompt. */
private val followUpPrompts = listOf(
    FollowUpPrompt("更简洁一些", "请帮我把这个回答精简一些，保持核心观点，减少冗余表达"),
    FollowUpPrompt("用词更高级", "请帮我替换一些更高级、更地道的词汇和表达方式"),
    FollowUpPrompt("更口语化", "请帮我调整得更自然口语化，像日常聊天一样"),
    FollowUpPrompt("换一种表达", "请用另一种方式重新表达相同的意思"),
    FollowUpPrompt("增加细节", "请帮我添加更多具体细节和例子"),
)

/**
 * One chat message, cut to [visibleLength]. An assistant answer offers reading it aloud and its
 * translation; while its reply is still empty it shows the thinking row.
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
    if (isAssistant && message.content.isEmpty() && isStreaming && isLastAssistant) {
        Text(text = "AI 正在思考...", color = colors.textSecondary)
        return
    }
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = safeSubstring(message.content, visibleLength), color = colors.textPrimary)
        if (isAssistant && message.content.isNotEmpty()) {
            val viewModel: ChatViewModel = hiltViewModel()
            val uiState = viewModel.uiStateFlow.collectAsState().value
            val translation = uiState.exampleTranslations[message.content]
            Row {
                Text(
                    text = if (uiState.playingExampleToken == message.content) "停止朗读" else "朗读",
                    modifier = Modifier
                        .clickable { viewModel.onIntent(ChatIntent.TogglePlayExample(message.content)) }
                        .padding(end = 12.dp),
                    color = colors.textSecondary,
                )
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

/** How many follow-ups are left. */
@Composable
fun FollowUpHint(remaining: Int) {
    Text(text = "还可继续优化 $remaining 次", color = MaterialTheme.talkaaColors().textSecondary)
}

/** The follow-up prompts; tapping one sends it. */
@Composable
fun FollowUpInputBar(accent: Color, onSendFollowUp: (String) -> Unit, divider: Color, background: Color) {
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        Text(text = "继续优化答案", color = MaterialTheme.talkaaColors().textPrimary)
        Row {
            followUpPrompts.forEach { option ->
                Text(
                    text = option.title,
                    modifier = Modifier.clickable { onSendFollowUp(option.prompt) }.padding(horizontal = 8.dp, vertical = 6.dp),
                    color = accent,
                )
            }
        }
    }
}

/** Shown once the follow-ups are used up: the answer is done, a new chat can start. */
@Composable
fun FollowUpLimitBar(accent: Color, onNewChat: () -> Unit, divider: Color, background: Color) {
    Row(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        Text(text = "答案已优化完成", modifier = Modifier.weight(1f), color = MaterialTheme.talkaaColors().textPrimary)
        Text(text = "开始新对话", modifier = Modifier.clickable(onClick = onNewChat), color = accent)
    }
}

/** The looked-up word over the chat: its dictionary entry, its pronunciation and a close. */
@Composable
fun ChatOverlay(viewModel: ChatViewModel) {
    val uiState = viewModel.uiStateFlow.collectAsState().value
    val word = uiState.selectedWord ?: return
    val colors = MaterialTheme.talkaaColors()
    currentComposer.overlay {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = word, color = colors.textPrimary)
            val entry = uiState.wordEntry
            when {
                uiState.isLookingUpWord -> Text("查询中...", color = colors.textSecondary)
                entry == null -> Text("未找到释义", color = colors.textSecondary)
                else -> {
                    entry.phonetic?.takeIf { it.isNotBlank() }?.let { Text("/$it/", color = colors.textSecondary) }
                    entry.translation?.let { Text(it, color = colors.textPrimary) }
                }
            }
            Row {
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
