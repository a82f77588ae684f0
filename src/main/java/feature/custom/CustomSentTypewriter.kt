/*
 * Compose helpers for a streaming chat list. One effect keeps a lazy list pinned to its end while
 * typing. The other functions find a pending empty assistant reply, compute a capped per-index
 * delay, and cut a text prefix without splitting a surrogate pair.
 */
package feature.custom

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

@Composable
fun KeepListAtBottomWhileTyping(
    listState: LazyListState,
    isTyping: Boolean
) {
    // The effect restarts whenever listState or isTyping changes. When isTyping turns false, the
    // restart cancels the running collection, and the early return starts no new one.
    LaunchedEffect(listState, isTyping) {
        if (!isTyping) {
            return@LaunchedEffect
        }
        // The value is true only while the list can still scroll forward and no scroll is running.
        // The collector then jumps to the last item.
        snapshotFlow { listState.canScrollForward && !listState.isScrollInProgress }
            .collect(
                ListAtBottomCollector(
                    listState = listState
                )
            )
    }
}

fun findEmptyAssistantIndex(
    messages: List<CustomMessage>,
    isLoading: Boolean
): Int {
    if (!isLoading) {
        return -1
    }
    val lastIndex = messages.lastIndex
    if (lastIndex < 1) {
        return -1
    }
    val last = messages[lastIndex]
    val prev = messages[lastIndex - 1]
    // For example, with [user, assistant(streaming, "")], lastIndex is 1 and the result is 0, the
    // index of the user message.
    return if (last.role == "assistant" && last.isStreaming && last.content.isEmpty() && prev.role == "user") {
        lastIndex - 1
    } else {
        -1
    }
}

fun typewriterDelay(
    currentIndex: Int
): Int {
    // The index is clamped at 0 from below and multiplied by 20, then capped at 1500. For example,
    // 10 gives 200, 100 gives 1500 and -3 gives 0.
    return minOf(
        maxOf(
            currentIndex,
            0
        ) * 20,
        1500
    )
}

fun safeSubstring(
    text: String,
    showLen: Int
): String {
    if (showLen >= text.length) {
        return text
    }
    if (showLen <= 0) {
        return ""
    }
    val lastIndex = showLen - 1
    // Don't cut a surrogate pair in half
    val adjusted = if (lastIndex in text.indices && text[lastIndex].isHighSurrogate()) {
        lastIndex
    } else {
        showLen
    }
    return text.substring(
        0,
        adjusted
    )
}
