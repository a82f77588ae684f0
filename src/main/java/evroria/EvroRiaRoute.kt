/*
 * Hosts a hub with two stacked screens, an answer screen and a chain screen, shows only the one
 * for the current segment, and lets the user switch segments by tapping a top bar or swiping
 * sideways. The chosen segment is kept in the "custom_hub" preferences through openHubOn, and the
 * route reads it back only when it has no saved state. Both tap and swipe go through the same
 * selectSegment lambda, so reselecting the current segment or choosing one that is not selectable
 * is ignored either way. Each screen reports a flag and whether it blocks swiping; the route
 * forwards the current segment's flag outward and consults the shared gesture gate before acting
 * on a swipe.
 */
package evroria

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.value
import androidx.compose.ui.graphics.White
import androidx.compose.ui.zIndex
import app.designsystem.WidthSizeClass
import com.solvanix.android.core.ui.sidePanelWidth
import com.solvanix.android.feature.custom.answer.CustomAnswerScreen
import com.solvanix.android.feature.custom.chain.CustomChainScreen

/**
 * Dark tone used for the offset shadow and outline of the bar.
 */
private val ringColor = Color(0xFF2C2C2C)
/**
 * Light fill of the bar behind the segments.
 */
private val dotColor = Color(0xFFFCFCFA)
private val unselectedTextColor = Color(0xFF6A6A6A)

/** Makes [segment] the one the hub shows when it next opens, as choosing it there does. */
fun openHubOn(context: Context, segment: HubSegment) =
    context.getSharedPreferences("custom_hub", 0).edit().putString("custom_hub_segment", segment.key).apply()

/**
 * 定制 hub 顶层路由：答案区与链区叠放，按当前分段切换可见层，横向滑动也可切换分段。
 */
@Composable
fun EvroRiaRoute(
    modifier: Modifier = Modifier,
    widthClass: WidthSizeClass = WidthSizeClass.Compact,
    chainEnabled: Boolean = true,
    onLeadingAction: () -> Unit = {},
    onTrailingAction: () -> Unit = {},
    onActiveFlagChange: (Boolean) -> Unit = {},
    onChainEvent: (String, String?, String?) -> Unit = { _, _, _ -> },
) {
    val context = LocalContext.current
    // Keyed on context, so the preferences lookup is repeated only if the Context changes.
    val preferences = remember(context) { context.getSharedPreferences("custom_hub", 0) }
    // rememberSaveable means the stored preference is read only on first composition; after a
    // configuration change or process restore, the saved segment wins over the preference.
    var segment by rememberSaveable {
        mutableStateOf(HubSegment.fromKey(preferences.getString("custom_hub_segment", null)))
    }
    // Shared by the bar taps and the swipe handler, so both obey the same rules: no work for the
    // current segment, none for one that is not selectable, and every accepted change is
    // persisted.
    val selectSegment: (HubSegment) -> Unit = { target ->
        if (target != segment &&
            target.isSelectable
        ) {
            segment = target
            openHubOn(context, target)
        }
    }
    // Provided through LocalHubGestureGate below, and each screen marks its own segment blocked or
    // unblocked, so the swipe handler can tell whether the visible screen wants horizontal drags
    // for itself.
    val gestureGate = remember { HubGestureGate() }

    // Each screen owns one flag; both are held here so that switching segments immediately reports
    // the other screen's last value.
    var answerLoadHook by remember { mutableStateOf(false) }
    var chainSheetHook by remember { mutableStateOf(false) }

    // 向外报告当前分段对应的标记
    LaunchedEffect(segment, answerLoadHook, chainSheetHook) {
        // Re-runs whenever the segment or either flag changes, so the caller always hears the flag
        // of the visible screen only.
        onActiveFlagChange(if (segment == HubSegment.Chain) chainSheetHook else answerLoadHook)
    }

    val segmentBar: @Composable () -> Unit = {
        CustomSegmentBar(segment, selectSegment, widthClass)
    }
    // The swipe modifier's pointerInput is keyed on Unit and captures its lambda once; reading
    // through this updated state keeps it from acting on the segment from the first composition.
    val currentSegment by rememberUpdatedState(segment)

    CompositionLocalProvider(LocalHubGestureGate provides gestureGate) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .hubSwipeGesture { dx, dy, velocityX ->
                    val current = currentSegment
                    // The last argument allows the swipe when the current screen has not blocked
                    // gestures, or when the gate reports a bypass; a null result means no switch.
                    val target = resolveSwipeTarget(
                        current,
                        dx,
                        dy,
                        velocityX,
                        !gestureGate.isBlocked(current) || gestureGate.isBypassed(),
                    )
                    if (target != null) {
                        selectSegment(target)
                    }
                },
        ) {
            // Both screens stay composed at all times and only their visibility changes, so each
            // keeps its state while hidden.
            HubSegmentContainer(visible = segment == HubSegment.Answer) {
                CustomAnswerScreen(
                    widthClass = widthClass,
                    onLeadingAction = onLeadingAction,
                    onTrailingAction = onTrailingAction,
                    onFlagChange = { answerLoadHook = it },
                    segmentBar = segmentBar,
                    onGestureBlockChange = { gestureGate.setBlocked(HubSegment.Answer, it) },
                    isActive = segment == HubSegment.Answer,
                )
            }
            HubSegmentContainer(visible = segment == HubSegment.Chain) {
                // Arguments are positional, so their order must match CustomChainScreen's
                // parameter list.
                CustomChainScreen(
                    segment == HubSegment.Chain,
                    chainEnabled,
                    segmentBar,
                    onLeadingAction,
                    onTrailingAction,
                    onChainEvent,
                    { chainSheetHook = it },
                    { gestureGate.setBlocked(HubSegment.Chain, it) },
                )
            }
        }
    }
}

