/*
 * Shared Jetpack Compose building blocks for a set of screens: an empty-state panel, cards,
 * headings, a navigation bar, primary and secondary buttons, tags, a toast, a language switch, a
 * copy/export bar, a pulse ring, a busy overlay and a numbered badge. They all draw from the
 * SchemeColors palette and the regularFontFor font. They keep no state beyond remembered
 * interaction sources and animations, so callers supply values and callbacks and receive clicks
 * back. The hardShadow modifier at the end gives the card, primary button, menu button and badge
 * their offset solid backdrop. It must come before clip in a chain, or the clip would cut the
 * offset copy away.
 */
package brironia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.Outlined
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Unspecified
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import app.designsystem.immersiveBottomInset
import app.designsystem.regularFontFor

val maxWidth = 640.dp

/**
 * Centred icon, message and an optional text action, filling whatever space the parent gives it.
 */
@Composable
fun Part2EmptyState(
    text: String,
    icon: ImageVector,
    tint: Color = SchemeColors.trackColor,
    iconSize: Dp = 34.dp,
    label: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // fillMaxSize together with the Center arrangement and alignment puts the group in the middle
    // of the available area, and the 40dp side padding narrows the width the message can wrap to.
    Column(
        Modifier.fillMaxSize().padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = tint)
        Spacer(Modifier.height(14.dp))
        Text(text, color = SchemeColors.dimColor, fontSize = 14.sp, textAlign = TextAlign.Center)
        // The action appears only when both label and onClick are given. Either one alone is
        // ignored and just the icon and message show.
        if (label != null && onClick != null) {
            Spacer(Modifier.height(14.dp))
            Text(
                label,
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onClick,
                ),
                color = SchemeColors.accentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Container with a 14dp rounded surface, a 1.5dp ink border and a solid offset shadow in color,
 * stacking content vertically inside padding.
 */
@Composable
fun Part2Card(
    modifier: Modifier = Modifier,
    color: Color = SchemeColors.accentColor,
    padding: Dp = 16.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Order matters: hardShadow runs before clip, so its rectangle, shifted 4dp right and down,
    // stays visible outside the card's bounds. The background and border come after clip, so they
    // follow the same 14dp corners the shadow uses.
    Column(
        modifier
            .fillMaxWidth()
            .hardShadow(color, 14.dp, 4.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(SchemeColors.surfaceColor)
            .border(1.5.dp, SchemeColors.inkColor, RoundedCornerShape(14.dp))
            .padding(padding),
    ) {
        content()
    }
}

/**
 * Three-level heading: a short accent bar with small spaced-out capitals, a large headline, and an
 * optional dimmed subtitle, each separated by 10dp.
 */
@Composable
fun Part2Eyebrow(eyebrow: String, headline: String, subtitle: String? = null) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .size(width = 24.dp, height = 2.dp)
                    .background(SchemeColors.accentColor, RoundedCornerShape(1.dp)),
            )
            Text(
                eyebrow,
                color = SchemeColors.accentColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = regularFontFor(),
                letterSpacing = 1.5.sp,
            )
        }
        Text(
            headline,
            color = SchemeColors.inkColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = regularFontFor(),
            lineHeight = 31.sp,
        )
        // Both null and "" skip the subtitle, so no empty Text adds an extra 10dp gap under the
        // headline.
        if (!subtitle.isNullOrEmpty()) {
            Text(
                subtitle,
                color = SchemeColors.dimColor,
                fontSize = 13.sp,
                fontFamily = regularFontFor(),
                lineHeight = 20.sp,
            )
        }
    }
}

/**
 * Top bar with a left action slot, a centred icon-and-title pair and a right tutorial slot. Each
 * side slot is exactly 36dp wide whether it holds a button or a spacer.
 */
