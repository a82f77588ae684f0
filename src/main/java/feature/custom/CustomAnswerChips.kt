package feature.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dictionary.ChatInput
import com.solvanix.android.core.model.TopicContext
import theme.talkaaColors

/** The FREE-mode scenes as the chips name them. */
fun ChatInput.label(): String = when (this) {
    ChatInput.INTERVIEW -> "面试"
    ChatInput.WORKPLACE -> "职场"
    ChatInput.DAILY -> "日常"
}

/**
 * The linked exam topic: its part, its title (tapping it calls [onOpen], which opens the topic
 * selector again) and a clear button that unlinks it.
 */
@Composable
fun TopicContextSection(topicContext: TopicContext, onOpen: () -> Unit, onUnlink: () -> Unit) {
    val colors = MaterialTheme.talkaaColors()
    Row(verticalAlignment = Alignment.CenterVertically) {
        LinkedTopicTitle(topicContext, colors.accent).Content()
        Text(
            text = topicContext.titleEn.ifBlank { topicContext.titleCn },
            modifier = Modifier.weight(1f).clickable(onClick = onOpen),
            color = colors.textPrimary,
        )
        IconButton(onClick = onUnlink) {
            ClearTopicChipContent(colors.textSecondary).invoke(currentComposer, 0)
        }
    }
}

/** The chosen FREE-mode scene: its label (tapping it calls [onOpen]) and a clear button. */
@Composable
fun SceneOptionItem(scene: ChatInput, onOpen: () -> Unit, onClear: () -> Unit) {
    val colors = MaterialTheme.talkaaColors()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = scene.label(),
            modifier = Modifier.clickable(onClick = onOpen).padding(horizontal = 10.dp, vertical = 6.dp),
            color = colors.accent,
        )
        IconButton(onClick = onClear) {
            ClearSceneChipContent(colors.textSecondary).invoke(currentComposer, 0)
        }
    }
}