/**
 * 顶栏：答案 / 链 双态分段选择。
 */
@Composable
fun CustomSegmentBar(
    selection: HubSegment,
    onSelect: (HubSegment) -> Unit,
    widthClass: WidthSizeClass,
    modifier: Modifier = Modifier,
) {
    val sideInset = sidePanelWidth()
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Compact widths use the full width; wider classes cap the bar at 560dp.
        val baseWidth = if (widthClass.isCompact) maxWidth else minOf(560.dp, maxWidth)
        // 有侧栏时分段栏靠左，且不超过剩余宽度的一半
        val width = if (sideInset > 0.dp) {
            // Example: maxWidth 1000dp, side inset 300dp, not compact gives min(560, 700/2 - 8) =
            // 342dp, aligned to the start.
            minOf(baseWidth, (maxWidth - sideInset) / 2 - 8.dp)
        } else {
            baseWidth
        }
        Box(
            modifier = Modifier
                .align(if (sideInset > 0.dp) Alignment.CenterStart else Alignment.Center)
                .width(width),
        ) {
            SegmentBarBody(selection, onSelect)
        }
    }
}

/**
 * 答案区 / 链区跨态 hub body。
 */
@Composable
private fun BoxScope.HubSegmentContainer(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // Drives both the layer alpha and, once it reaches 0, whether the hidden layer is placed at
    // all.
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(200),
        label = "hubSegmentAlpha",
    )
    // The visible layer is raised by zIndex so it is hit-tested and drawn above the hidden one
    // during the 200ms cross-fade.
    Box(
        modifier = Modifier
            .matchParentSize()
            .zIndex(if (visible) 1f else 0f)
            .then(
                if (visible) {
                    // 可见层始终作为指针事件的目标，触摸不会落到下面隐藏的一层
                    Modifier.pointerInput(Unit) {
                        // Only receives events and consumes none, so the screen's own children
                        // still get them; the modifier is dropped when the layer becomes hidden.
                        awaitPointerEventScope {
                            while (true) {
                                awaitPointerEvent()
                            }
                        }
                    }
                } else {
                    Modifier
                },
            )
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    // 淡出结束后不再放置隐藏层
                    if (visible || alpha > 0f) {
                        // Alpha is read inside the placement block, so each animation frame only
                        // re-places the layer instead of recomposing the screen.
                        placeable.placeWithLayer(0, 0) { this.alpha = alpha }
                    }
                }
            },
    ) {
        content()
    }
}

/**
 * 单指手势结束时回调位移和横向速度（dp）；出现多指时忽略整次手势。
 */