@Composable
fun Part2NavBar(
    title: String = "口语教练",
    onBack: (() -> Unit)? = null,
    onTitle: (() -> Unit)? = null,
    onTutorial: (() -> Unit)? = null,
    titleButtonModifier: Modifier = Modifier,
    tutorialButtonModifier: Modifier = Modifier,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back button wins over the menu button: if onBack is set, onTitle is never shown,
        // even when it is also passed.
        if (onBack != null) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(role = Role.Button, onClick = onBack)
                    .semantics { contentDescription = "返回" },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.padding(start = 6.dp).size(20.dp),
                    tint = SchemeColors.inkColor,
                )
            }
        } else if (onTitle != null) {
            // titleButtonModifier starts the chain, so whatever the caller attaches applies to the
            // whole 36dp button, shadow included.
            Box(
                modifier = titleButtonModifier
                    .size(36.dp)
                    .hardShadow(SchemeColors.shadowColor, 8.dp, 2.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(SchemeColors.surfaceColor)
                    .border(1.5.dp, SchemeColors.inkColor, RoundedCornerShape(8.dp))
                    .clickable(role = Role.Button, onClick = onTitle)
                    .semantics { contentDescription = "我的串题" },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Filled.Menu,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = SchemeColors.inkColor,
                )
            }
        } else {
            // The placeholder has the same 36dp size as the buttons. That keeps both side slots
            // equal, so the two weight(1f) spacers centre the title in the bar.
            Spacer(Modifier.size(36.dp))
        }
        // Equal weights on both sides split the leftover width evenly around the title group.
        Spacer(Modifier.weight(1f))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(22.dp).background(SchemeColors.badgeColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Link, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
            }
            // Kept to one line with an ellipsis, so a long title shortens instead of pushing the
            // side slots out of the bar.
            Text(
                title,
                color = SchemeColors.inkColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = regularFontFor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(Modifier.weight(1f))
        // tutorialButtonModifier is also applied first here, for the same reason as the left
        // button's modifier.
        if (onTutorial != null) {
            Box(
                modifier = tutorialButtonModifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(role = Role.Button, onClick = onTutorial)
                    .semantics { contentDescription = "使用讲解" },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Outlined.Info,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = SchemeColors.inkColor,
                )
            }
        } else {
            Spacer(Modifier.size(36.dp))
        }
    }
}

/**
 * Full-width filled button. When disabled it drops the shadow and border and turns to the muted
 * colour, and clickable ignores taps.
 */
