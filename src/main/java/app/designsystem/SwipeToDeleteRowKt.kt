/*
 * Builds a swipe-to-delete row for Compose around one Animatable offset that stays between minus
 * the row width and zero. Drag deltas snap that offset, and onDragStarted stores its value in
 * dragStart before onDragStopped compares against it. When the drag stops, SwipeToDeleteMath picks
 * delete, reveal or close, and the row springs to the matching position and reports the new state.
 * The delete button behind the row takes its fade, scale and tap gate from how far the row is
 * open, and the whole row also carries an accessibility delete action.
 */
package app.designsystem

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Rounds the float offset to whole pixels, so a value of -45.6 places the content at x = -46 with
 * no vertical shift.
 */
fun computeOffset(offset: Animatable<Float, *>, density: Density): IntOffset {
    return IntOffset(x = offset.value.roundToInt(), y = 0)
}

private val DeleteBackgroundColor = Color(0xFFFF3B30)
private val DeleteLabelColor = Color(0xFF8A8A8E)

/**
 * Decides how the row settles once a drag ends and animates it there: fully open with a delete,
 * open, or closed again.
 */
fun animateSwipe(offset: Animatable<Float, *>, width: Float, threshold: Float, flingThreshold: Float, minDrag: Float, scope: CoroutineScope, dragStart: MutableFloatState, onRevealChange: State<(Boolean) -> Unit>, onDelete: State<() -> Unit>, spec: AnimationSpec<Float>, velocity: Float) {
    // The first argument is how far the row is open, never negative. The second is how far it
    // moved during this drag: if the drag started at 0 and now sits at -30, both values are 30.
    val state = SwipeToDeleteMath.resolveSwipe(
        (-offset.value).coerceAtLeast(0f),
        dragStart.floatValue - offset.value,
        width,
        threshold,
        velocity,
        flingThreshold,
        minDrag,
    )
    // Launched so the drag callback returns at once; the spring then runs in the composable's
    // scope.
    scope.launch {
        when (state) {
            // The row reports itself revealed and requests the delete before springing to the open
            // position, not to zero.
            SwipeToDeleteMath.SwipeState.DELETE -> {
                onRevealChange.value(true)
                onDelete.value()
                offset.animateTo(-threshold, spec)
            }
            SwipeToDeleteMath.SwipeState.REVEAL -> {
                onRevealChange.value(true)
                offset.animateTo(-threshold, spec)
            }
            // Reporting false only after animateTo finishes means a new drag cancels the spring
            // (its snapTo takes over the Animatable), and the closed state is never reported.
            SwipeToDeleteMath.SwipeState.CLOSE -> {
                offset.animateTo(0f, spec)
                onRevealChange.value(false)
            }
        }
    }
}

/**
 * Both the semantic click and a real tap go through the same isEnabled gate. isEnabled is read at
 * event time, so callers pass lambdas that read State.
 */
fun withDeleteSemantics(modifier: Modifier, isEnabled: () -> Boolean, onDelete: () -> Unit): Modifier {
    return modifier.semantics {
        role = Role.Button
        // The click always reports itself as handled, even when the gate blocks the delete.
        onClick(
            label = "删除",
        ) {
            runDeleteIfRevealed(onDelete, isEnabled)
        }
    }.pointerInput(Unit) {
        // A fresh TapDismissCoroutine handles each gesture; presses that move beyond the touch
        // slop are ignored.
        awaitEachGesture {
            with(TapDismissCoroutine(isEnabled, onDelete)) {
                awaitTap()
            }
        }
    }
}

/**
 * This action sits on the whole row and deletes without the row having to be opened first.
 */
fun withRemoveSemantics(modifier: Modifier, onRemove: () -> Unit): Modifier {
    return modifier.semantics {
        customActions = listOf(
            CustomAccessibilityAction(label = "删除") {
                runRemoveAction(onRemove)
            },
        )
    }
}

/**
 * Returning true tells the accessibility framework the action ran.
 */
fun runRemoveAction(onRemove: () -> Unit): Boolean {
    onRemove()
    return true
}

/**
 * A row whose [content] can be dragged toward the start edge to uncover a delete button behind it.
 * When the drag ends the row settles into deleting, staying open or closing; [onRevealChange]
 * reports the open state, and the row closes again when [revealed] turns false.
 */
