/*
 * Runs a guided tour over a scrolling screen. Anchor and viewport modifiers write their
 * root-relative pixel bounds into the tour state provided through LocalTourState, and the scroll
 * effect and overlay read those bounds back. Part2TourScrollEffect scrolls the current step's
 * anchor to the viewport top, pauses, then calls onSettled. Part2TourOverlay converts the bounds
 * to dp relative to itself and lets Part2TourLayout place a hole and a card. It dims everything
 * outside the hole, and only once the step is settled does it show a pulse and the step card.
 */
package brironia

import androidx.compose.animation.core.animateRectAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.animateScrollTo
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import theme.TitleFontFamily

/**
 * Anchor and viewport registry of the hosted tour; null where no tour is hosted.
 */
internal val LocalTourState = staticCompositionLocalOf<Part2TourAnchors?> { null }

/**
 * Scrolls the current step's anchor into the viewport, then reports the step as settled.
 */
@Composable
internal fun Part2TourScrollEffect(
    tour: Part2TourProgress?,
    scroll: ScrollState,
    onSettled: () -> Unit,
) {
    val tourState = LocalTourState.current
    // A change in step index, relayoutCount or tour presence restarts the effect, which cancels
    // any scroll animation or delay still in flight.
    LaunchedEffect(tour?.index, tour?.relayoutCount, tour != null) {
        if (tour == null) return@LaunchedEffect
        // A settled step returns here without scrolling and without calling onSettled again.
        if (tour.isSettled) return@LaunchedEffect
        val anchorId = tour.currentStep.anchorId
        val anchor = tourState?.anchors?.get(anchorId)
        val viewport = tourState?.viewport
        // Scrolling needs both recorded bounds and an id listed in anchorIds. If either is
        // missing, control falls through to the delay, so a step without a usable anchor still
        // settles.
        if (tourState != null && anchor != null && viewport != null && anchorId in tourState.anchorIds) {
            // Both rectangles are in root pixels, so raising scroll by the gap moves the anchor's
            // top onto the viewport's top. Example: value 300, anchor.top 900, viewport.top 100
            // gives 1100, which becomes 1000 if maxValue is 1000.
            val nextScroll = (scroll.value + (anchor.top - viewport.top)).roundToInt().coerceIn(0, scroll.maxValue)
            if (nextScroll != scroll.value) {
                scroll.animateScrollTo(nextScroll, animationSpec = tween(350))
            }
        }
        // The 120 ms pause runs after any scroll, and the overlay shows its card and pulse only
        // after onSettled.
        delay(120)
        onSettled()
    }
}

/**
 * Draws the dimmed scrim with an animated hole around the current anchor, and the step card once
 * the step is settled. A tap anywhere on the scrim advances the tour.
 */