private fun Modifier.hubSwipeGesture(onSwipe: (Float, Float, Float) -> Unit): Modifier =
    pointerInput(Unit) {
        awaitEachGesture {
            // The Initial pass sees events before the screens' children, and requireUnconsumed =
            // false starts tracking even if a child already consumed the down, so swipes are seen
            // over scrolling content.
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            val velocityTracker = VelocityTracker()
            velocityTracker.addPosition(down.uptimeMillis, down.position)
            var lastPosition = down.position
            var multiTouch = false
            while (true) {
                // Nothing is consumed here, so the children still receive every event.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                if (event.changes.size > 1) {
                    multiTouch = true
                }
                // Tracking ends when the first pointer lifts or drops out of the event;
                // lastPosition then holds its last known place.
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                velocityTracker.addPosition(change.uptimeMillis, change.position)
                lastPosition = change.position
                if (!change.pressed) {
                    break
                }
            }
            // Any moment with more than one pointer discards the whole gesture, so pinches never
            // switch segments.
            if (multiTouch) {
                return@awaitEachGesture
            }
            val delta = lastPosition - down.position
            // Values are converted from pixels to dp, with velocity in dp per second; for example
            // 300px at density 3 is 100dp. Taps also arrive here with near-zero deltas, and
            // resolveSwipeTarget decides.
            onSwipe(
                delta.x.toDp().value,
                delta.y.toDp().value,
                velocityTracker.calculateVelocity().x.toDp().value,
            )
        }
    }

@Composable
private fun SegmentBarBody(
    selection: HubSegment,
    onSelect: (HubSegment) -> Unit,
) {
    val segments = HubSegment.all
    // A selection missing from the list gives -1, which is clamped so the pill sits on the first
    // slot.
    val selectedIndex = segments.indexOf(selection).coerceAtLeast(0)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                val cornerRadius = CornerRadius(11.dp.toPx())
                val shadowOffset = 3.dp.toPx()
                val strokeWidth = 1.5.dp.toPx()
                // 偏移的深色底作投影，其上是浅色底和深色描边
                drawRoundRect(
                    color = ringColor,
                    topLeft = Offset(shadowOffset, shadowOffset),
                    size = size,
                    cornerRadius = cornerRadius,
                )
                // Drawn after the shadow at the unshifted position, so the dark base shows only as
                // a 3dp band below and to the right.
                drawRoundRect(
                    color = dotColor,
                    size = size,
                    cornerRadius = cornerRadius,
                )
                val halfStroke = strokeWidth / 2
                // Inset by half the stroke so the outline stays inside the bounds, with its radius
                // reduced by the same amount to follow the fill's corners.
                drawRoundRect(
                    color = ringColor,
                    topLeft = Offset(halfStroke, halfStroke),
                    size = Size(size.width - strokeWidth, size.height - strokeWidth),
                    cornerRadius = CornerRadius(cornerRadius.x - halfStroke),
                    style = Stroke(strokeWidth),
                )
            }
            .padding(3.dp)
            .semantics { contentDescription = "定制功能切换" },
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            val gap = 3.dp
            // Example: 300dp width and two segments gives (300 - 3) / 2 = 148.5dp each, so the
            // second pill starts at 151.5dp.
            val segmentWidth = (maxWidth - gap * (segments.size - 1)) / segments.size
            val pillOffset by animateDpAsState(
                targetValue = (segmentWidth + gap) * selectedIndex,
                animationSpec = tween(220),
                label = "hubPillX",
            )
            val pillColor by animateColorAsState(
                targetValue = selection.accentColor,
                animationSpec = tween(220),
                label = "hubPillColor",
            )
            // The pill is drawn behind the Row's children, so it slides underneath the labels;
            // equal weights plus spacedBy(gap) make each label exactly segmentWidth wide, which
            // keeps the pill aligned.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectableGroup()
                    .drawBehind {
                        // 选中段下方的滑动胶囊
                        drawRoundRect(
                            color = pillColor,
                            topLeft = Offset(pillOffset.toPx(), 0f),
                            size = Size(segmentWidth.toPx(), size.height),
                            cornerRadius = CornerRadius(8.dp.toPx()),
                        )
                    },
                horizontalArrangement = Arrangement.spacedBy(gap),
            ) {
                segments.forEach { segment ->
                    val selected = segment == selection
                    val textColor by animateColorAsState(
                        targetValue = if (selected) Color.White else unselectedTextColor,
                        animationSpec = tween(220),
                        label = "hubSegmentText",
                    )
                    // Clip comes before selectable so the press indication is rounded like the
                    // pill, and a tap on the already selected segment is ignored by the route's
                    // selectSegment.
                    Text(
                        text = segment.label,
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .selectable(
                                selected = selected,
                                role = Role.Tab,
                                onClick = { onSelect(segment) },
                            )
                            .padding(vertical = 9.dp),
                        color = textColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
