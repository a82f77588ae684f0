/*
 * Reveals chat text progressively and keeps a lazy list pinned to its bottom while that text is
 * revealed. rememberTypewriter moves each message through Idle, Playing and Done, drives an
 * Animatable from 0 to 1 over the chosen duration, and turns that progress into a visible
 * character count that TypewriterText cuts with takeCodePointSafe. While playing it brackets the
 * animation with beginFollow and endFollow on a shared SpeakingBottomFollowState, whose
 * followVersion and isFollowing FollowBottomWhileTyping polls every frame to scroll to the last
 * item. The remaining helpers pick animation durations, normalize feedback text and prune a
 * selection set.
 */
package app.speaking2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.designsystem.fallbackFontFamilies
import com.solvanix.android.core.model.StructuredFeedback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
internal fun TypewriterText(
    text: String,
    typewriter: SpeakingTypewriterState,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The number of characters shown is read from typewriter.length() on each composition, so it
    // grows as the animation advances.
    Text(
        text = takeCodePointSafe(text, typewriter.length()),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fallbackFontFamilies,
        lineHeight = lineHeight,
    )
}

// 截取前 count 个字符,但不会把代理对从中间切断
internal fun takeCodePointSafe(text: String, count: Int): String {
    if (count >= text.length) return text
    if (count <= 0) return ""
    // When the cut would fall between the two halves of a surrogate pair, the high half is dropped
    // too; for "a😀" (length 3) with count 2, text[1] is a high surrogate, so only "a" is returned.
    val end = if (Character.isHighSurrogate(text[count - 1])) count - 1 else count
    return text.substring(0, end)
}

@Composable
internal fun rememberTypewriter(
    messageId: String,
    textLength: Int,
    enabled: Boolean,
    durationMillis: Int,
    follow: SpeakingBottomFollowState,
    onStarted: () -> Unit,
): SpeakingTypewriterState {
    // Progress and phase are keyed on messageId, so a new message starts again from 0 and Idle.
    val progress = remember(messageId) { Animatable(0f) }
    var phase by remember(messageId) {
        mutableStateOf(SpeakingTypewriterPhase.Idle)
    }
    val currentOnStarted by rememberUpdatedState(onStarted)
    val currentDurationMillis by rememberUpdatedState(durationMillis)

    LaunchedEffect(messageId, enabled) {
        if (enabled && phase == SpeakingTypewriterPhase.Idle) {
            phase = SpeakingTypewriterPhase.Playing
            // Called only on the move from Idle to Playing, so at most once per message while this
            // composable stays in composition.
            currentOnStarted()
        }
    }
    LaunchedEffect(messageId, phase) {
        // The duration is read when the animation starts, so later changes do not affect a reveal
        // that is already running.
        if (phase != SpeakingTypewriterPhase.Playing) return@LaunchedEffect
        // 通过 try/finally 保证任何异常退出都会结束跟随
        follow.beginFollow(messageId)
        try {
            progress.snapTo(0f)
            progress.animateTo(1f, tween(currentDurationMillis, easing = LinearEasing))
        } finally {
            // This runs even when the effect is cancelled, for example by a messageId change, so
            // the follow state is always told that following ended; in that case phase is not set
            // to Done.
            follow.endFollow(messageId)
        }
        phase = SpeakingTypewriterPhase.Done
    }

    val isPlaying = when (phase) {
        // Idle with enabled already counts as playing so that, before the first effect runs, the
        // length comes from progress (0) and the full text does not flash.
        SpeakingTypewriterPhase.Idle -> enabled
        SpeakingTypewriterPhase.Playing -> true
        SpeakingTypewriterPhase.Done -> false
    }

    val animatedLength = remember(messageId, textLength) {
        derivedStateOf {
            (progress.value * textLength)
                .toInt()
                .coerceIn(0, textLength)
        }
    }

    return remember(isPlaying, animatedLength, textLength) {
        SpeakingTypewriterState(
            isPlaying = isPlaying,
            length = { if (isPlaying) animatedLength.value else textLength },
        )
    }
}