@Composable
internal fun Part2TourOverlay(
    tour: Part2TourProgress,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    onRelayout: () -> Unit,
) {
    val tourState = LocalTourState.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val safeInsets = WindowInsets.safeDrawing
    // Stays null until the first positioning pass, and nothing is drawn before then.
    var overlayBounds by remember { mutableStateOf<Rect?>(null) }
    var rootSize by remember { mutableStateOf(IntSize.Zero) }
    // Measured card heights in dp, keyed by step index, so a revisited step reuses its earlier
    // height.
    val cardHeights = remember { mutableStateMapOf<Int, Float>() }
    var lastSize by remember { mutableStateOf<IntSize?>(null) }

    Box(
        Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                overlayBounds = it.toTourBounds()
                rootSize = it.findRootCoordinates().size
            }
            .onSizeChanged { size ->
                val previous = lastSize
                lastSize = size
                // The first measurement is not a relayout
                if (previous != null && previous != size) {
                    onRelayout()
                }
            },
    ) {
        val overlay = overlayBounds
        if (overlay != null) {
            // Pixels per dp. The layout works in dp, while the stored bounds and drawing use
            // pixels.
            val scale = density.density
            // Parts of the overlay covered by the safe-drawing insets, in dp
            val insets = Part2TourInsets(
                max(0f, safeInsets.getLeft(density, layoutDirection) - overlay.left) / scale,
                max(0f, safeInsets.getTop(density) - overlay.top) / scale,
                max(0f, overlay.right - (rootSize.width - safeInsets.getRight(density, layoutDirection))) / scale,
                max(0f, overlay.bottom - (rootSize.height - safeInsets.getBottom(density))) / scale,
            )
            // Anchor bounds are root pixels. Subtracting the overlay origin and dividing by scale
            // gives overlay-relative dp, so anchor.left 300, overlay.left 60 and scale 3 give 80
            // dp.
            val anchorBounds = tourState?.anchors?.get(tour.currentStep.anchorId)
            val anchor = if (anchorBounds != null) {
                Part2TourRect(
                    (anchorBounds.left - overlay.left) / scale,
                    (anchorBounds.top - overlay.top) / scale,
                    anchorBounds.width / scale,
                    anchorBounds.height / scale,
                )
            } else {
                // With no bounds the layout gets a null anchor, and the pulse below is skipped
                // when the resulting hole is empty.
                null
            }
            val cardHeight = cardHeights[tour.index]
            // Before this step's card has been measured, 200 dp stands in for its height.
            val layout = Part2TourLayout.Companion().computeLayout(
                overlay.width / scale,
                overlay.height / scale,
                insets,
                anchor,
                cardHeight ?: 200f,
            )
            val hole = layout.hole
            // The hole goes back to pixels for animating and drawing.
            val holeTarget = Rect(hole.left * scale, hole.top * scale, hole.right * scale, hole.bottom * scale)
            // The hole springs from the previous step's rectangle to the new one instead of
            // jumping.
            val animatedHole by animateRectAsState(
                holeTarget,
                spring(dampingRatio = 0.86f, stiffness = 400f),
                label = "part2TourHole",
            )
            val cornerPx = with(density) { 12.dp.toPx() }

            // Semantics are cleared so the scrim is not announced. Its tap handler covers the
            // whole canvas, so taps inside the hole also call onNext and never reach the anchor.
            Canvas(
                Modifier
                    .fillMaxSize()
                    .clearAndSetSemantics { }
                    .pointerInput(Unit) {
                        detectTapGestures(onTap = { onNext() })
                    },
            ) {
                // The scrim starts as a full-size rectangle. The hole is subtracted only when it
                // has area, otherwise the whole overlay is dimmed.
                var scrim = Path().apply { addRect(Rect(0f, 0f, size.width, size.height)) }
                if (animatedHole.width > 0f && animatedHole.height > 0f) {
                    val holePath = Path().apply { addRoundRect(RoundRect(animatedHole, CornerRadius(cornerPx))) }
                    scrim = Path.combine(PathOperation.Difference, scrim, holePath)
                }
                drawPath(scrim, Color.Black.copy(alpha = 0.62f))
            }

            // The pulse and card wait until settled, so they never appear during the scroll
            // animation.
            if (tour.isSettled) {
                if (!layout.hole.isEmpty) {
                    // The pulse sits on the target hole, not the animated one, with the same 12 dp
                    // corner as the cut-out.
                    Box(
                        Modifier
                            .offset { IntOffset(holeTarget.left.roundToInt(), holeTarget.top.roundToInt()) }
                            .size(layout.hole.width.dp, layout.hole.height.dp),
                    ) {
                        Part2Pulse(12.dp, BriroNiaStyle.colorHighlight)
                    }
                }
                // The card's offset converts layout dp to pixels. Its measured height, stored in
                // dp under the step index, feeds computeLayout on the next composition. Alpha
                // keeps the first placement, which used the 200 dp fallback, invisible.
                Box(
                    Modifier
                        .offset {
                            IntOffset(
                                (layout.card.left * scale).roundToInt(),
                                (layout.card.top * scale).roundToInt(),
                            )
                        }
                        .width(layout.card.width.dp)
                        .onSizeChanged { cardHeights[tour.index] = it.height / scale }
                        // Hidden until the card has been measured once
                        .alpha(if (cardHeight == null) 0f else 1f)
                        .semantics { isTraversalGroup = true }
                        // Keeps taps on the card from reaching the scrim
                        .pointerInput(Unit) {
                            detectTapGestures(onTap = { })
                        },
                ) {
                    TourCard(tour, onNext, onSkip)
                }
            }
        }
    }
}