@Composable
fun Part2PrimaryButton(
    title: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    containerColor: Color = SchemeColors.accentColor,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    Row(
        modifier
            .fillMaxWidth()
            .then(if (enabled) Modifier.hardShadow(SchemeColors.inkColor, 12.dp, 3.dp) else Modifier)
            .clip(shape)
            .background(if (enabled) containerColor else SchemeColors.mutedColor)
            .then(if (enabled) Modifier.border(1.5.dp, SchemeColors.inkColor, shape) else Modifier)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Outlined button whose border, icon and text share one colour. By default it is enabled only
 * while selected, but callers can pass enabled on its own.
 */
@Composable
fun Part2SecondaryButton(
    title: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    selected: Boolean = true,
    enabled: Boolean = selected,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    // selected only picks ink or muted for the content. A button that is selected but disabled
    // keeps the ink look and just stops reacting to taps.
    val contentColor = if (selected) SchemeColors.inkColor else SchemeColors.mutedColor
    Row(
        modifier
            .fillMaxWidth()
            .clip(shape)
            .background(SchemeColors.surfaceColor)
            .border(1.5.dp, contentColor, shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(15.dp), tint = contentColor)
            Spacer(modifier = Modifier.width(6.dp))
        }
        Text(
            title,
            color = contentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Title and hint on a shared text baseline, so the 15sp and 11sp text line up along their bottoms
 * instead of their tops.
 */
@Composable
fun Part2SectionTitle(title: String, hint: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            title,
            Modifier.alignByBaseline(),
            color = SchemeColors.inkColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = regularFontFor(),
        )
        Text(hint, Modifier.alignByBaseline(), color = SchemeColors.trackColor, fontSize = 11.sp)
    }
}

/**
 * Small label with two looks. Unselected, it is filled with color and its text uses contentColor.
 * Selected, the fill is transparent, a 1dp border in color is drawn and the text itself takes
 * color.
 */
@Composable
fun Part2Tag(
    text: String,
    color: Color = SchemeColors.accentColor,
    selected: Boolean = false,
    contentColor: Color = Color.White,
    modifier: Modifier = Modifier,
) {
    // maxLines = 1 keeps a tag one row high, whatever the text length.
    Text(
        text,
        modifier
            .clip(RoundedCornerShape(4.dp))
            .background(if (selected) Color.Transparent else color)
            .then(if (selected) Modifier.border(1.dp, color, RoundedCornerShape(4.dp)) else Modifier)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = if (selected) color else contentColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}

/**
 * Bottom-centred message that appears while text is non-null and asks the caller to clear it after
 * a delay. It needs a BoxScope parent so it can align to the bottom.
 */
@Composable
fun BoxScope.Part2Toast(text: String?, onDismiss: () -> Unit) {
    // The effect is keyed on text, so each new message restarts the 2400ms timer. Setting null
    // restarts it too, but the null check makes that run do nothing. Showing the same text again
    // does not restart it, because the key has not changed.
    LaunchedEffect(text) {
        if (text != null) {
            delay(2400)
            onDismiss()
        }
    }
    // immersiveBottomInset() is added to the 24dp margin so the toast clears the system bottom
    // area.
    AnimatedVisibility(
        visible = text != null,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 24.dp + immersiveBottomInset()),
        enter = fadeIn() + slideInVertically { it / 2 },
        exit = fadeOut() + slideOutVertically { it / 2 },
    ) {
        Text(
            text ?: "",
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(SchemeColors.inkColor.copy(alpha = 0.92f))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Switch with a text label; checked comes in and each toggle is passed to onChange, so the caller
 * owns the state.
 */
@Composable
fun Part2ZhSwitch(
    checked: Boolean,
    onChange: (Boolean) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Unspecified turns off Material's minimum touch-target padding for the switch, so it sits
        // at its drawn size next to the label instead of inside a larger invisible box.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            Switch(
                checked = checked,
                onCheckedChange = onChange,
                modifier = Modifier.semantics { contentDescription = "中文对照" },
                // a non-null thumb content keeps the thumb at full size in both states
                thumbContent = {},
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = SchemeColors.accentColor,
                    checkedBorderColor = SchemeColors.accentColor,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color(0xFFE9E9EA),
                    uncheckedBorderColor = Color(0xFFE9E9EA),
                ),
            )
        }
        Text("中文", color = SchemeColors.dimColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Two equal-width outlined buttons. The second one changes its label and stops taking taps while
 * isExporting is true.
 */
@Composable
fun Part2CopyExportBar(
    isExporting: Boolean,
    onCopy: () -> Unit,
    onExport: () -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Part2SecondaryButton(
            "复制全文",
            Modifier.weight(1f),
            icon = Icons.Filled.ContentCopy,
            onClick = onCopy,
        )
        // enabled is passed explicitly, so selected stays at its default true. While exporting,
        // the button keeps its ink outline but ignores taps.
        Part2SecondaryButton(
            if (isExporting) "正在整理…" else "导出 PDF",
            Modifier.weight(1f),
            icon = Icons.Filled.PictureAsPdf,
            enabled = !isExporting,
            onClick = onExport,
        )
    }
}

/**
 * Animated glow ring that covers the parent Box with matchParentSize, so it can be placed over any
 * element to draw attention to it.
 */
@Composable
fun BoxScope.Part2PulseRing(
    radius: Dp = 10.dp,
    color: Color = SchemeColors.accentColor,
) {
    val transition = rememberInfiniteTransition(label = "part2Pulse")
    // lit runs from 1 to 0 over 900ms and then back again, forever. One full pulse therefore takes
    // 1.8 seconds.
    val lit by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            tween(900),
            RepeatMode.Reverse,
        ),
        label = "part2PulseLit",
    )
    // glowing outline over the parent's bounds, fading and growing with the pulse
    Box(
        Modifier
            .matchParentSize()
            .alpha(lit * 0.45f + 0.55f)
            .shadow(
                elevation = (2 + 8 * lit).dp,
                shape = RoundedCornerShape(radius),
                clip = false,
                ambientColor = color.copy(alpha = lit * 0.55f + 0.15f),
                spotColor = color.copy(alpha = lit * 0.55f + 0.15f),
            )
            .drawBehind {
                // The stroke is centred on the parent's edge, so half of its 2dp lies outside the
                // bounds. Its cornerRadius uses the same radius as the shadow shape, so both
                // curves match.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(radius.toPx()),
                    style = Stroke(width = 2.dp.toPx()),
                )
            },
    )
}

