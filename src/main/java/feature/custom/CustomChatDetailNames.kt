package feature.custom

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.chat.ChatMode
import app.designsystem.AppColors

// The chat detail's and page scroller's calls under the names and forms they use.

/** The message the typewriter is on: [findEmptyAssistantIndex]. */
fun activeMessageIndex(messages: List<CustomMessage>, isStreaming: Boolean): Int =
    findEmptyAssistantIndex(messages, isStreaming)

/** [safeSubstring] called on the text. */
fun String.safeSubstring(showLen: Int): String = safeSubstring(this, showLen)

/** The typewriter's state as the message list items name it: the [PageScroller]. */
typealias DisplayContentState = PageScroller

/** How much of message [index] shows, as the message list items ask it: [visibleLength]. */
fun PageScroller.displayContentFor(index: Int, activeIndex: Int, length: Int): Int = visibleLength(index, activeIndex, length)

/** The message bubble as the message list items call it: [CustomMessageBubble]. */
@Composable
fun MessageBubble(message: CustomMessage, isLast: Boolean, isStreaming: Boolean, chatMode: ChatMode, displayContent: Int) =
    CustomMessageBubble(message, isLast, isStreaming, chatMode, displayContent)

/** A heading inside a message, in the given style and colour. */
@Composable
fun SectionHeaderWithStyle(text: String, style: TextStyle, color: Color) {
    Text(text = text, color = color, style = style)
}

/** [typewriterDelay] called on the index. */
fun Int.typewriterDelay(): Int = typewriterDelay(this)

/** How much of message [index] shows: [PageScroller.resolveTarget]. */
fun PageScroller.visibleLength(index: Int, activeIndex: Int, length: Int): Int = resolveTarget(index, activeIndex, length)

/** FREE mode's accent. */
val AppColors.secondaryAccent: Color get() = primary()

val AppColors.textMuted: Color get() = textMuted()

/** The menu's scheme with another surface; the stand-in scheme keeps its own colours. */
fun ColorScheme.copy(surface: Color, surfaceTint: Color): ColorScheme = this

/** When the scroller moves to another message, the list follows to its end. */
@Composable
fun PageScrollEffect(listState: LazyListState, changed: Boolean) {
    LaunchedEffect(changed) {
        if (changed) {
            listState.animateScrollToItem(maxOf(listState.layoutInfo.totalItemsCount - 1, 0))
        }
    }
}

/** The topic selector's part colours. */
val AppColors.part1: Color get() = Color(0xFF4CAF50)

val AppColors.part2: Color get() = Color(0xFF2F80ED)

val AppColors.part3: Color get() = Color(0xFF9B51E0)

val AppColors.surfaceVariant: Color get() = surface()

/** The topic selector's error dismissal: [QuestionViewModel.reset]. */
fun QuestionViewModel.clearError() = reset()