/**
 * Lays out a step counter, title, body and a button row. The counter is the 1-based index over the
 * step count, for example index 0 of 5 gives 1/5. The skip label is omitted on the last step, and
 * the primary label changes there. The counter uses tabular figures so its digits keep equal
 * width.
 */
@Composable
internal fun TourCard(
    tour: Part2TourProgress,
    onNext: () -> Unit,
    onSkip: () -> Unit,
) {
    Part2Card(
        containerColor = BriroNiaStyle.colorFact,
        shadowElevation = 16.dp,
    ) {
        Text(
            "${tour.index + 1}/${tour.steps.size}",
            color = BriroNiaStyle.colorAccent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            tour.currentStep.title,
            color = BriroNiaStyle.colorInk,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TitleFontFamily,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            tour.currentStep.body,
            color = BriroNiaStyle.colorInk2,
            fontSize = 13.sp,
            lineHeight = 19.sp,
        )
        Spacer(Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!tour.isLastStep) {
                Text(
                    "跳过",
                    modifier = Modifier.part2Clickable(onSkip),
                    color = BriroNiaStyle.colorMuted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(Modifier.weight(1f))
            Text(
                if (tour.isLastStep) "知道了" else "下一步",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(BriroNiaStyle.colorAccent)
                    .border(1.5.dp, BriroNiaStyle.colorFact, RoundedCornerShape(8.dp))
                    .part2Clickable(onNext)
                    .padding(16.dp, 8.dp),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Registers this node's bounds as the tour anchor [id]; no-op where no tour state is provided.
 */
internal fun Modifier.part2TourAnchor(
    id: String,
    enabled: Boolean = true,
): Modifier = composed {
    // Outside a tour this returns a plain Modifier, so nothing is registered.
    val tourState = LocalTourState.current ?: return@composed Modifier
    // The id is listed in anchorIds only when enabled, while bounds are recorded either way. The
    // scroll effect ignores ids that are not listed. Disposal removes both the id and its bounds
    // so no stale rectangle remains.
    DisposableEffect(tourState, id) {
        if (enabled) tourState.anchorIds.add(id)
        onDispose {
            tourState.anchors.remove(id)
            tourState.anchorIds.remove(id)
        }
    }
    // The bounds are rewritten on every global reposition, including scrolling, so the overlay
    // reads the anchor's current place.
    Modifier.onGloballyPositioned { coordinates ->
        tourState.anchors[id] = coordinates.toTourBounds()
    }
}

/**
 * Reports this node's bounds as the tour viewport used for scroll compensation.
 */
internal fun Modifier.part2TourViewport(): Modifier = composed {
    // Without tour state no viewport is reported, and the scroll effect then never scrolls.
    val tourState = LocalTourState.current ?: return@composed Modifier
    // Disposal clears the viewport, so the scroll effect skips scrolling once this node is gone.
    DisposableEffect(tourState) {
        onDispose {
            tourState.viewport = null
        }
    }
    Modifier.onGloballyPositioned { coordinates ->
        tourState.viewport = coordinates.toTourBounds()
    }
}

/**
 * Builds a pixel rectangle in root coordinates from the node's root position and its size.
 */
private fun LayoutCoordinates.toTourBounds(): Rect = Rect(positionInRoot(), size.toSize())