/**
 * Full-screen dimmed overlay with a card that shows what is running, how long it has been waiting,
 * and an optional note taken from task.
 */
@Composable
fun Part2RunningOverlay(task: RunningTask) {
    // The pair holds the heading (first) and the explanation (second). The when has no else
    // branch, so it compiles only if these two branches cover every task kind.
    val label = when (task.kind) {
        is RunningTask.TaskKind.MaterialTaskKind -> "正在写你的万能素材" to "把你填的经历写成 5～6 段、250～300 词的英文素材，通常 30～90 秒。"
        is RunningTask.TaskKind.AdaptTaskKind -> "正在按这道题改编" to "只改需要改的几句，其余逐字保留，通常 15～30 秒。"
    }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.28f))
            // swallows taps so nothing underneath reacts while the task runs
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        // color here is the card's hard shadow colour, so the overlay card gets an ink shadow
        // instead of the accent one.
        Part2Card(Modifier.padding(horizontal = 36.dp), color = SchemeColors.inkColor, padding = 20.dp) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(
                    Modifier.size(20.dp),
                    color = SchemeColors.accentColor,
                    strokeWidth = 2.dp,
                )
                Text(
                    label.first,
                    color = SchemeColors.inkColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = regularFontFor(),
                )
            }
            Spacer(Modifier.height(12.dp))
            Text(label.second, color = SchemeColors.dimColor, fontSize = 13.sp, lineHeight = 20.sp)
            Spacer(Modifier.height(12.dp))
            // The tnum feature asks the font for equal-width digits, so the line does not shift
            // sideways as the elapsed count changes, for example from 9 to 10.
            Text(
                "已等待 ${task.elapsed} 秒",
                color = SchemeColors.accentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
            )
            // The note row and its 12dp gap are left out entirely when task.note is null.
            task.note?.let {
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    Icon(
                        Icons.Filled.Info,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = SchemeColors.noticeColor,
                    )
                    Text(it, color = SchemeColors.noticeColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * Small outlined label that shows the given index as is after the prefix; index 1 shows "方案 1". It
 * gets a faint hard shadow in 35% accent.
 */
@Composable
fun Part2SchemeBadge(index: Int) {
    Text(
        "方案 $index",
        modifier = Modifier
            .hardShadow(SchemeColors.accentColor.copy(alpha = 0.35f), 5.dp, 1.5.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(Color(0xFFEEF3F8))
            .border(1.dp, SchemeColors.accentColor, RoundedCornerShape(5.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = SchemeColors.accentColor,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = regularFontFor(),
        letterSpacing = 1.sp,
    )
}

/** Clickable without ripple that dims the element while it is pressed. */
fun Modifier.part2Pressable(onClick: () -> Unit, enabled: Boolean = true): Modifier =
    composed {
        // composed gives each element that uses this modifier its own remembered interaction
        // source, so pressing one element does not dim another.
        val interactionSource = remember { MutableInteractionSource() }
        // collectIsPressedAsState turns press and release events into state. Reading pressed in
        // the layer block then updates the alpha while the finger is down.
        val pressed by interactionSource.collectIsPressedAsState()
        // Changing alpha in graphicsLayer only redraws the layer. It does not affect layout, so
        // the element dims to 0.72 without its size or position changing.
        graphicsLayer { alpha = if (pressed) 0.72f else 1f }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
    }

/** Draws a solid rounded copy of the element, shifted down-right by [offset], behind it. */
fun Modifier.hardShadow(color: Color, radius: Dp, offset: Dp): Modifier =
    drawBehind {
        // The rectangle reuses the element's own size, so only the offset tells the copy apart.
        // With offset 4dp at density 2 it is drawn 8px to the right and 8px lower.
        val offsetPx = offset.toPx()
        drawRoundRect(
            color = color,
            topLeft = Offset(offsetPx, offsetPx),
            size = size,
            cornerRadius = CornerRadius(radius.toPx()),
        )
    }