@Composable
fun SwipeToDeleteRow(revealed: Boolean, onRevealChange: (Boolean) -> Unit, onDelete: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Wrapped in State so the draggable callbacks and launched coroutines, which outlive a single
    // composition, call the newest callbacks.
    val currentOnDelete = rememberUpdatedState(onDelete)
    val currentOnRevealChange = rememberUpdatedState(onRevealChange)
    val density = LocalDensity.current
    // Zero until the first measure, so before then the clamp range is 0 to 0 and drags cannot move
    // the row.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val widthPx = size.width.toFloat()
    // Recomputed only when the height or density changes, not on every drag frame.
    val layout = remember(size.height, density) {
        SwipeToDeleteMath.layoutFor(with(density) { size.height.toDp() }.value)
    }
    val revealPx = with(density) { layout.revealWidth.dp.toPx() }
    // Passed to animateSwipe as its fling threshold, and minPx as its minimum drag; revealPx
    // serves as the open position.
    val thresholdPx = with(density) { 400.dp.toPx() }
    val minPx = with(density) { 12.dp.toPx() }
    val scope = rememberCoroutineScope()
    // Negative values mean the content is shifted away to expose the button; zero is closed.
    val animOffset = remember { Animatable(0f) }
    val springSpec = remember { spring<Float>(dampingRatio = 0.86f, stiffness = 380f) }
    // Only closes: revealed turning true does not open the row. The check skips a needless
    // animation when the row is already at zero.
    LaunchedEffect(revealed) {
        if (!revealed && animOffset.value != 0f) {
            animOffset.animateTo(0f, springSpec)
        }
    }
    // Kept as state shared by onDragStarted and onDragStopped, so animateSwipe can measure this
    // drag's own travel.
    val dragStart = remember { mutableFloatStateOf(0f) }
    Box(
        modifier = withRemoveSemantics(
            modifier.fillMaxWidth().onSizeChanged { size = it },
        ) {
            // Goes through currentOnDelete so the action uses the latest onDelete.
            currentOnDelete.value()
        }.draggable(
            state = rememberDraggableState { delta ->
                launchOffsetAnimation(scope, animOffset, widthPx, delta)
            },
            orientation = Orientation.Horizontal,
            onDragStarted = {
                dragStart.floatValue = animOffset.value
            },
            onDragStopped = { velocity ->
                animateSwipe(animOffset, widthPx, revealPx, thresholdPx, minPx, scope, dragStart, currentOnRevealChange, currentOnDelete, springSpec, velocity)
            },
        ),
    ) {
        // Delete button behind the content, fading and scaling in as the row opens.
        val revealAmount = (-animOffset.value).coerceAtLeast(0f)
        // The button layer is composed only while the row is at least partly open.
        if (revealAmount > 0f) {
            val revealDp = with(density) { revealAmount.toDp() }
            // The guard avoids dividing by zero before layout. With revealPx 80 and an open
            // distance of 30, progress is 0.375; dragging past the reveal width caps it at 1.
            val progress = if (revealPx > 0f) (revealAmount / revealPx).coerceIn(0f, 1f) else 0f
            // Lets the pointer handler, which keeps its first lambdas, read the current progress.
            val currentProgress = rememberUpdatedState(progress)
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Column(
                    modifier = withDeleteSemantics(
                        Modifier.padding(end = 10.dp).graphicsLayer {
                            // The same progress value drives both opacity and scale.
                            applyDeleteGraphicsLayer(progress, this)
                        },
                        { isPastThreshold(currentProgress) },
                        { currentOnDelete.value() },
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The width grows with how far the row is open, as computed by buttonWidth
                    // from the current open distance and the layout.
                    Box(
                        modifier = Modifier
                            .width(SwipeToDeleteMath.buttonWidth(revealDp.value, layout).dp)
                            .height(layout.buttonSize.dp)
                            .clip(CircleShape)
                            .background(DeleteBackgroundColor),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon has no description because the surrounding semantics carry the
                        // delete action.
                        Icon(
                            imageVector = Icons.Filled.Delete,
                            contentDescription = null,
                            modifier = Modifier.size(if (layout.buttonSize < 40f) 20.dp else 24.dp),
                            tint = Color.White,
                        )
                    }
                    if (layout.showLabel) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "删除",
                            color = DeleteLabelColor,
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        // Row content is drawn on top and slides horizontally with the drag offset.
        Box(
            modifier = Modifier.offset { computeOffset(animOffset, this) },
        ) {
            content()
        }
    }
}

/**
 * Each delta gets its own coroutine. Every run reads offset.value when it executes, so consecutive
 * deltas add up.
 */
fun launchOffsetAnimation(scope: CoroutineScope, offset: Animatable<Float, *>, width: Float, delta: Float) {
    scope.launch {
        // Clamps to the range -width to 0: with width 300, a value of -290 and a delta of -20 give
        // -300, and a positive delta at 0 leaves 0.
        AnimateOffsetCoroutine(offset, delta, width).run()
    }
}

/**
 * Strictly greater than 0.6: with revealPx 80, taps on the button work only once more than 48 px
 * are open.
 */
fun isPastThreshold(progress: State<Float>): Boolean {
    return progress.value > 0.6f
}

/**
 * Scale runs linearly from 0.6 at alpha 0 to 1 at alpha 1, so alpha 0.5 gives 0.8.
 */
fun applyDeleteGraphicsLayer(alpha: Float, scope: GraphicsLayerScope) {
    scope.alpha = alpha
    val scale = 0.6f + 0.4f * alpha // slight scale-in
    scope.scaleX = scale
    scope.scaleY = scale
}

/**
 * Runs [onDelete] only while [isRevealed] holds; the action is always reported as handled.
 */
fun runDeleteIfRevealed(onDelete: () -> Unit, isRevealed: () -> Boolean): Boolean {
    // Called by the button's semantic click, where isRevealed is the progress gate from
    // isPastThreshold.
    if (isRevealed()) {
        onDelete()
    }
    return true
}

/** The row's form with a selection in place of the revealed flag, as the Part 2 history passes it. */
@Composable
fun SwipeToDeleteRow(isSelected: Boolean, onSelectionChanged: (Boolean) -> Unit, onDelete: () -> Unit, content: @Composable () -> Unit) =
    SwipeToDeleteRow(isSelected, onSelectionChanged, onDelete, Modifier, content)