@Composable
internal fun rememberBottomFollowState(): SpeakingBottomFollowState =
    remember { SpeakingBottomFollowState() }

@Composable
internal fun FollowBottomWhileTyping(
    listState: LazyListState,
    follow: SpeakingBottomFollowState,
) {
    LaunchedEffect(listState, follow) {
        // 用户拖动列表后不再自动滚动,直到下一次跟随开始
        var userDragged = false
        launch {
            listState.interactionSource.interactions.collect { interaction ->
                if (interaction is DragInteraction.Start) userDragged = true
            }
        }
        var lastVersion = follow.followVersion
        // Nothing scrolls until the first following starts; the version seen before waiting
        // differs afterwards, so the loop's first pass resets userDragged.
        snapshotFlow { follow.followVersion }.first { it != lastVersion }
        // 跟随结束后继续滚动 500ms,之后等待下一次跟随
        var deadline = -1L
        while (true) {
            val frameTime = withFrameNanos { it }
            val version = follow.followVersion
            if (version != lastVersion) {
                lastVersion = version
                userDragged = false
            }
            if (follow.isFollowing || deadline < 0L) {
                // While following, the deadline keeps moving to 500ms past the current frame, so
                // scrolling stops only 500ms after following ends.
                deadline = frameTime + 500_000_000L
            } else if (frameTime > deadline) {
                // Suspends frame polling until the next following; continue makes the next pass
                // reset userDragged and set a fresh deadline.
                snapshotFlow { follow.followVersion }.first { it != lastVersion }
                deadline = -1L
                continue
            }
            if (!userDragged && listState.canScrollForward && !listState.isScrollInProgress) {
                val lastIndex = listState.layoutInfo.totalItemsCount - 1
                if (lastIndex >= 0) {
                    try {
                        listState.scrollToItem(lastIndex)
                    } catch (e: CancellationException) {
                        // A higher-priority scroll, such as a user drag, cancels scrollToItem;
                        // ensureActive rethrows only when this effect itself was cancelled, so the
                        // loop goes on.
                        ensureActive()
                    }
                }
            }
        }
    }
}

internal fun normalizeFeedbackText(text: String?): String {
    val replaced = (text ?: "").replace("__NEWLINE__", " ")
    // For example "a__NEWLINE__  b " becomes "a b"; null becomes an empty string.
    return Regex("\\s+").replace(replaced, " ").trim()
}

internal fun hasDimensionFeedback(feedback: StructuredFeedback): Boolean {
    // Returns false when there are no dimension scores, and true when at least one of the four
    // comments is non-blank after normalization.
    val scores = feedback.dimensionScores ?: return false
    return listOf(scores.pronunciation, scores.fluency, scores.grammar, scores.vocabulary)
        .any { normalizeFeedbackText(it?.comment).isNotEmpty() }
}

internal fun typewriterDurationMillisSlow(charCount: Int): Int {
    return if (charCount <= 0) {
        0
    } else {
        // 30ms per character with no upper bound.
        charCount * 30
    }
}

internal fun typewriterDurationMillisMedium(charCount: Int): Int {
    return if (charCount <= 0) {
        0
    } else {
        (charCount * 10).coerceIn(500, 2000)
    }
}

internal fun typewriterDurationMillisForText(charCount: Int): Int {
    return if (charCount <= 0) {
        0
    } else {
        (charCount * 8).coerceIn(300, 1000)
    }
}

// 只保留仍存在于会话列表中的 id,keepId 存在时也加入
internal fun reconcileSelection(
    current: Set<String>,
    conversations: List<SpeakingConversation>,
    keepId: String? = null,
): Set<String> {
    val ids = conversations.mapTo(HashSet()) { it.id }
    // The LinkedHashSet keeps the existing selection order.
    val result = current.filterTo(LinkedHashSet()) { it in ids }
    if (keepId != null && keepId in ids) {
        // keepId goes after the kept ids; if it is already selected its position stays the same,
        // and it is ignored when no conversation has that id.
        result.add(keepId)
    }
    return result
}
