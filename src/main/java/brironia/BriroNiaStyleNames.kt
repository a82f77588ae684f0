/*
 * Gives the Part2 style and tour helpers the names and parameter shapes the screens call them by.
 * Each declaration here holds no logic of its own and forwards straight to one helper, renaming,
 * reordering or dropping arguments on the way. Several names share one target, so a change to
 * part2Pressable, maxWidth or the Part2Card helper reaches every alias at once. An alias's default
 * values apply before the helper's own.
 */
package brironia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.appAlertDialog
import app.designsystem.immersiveBottomInset

// The style helpers of BriroNiaStyle.kt and BriroNiaTour.kt under the other names and call shapes
// the screens use.

typealias Part2TourProgress = Part2TourState

/**
 * Computed on each read from the state's layoutPass, so it never lags behind it.
 */
val Part2TourState.relayoutCount: Int get() = layoutPass

/** The tour card's form: [containerColor] is the card's hard-shadow colour. */
@Composable
fun Part2Card(
    containerColor: Color,
    shadowElevation: Dp,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = Part2Card(modifier, color = containerColor, content = content)

/**
 * Declared on BoxScope, so callers can only use it inside a Box.
 */
@Composable
fun BoxScope.Part2Pulse(radius: Dp, color: Color) = Part2PulseRing(radius, color)

/**
 * part2Clickable, clickableBox, onTap and noRippleClickable all forward to part2Pressable with
 * only the click callback, so they behave the same.
 */
fun Modifier.part2Clickable(onClick: () -> Unit): Modifier = part2Pressable(onClick)

/**
 * Part2MaxWidth, Part2MaxContentWidth and ContentMaxWidth are all getters over the same maxWidth
 * value.
 */
val Part2MaxWidth: Dp get() = maxWidth

/**
 * Menu maps to onTitle and help to onTutorial, and each modifier goes to its matching button; a
 * null callback is passed on as null.
 */
@Composable
fun Part2TopBar(
    onMenuClick: (() -> Unit)?,
    onHelpClick: (() -> Unit)?,
    menuModifier: Modifier = Modifier,
    helpModifier: Modifier = Modifier,
) = Part2NavBar(onTitle = onMenuClick, onTutorial = onHelpClick, titleButtonModifier = menuModifier, tutorialButtonModifier = helpModifier)

/**
 * Arguments go positionally, so eyebrow, title and subtitle must stay in Part2Eyebrow's order.
 */
@Composable
fun Part2Header(eyebrow: String, title: String, subtitle: String? = null) = Part2Eyebrow(eyebrow, title, subtitle)

@Composable
fun SchemeBadge(no: Int) = Part2SchemeBadge(no)

/** The empty state's form with an action, under the names the pages pass. */
@Composable
fun Part2EmptyState(
    message: String,
    icon: ImageVector,
    iconTint: Color = SchemeColors.trackColor,
    tint: Color = iconTint,
    iconSize: Dp = 34.dp,
    actionLabel: String?,
    onAction: (() -> Unit)?,
) = Part2EmptyState(message, icon, tint, iconSize, actionLabel, onAction)

fun Modifier.clickableBox(onClick: () -> Unit): Modifier = part2Pressable(onClick)

/**
 * enabled defaults to true and is passed on unchanged with the id.
 */
fun Modifier.tourTarget(id: String, enabled: Boolean = true): Modifier = part2TourAnchor(id, enabled)

fun Modifier.tourViewport(): Modifier = part2TourViewport()

/**
 * Part2TourProgress is an alias of Part2TourState, so the tour object passes through as is, null
 * included.
 */
@Composable
fun TourScrollEffect(tour: Part2TourProgress?, scroll: ScrollState, onSettled: () -> Unit) =
    Part2TourScrollEffect(tour, scroll, onSettled)

fun Modifier.onTap(onClick: () -> Unit): Modifier = part2Pressable(onClick)

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = part2Pressable(onClick)

@Composable
fun Tag(text: String, color: Color, outlined: Boolean = false, modifier: Modifier = Modifier) =
    Part2Tag(text, color, outlined, modifier = modifier)

val Part2MaxContentWidth: Dp get() = maxWidth

val ContentMaxWidth: Dp get() = maxWidth

/**
 * Must be called from composition, as it calls the composable immersiveBottomInset.
 */
@Composable
fun bottomInsetPadding(): Dp = immersiveBottomInset()

/** The material page's card form; the card's background and corners are these already. */
@Composable
fun Part2Card(backgroundColor: Color, cornerRadius: Dp, content: @Composable ColumnScope.() -> Unit) =
    Part2Card(content = content)

/** A task's error as the app's alert: its one button dismisses it. */
@Composable
fun PermissionAlertForError(title: String, message: String, onDismiss: () -> Unit) =
    appAlertDialog(title, message, onDismissRequest = onDismiss)

/** The adaptation page's card form: [borderColor] is the card's hard-shadow colour. */
@Composable
fun Part2Card(contentPadding: Dp, borderColor: Color, content: @Composable ColumnScope.() -> Unit) =
    Part2Card(color = borderColor, padding = contentPadding, content = content)

/**
 * icon defaults to null and, with onClick, is passed by name.
 */
@Composable
fun PrimaryButton(text: String, icon: ImageVector? = null, onClick: () -> Unit) =
    Part2PrimaryButton(text, icon = icon, onClick = onClick)

@Composable
fun CopyExportBar(isExporting: Boolean, onCopy: () -> Unit, onExport: () -> Unit) = Part2CopyExportBar(isExporting, onCopy, onExport)

@Composable
fun ZhSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Part2ZhSwitch(checked, onCheckedChange)

@Composable
fun rememberPdfExporter(viewModel: AdaptationViewModel): ExportController = rememberPart2Exporter(viewModel)
