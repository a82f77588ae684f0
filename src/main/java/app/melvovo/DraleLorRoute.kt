/*
 * Builds the mock speaking exam screen and the panels it switches between. `DraleLorRoute`
 * collects the view model's `uiState` and picks one panel: the result screen, the entry screen,
 * the custom picker or the running exam. It then layers the loading overlay and the route's
 * dialogs over that panel. Two remembered flags are held locally: one opens the custom picker, the
 * other opens the exit dialog. Every user action goes through a small helper that sends an
 * `ExamAction` to the view model's `handleIntent`, and the new state flows back through the same
 * collected `uiState`. The entry, Part 2 preparation and result composables below are pure layout
 * driven by their arguments.
 */
package app.melvovo

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.bodySmall
import androidx.compose.material3.scrim
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toDp
import androidx.compose.ui.unit.toSp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.designsystem.AppAlertDialog
import app.designsystem.AppColors
import app.designsystem.AppFontFamily
import app.designsystem.appColors
import app.designsystem.appFontFamily
import app.designsystem.colors
import app.designsystem.extendedColors
import app.designsystem.fallbackFontFamilies
import app.designsystem.getFallbackFontFamilies
import app.designsystem.immersiveBackground
import app.designsystem.navBarBottomInset
import app.designsystem.statusBarTopInset
import app.speaking2.PracticeTarget
import app.speaking2.SpeakingExamControlsScreen
import com.solvanix.android.core.model.DraleLor
import java.util.Locale
import kotlinx.coroutines.delay


val ExamTips = listOf(
    "Part 2 \u51c6\u5907\u65f6\u95f4\u53ea\u6709 1 \u5206\u949f\uff0c\u5148\u5217 3 \u4e2a\u5173\u952e\u70b9\u518d\u5c55\u5f00\u63cf\u8ff0",
    "\u4fdd\u6301\u81ea\u7136\u8bed\u901f\uff0c\u4e0d\u8981\u592a\u5feb\u6216\u592a\u6162\uff0c\u9002\u5f53\u4f7f\u7528\u505c\u987f",
    "\u9047\u5230\u4e0d\u4f1a\u7684\u8bdd\u9898\uff0c\u5c1d\u8bd5\u8054\u7cfb\u5230\u81ea\u5df1\u719f\u6089\u7684\u7ecf\u5386",
    "\u4f7f\u7528\u8fde\u63a5\u8bcd\u8ba9\u56de\u7b54\u66f4\u6709\u903b\u8f91\uff1aFirstly, Moreover, In addition",
    "Part 3 \u95ee\u9898\u8f83\u62bd\u8c61\uff0c\u53ef\u4ee5\u4e3e\u5177\u4f53\u4f8b\u5b50\u6765\u652f\u6301\u89c2\u70b9",
)

val ContentPadding = 14.dp

/**
 * Width cap that `getContentWidth` returns, applied to the Part 2 cue card in both preparation
 * layouts.
 */
val MaxContentWidth = 640.dp

/**
 * Shared tint for the score pills, the running exam's timer and buttons, and the speaking
 * controls' accent; `surfaceColor` further down also resolves to it.
 */
val SlateBlue = Color(0xFF567089)

/** One step of the exam flow: a tinted round icon with its number, title and detail below. */
@Composable
fun FlowStepCell(
    number: String,
    icon: ImageVector,
    title: String,
    detail: String,
    accent: Color,
    modifier: Modifier = Modifier,
) {
    // Centres a 40 dp tinted circle over three single-line texts spaced 6 dp apart, so cells in a
    // row line up on their icons.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The circle's fill is the accent at 12% alpha, and the full-strength accent is kept for
        // the icon and the number, so both stay readable on the pale fill.
        Surface(
            modifier = Modifier.size(40.dp),
            shape = CircleShape,
            color = accent.copy(alpha = 0.12f),
        ) {
            Box(Modifier, contentAlignment = Alignment.Center) {
                Icon(icon, null, Modifier.size(16.dp), tint = accent)
            }
        }
        Text(
            number,
            color = accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
        )
        // `maxLines = 1` with no overflow setting clips long titles at the cell's width instead of
        // letting them wrap and make one cell taller than its neighbours.
        Text(
            title,
            color = MaterialTheme.appColors.textPrimary,
            fontSize = 10.sp,
            fontFamily = AppFontFamily,
            maxLines = 1,
        )
        Text(
            detail,
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 9.sp,
            fontFamily = AppFontFamily,
            maxLines = 1,
        )
    }
}

/** A selectable mode row: radio-style ring, the mode's icon and its title. */
@Composable
fun ModeCard(
    option: ModeOption,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme's accent and border colours are read once here because the card border and the
    // radio ring both switch between them.
    val accent = MaterialTheme.appColors.accent
    val border = MaterialTheme.appColors.border
    // The selected card gets the accent colour and a 1.5 dp border, the others get the theme
    // border at 1 dp, so the selection shows even where the two colours are close.
    val borderColor = if (selected) accent else border
    val borderWidth = if (selected) 1.5.dp else 1.dp
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.appColors.surface,
        border = BorderStroke(borderWidth, borderColor),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Radio ring; filled with a dot when selected.
            Box(Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                // An empty transparent `Surface` serves only as the outlined ring; its border
                // follows the same selected/unselected colour rule as the card.
                Surface(
                    modifier = Modifier.size(20.dp),
                    shape = CircleShape,
                    color = Color.Transparent,
                    border = BorderStroke(1.5.dp, if (selected) accent else border),
                ) {}
                // The 12 dp dot inside the 20 dp ring leaves (20 − 12) / 2 = 4 dp on each side;
                // after the 1.5 dp border, a 2.5 dp gap separates dot and ring.
                if (selected) {
                    Box(Modifier.size(12.dp).background(accent, CircleShape))
                }
            }
            Icon(option.icon, null, Modifier.size(16.dp), tint = MaterialTheme.appColors.textPrimary)
            Text(
                option.title,
                color = MaterialTheme.appColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

// Mock exam route: lays out the exam screen, picks the panel for the current state,
// runs its effects and shows the route's dialogs.
@Composable
fun DraleLorRoute(
    innerModifier: Modifier = Modifier,
    onResumePrompt: (Boolean) -> Unit = ::ignoreBoolean,
    onSheetStateChange: (Boolean) -> Unit = ::noOpToggle,
    onPrivilegeAction: (() -> Unit)? = null,
    viewModel: DraleLorViewModel = viewModel()
) {
    // Reading the value of the collected `State` makes this route recompose on every new
    // `ExamState` the view model emits.
    val uiState = readExamState(viewModel.uiState.collectAsState())
    // Rebuilt on every recomposition and handed to the running screen as its nullable speaking
    // target; when it is null the speaking controls are left out.
    val targetQuestion = viewModel.buildQuestionModel()
    // Opens the exit dialog. `remember` keeps it across recompositions, but it resets if the route
    // leaves composition.
    val isShowingSettings = remember { mutableStateOf(false) }
    // True while the custom paper picker is open. It takes part in choosing the panel, so it is
    // read in the `when` branches below as well as here.
    val isShowingCustomPaper = remember { mutableStateOf(false) }

    // For example, a loaded paper with no completed exam counts as running, but opening the custom
    // picker makes this false even though the paper is still present.
    val isShowingExamRunning = uiState.paper != null && uiState.completedExam == null && !readFlagAlt(isShowingCustomPaper)
    // Keyed on the boolean, so the host is told once on first composition and again each time the
    // running state flips.
    LaunchedEffect(isShowingExamRunning) { onResumePrompt(isShowingExamRunning) }
    // Keyed on the picker flag; each time it changes, the host receives the new flag value through
    // `onSheetStateChange`.
    LaunchedEffect(readFlagAlt(isShowingCustomPaper)) { onSheetStateChange(isSheetExpanded(isShowingCustomPaper)) }
    // Registered once. When the route leaves composition it reports false to both host callbacks,
    // so the host does not keep a stale "running" or "sheet open" state.
    DisposableEffect(Unit) { disposeEffectOf(onResumePrompt, onSheetStateChange, this) }

    Box(
        modifier = innerModifier.immersiveBackground(MaterialTheme.appColors.background)
    ) {
        // Branch order decides what shows. A completed exam wins even when a paper or the picker
        // flag is still set, and the entry screen appears only when neither a paper nor the picker
        // is present.
        when {
            uiState.completedExam != null -> {
                val completedExam = uiState.completedExam!!
                // Back sends `StartRandomExam` and the exam action sends `RefreshRecords`, through
                // the helpers further down.
                DraleLorResultScreen(
                    exam = completedExam,
                    records = uiState.recentRecords,
                    isLoading = uiState.isLoading,
                    onBack = { navigateBackAction(viewModel) },
                    onExam = { navigateToExamAction(viewModel) }
                )
            }

            // With no paper and the picker closed, the entry screen is shown. Its start button
            // either sends `StartRandomExam` or sets the picker flag, depending on the selected
            // mode.
            uiState.paper == null && !readFlagAlt(isShowingCustomPaper) -> {
                draleLorEntryScreen(
                    isLoading = uiState.isLoading,
                    records = uiState.recentRecords,
                    onHome = { navigateHomeAction(viewModel) },
                    onStart = { setStateTrue(isShowingCustomPaper) },
                    onResults = { navigateToResultsAction(viewModel) }
                )
            }

            else -> {
                // The `else` branch is reached when a paper exists or the picker is open; the
                // picker takes priority, so an open picker hides a running paper.
                if (readFlagAlt(isShowingCustomPaper)) {
                    // Starting from the picker clears the flag first and then sends
                    // `StartCustomExam` with the three picked values in the order the picker
                    // passes them.
                    DraleLorCustomScreen(
                        questions = uiState.allQuestions,
                        onStart = { c, s, m -> hideAndNavigate(viewModel, isShowingCustomPaper, c, s, m) },
                        onBack = { setStateFalse(isShowingCustomPaper) },
                    )
                } else {
                    // Positional lambdas map, in order, to: exit (opens the exit dialog), next
                    // part (`NextPart`), finish (`FinishExam`), start part now (`StartPartNow`)
                    // and advance (`AdvanceAfterAnswer`).
                    DraleLorRunningScreen(
                        uiState,
                        targetQuestion,
                        { revealState(isShowingSettings) },
                        { navigateToReviewAction(viewModel) },
                        { navigateToSettingsAction(viewModel) },
                        { runningSecondaryAction(viewModel) },
                        { runningTertiaryAction(viewModel) }
                    )
                }
            }
        }
        // Composed last inside the `Box`, so the overlay is drawn on top of whichever panel was
        // picked.
        if (uiState.isLoading) loadingOverlay()
    }

    // Confirming closes the dialog and only then sends `ResetExam`; cancelling or dismissing just
    // clears the flag.
    if (readFlag(isShowingSettings)) {
        AlertDialog(
            onDismissRequest = { hideSheet(isShowingSettings) },
            confirmButton = {
                TextButton(onClick = {
                    updateSheetState(isShowingSettings, false)
                    viewModel.handleIntent(ExamAction.ResetExam)
                }) {
                    Text("退出")
                }
            },
            dismissButton = {
                TextButton(onClick = { updateSheetState(isShowingSettings, false) }) {
                    Text("取消")
                }
            },
            title = { Text("退出模考") },
            text = { Text("确定要退出本次模考吗？") }
        )
    }
    // `onDismissRequest` is empty, so tapping outside or pressing back leaves this prompt open.
    // One of the two buttons must send `ApplyPendingResume` or `DiscardPendingResume`.
    uiState.pendingResume?.let { pendingResume ->
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = {
                    viewModel.handleIntent(ExamAction.ApplyPendingResume)
                }) {
                    Text("继续")
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    viewModel.handleIntent(ExamAction.DiscardPendingResume)
                }) {
                    Text("放弃")
                }
            },
            title = { Text("继续模考") },
            text = {
                Text(
                    text = "上次模考停在 Part ${pendingResume.partIndex + 1} · 第 ${pendingResume.subIndexInPart + 1}/${pendingResume.partTotal} 题，是否继续？",
                    fontSize = 14.sp,
                    fontFamily = fallbackFontFamilies()
                )
            }
        )
    }
    // Both the button and an outside dismissal send `ClearMessage`; the dialog disappears when the
    // view model's next state has a null message.
    uiState.message?.let { msg ->
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(ExamAction.ClearMessage) },
            confirmButton = { TextButton(onClick = { viewModel.handleIntent(ExamAction.ClearMessage) }) { Text("知道了") } },
            title = { Text("提示") },
            text = { Text(msg, fontFamily = fallbackFontFamilies()) }
        )
    }
    // When the host passes no `onPrivilegeAction`, the third argument is null. Otherwise the
    // action first sends `ClearPrivilegeMessage` and then runs the host's callback.
    uiState.privilegeMessage?.let { msg ->
        AppAlertDialog(
            msg,
            { dismissPrivilegeMessage(viewModel) },
            onPrivilegeAction?.let { action -> { openPrivilege(viewModel, action) } }
        )
    }

    // Closed only by sending `ClearExamCompleted`, so it stays up until the view model lowers
    // `examJustCompleted`.
    if (uiState.examJustCompleted) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(ExamAction.ClearExamCompleted) },
            confirmButton = { TextButton(onClick = { viewModel.handleIntent(ExamAction.ClearExamCompleted) }) { Text("好的") } },
            title = { Text("模考完成") },
            text = { Text("本次模考已完成。") }
        )
    }
}

val ContentSpacing = 14.dp
val SlateColor = Color(0xFF567089)

val smallSpacing = 14.dp


val mutedColor = Color(0xFF567089)

/**
 * The button's label comes from `DraleLorSingletons.skipPrepButtonLambda`, invoked with the
 * button's row scope and the current composer; the click goes straight to `onSkip`.
 */
@Composable
fun Part2SkipButton(onSkip: () -> Unit) {
    TextButton(
        onClick = onSkip,
        content = { DraleLorSingletons.skipPrepButtonLambda.invoke(this, currentComposer, 0) }
    )
}

@Composable
fun ScorePill(
    label: String,
    score: Double?,
    tint: Color,
    modifier: Modifier = Modifier
) {
    // The fill is the tint at 10% and the border the tint at 25%, so pills of different tints keep
    // the same weight against the background.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = tint.copy(alpha = 0.1f),
        border = BorderStroke(1.dp, tint.copy(alpha = 0.25f))
    ) {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = label,
                fontFamily = fallbackFontFamilies,
                fontSize = 11.sp,
                color = tint
            )
            // A null score shows as "-" through `formatScoreText`, so a part that was not scored
            // still gets a pill.
            Text(
                text = formatScoreText(score),
                fontFamily = fallbackFontFamilies,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Default for the route's `onResumePrompt`; it drops the flag when the host does not listen.
 */
fun ignoreBoolean(flag: Boolean) = Unit

/**
 * Common writer for the Boolean flags; `setStateTrue`, `setStateFalse`, `writeFlag`,
 * `updateSheetState` and `hideAndNavigate` all end here.
 */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Builds the route's dispose result. On dispose it calls `onStart(false)` and then
 * `onDispose(false)`; the route passes its resume-prompt and sheet-state callbacks in that order.
 */
fun disposeEffectOf(
    onStart: (Boolean) -> Unit,
    onDispose: (Boolean) -> Unit,
    scope: DisposableEffectScope
): DisposableEffectResult = scope.onDispose {
    onStart(false)
    onDispose(false)
}

/**
 * Default for the route's `onSheetStateChange`, ignoring the flag.
 */
fun noOpToggle(flag: Boolean) = Unit

/**
 * Unwraps the collected `State`; calling it during composition subscribes the caller to later
 * values.
 */
fun readExamState(state: State<ExamState>): ExamState = state.value

/**
 * Used as the result screen's back action; it sends `StartRandomExam`.
 */
fun navigateBackAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.StartRandomExam)


/**
 * Used as the result screen's exam action; it sends `RefreshRecords`.
 */
fun navigateToExamAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.RefreshRecords)

/**
 * Used as the entry screen's random start; it sends `StartRandomExam`.
 */
fun navigateHomeAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.StartRandomExam)

/**
 * A 14 × 8 dp canvas filled with the upward triangle from `drawTriangle`.
 */
@Composable
fun TrianglePointer(color: Color) {
    Canvas(modifier = Modifier.size(14.dp, 8.dp)) {
        drawTriangle(color, this)
    }
}

/**
 * Opens the custom paper picker from the entry screen.
 */
fun setStateTrue(state: MutableState<Boolean>) = setStateValue(state, true)

/**
 * Passed to the entry screen as its results action; it sends `RefreshRecords`.
 */
fun navigateToResultsAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.RefreshRecords)

// Triangle pointing up, filling the canvas.
fun drawTriangle(color: Color, canvas: DrawScope) {
    // Uses the canvas's pixel size. At density 2, the 14 × 8 dp pointer is 28 × 16 px, so the apex
    // sits at (14, 0) and the base runs from (28, 16) to (0, 16).
    val width = canvas.size.width
    val height = canvas.size.height
    val path = Path()
    path.moveTo(width / 2.0f, 0.0f)
    path.lineTo(width, height)
    path.lineTo(0.0f, height)
    path.close()
    canvas.drawPath(path, color)
}

/**
 * Clears the picker flag before sending the intent, so the next recomposition leaves the picker
 * even if the new state arrives later. `p2`, `p3` and `p4` go to `StartCustomExam` in the order
 * received.
 */
fun hideAndNavigate(semantics: SemanticsScope, state: MutableState<Boolean>, p2: String, p3: String, p4: String) {
    setStateValue(state, false)
    semantics.handleIntent(ExamAction.StartCustomExam(p2, p3, p4))
}

/**
 * Closes the custom picker; this is the picker's back action.
 */
fun setStateFalse(state: MutableState<Boolean>) = setStateValue(state, false)

/**
 * Opens the exit dialog; this is the running screen's exit action.
 */
fun revealState(state: MutableState<Boolean>) = writeFlag(state, true)

/**
 * The running screen's next-part action; it sends `NextPart`.
 */
fun navigateToReviewAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.NextPart)

/**
 * The running screen's finish action; it sends `FinishExam`.
 */
fun navigateToSettingsAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.FinishExam)

/**
 * The accent for the flow card's labels and durations, the cue card's header and border, and the
 * preparation ring.
 */
private val accentColor = Color(0xFF567089)

/**
 * The selected mode lives only in this composable and starts at Random, so returning to the entry
 * screen after it left composition selects Random again.
 */
@Composable
private fun DraleLorEntryScreen(
    enabled: Boolean,
    tips: List<String>,
    onRandom: () -> Unit,
    onCustom: () -> Unit,
    onExtra: () -> Unit,
) {
    var selectedMode by remember { mutableStateOf(SelectionMode.Random) }

    // The decorations are composed before the content column, so they sit underneath it in the
    // `Box`.
    Box(modifier = Modifier.fillMaxSize()) {
        EntryBackgroundDecorations()
        Column(modifier = Modifier.fillMaxSize()) {
            // `weight(1f)` gives the scrolling column all height left over by the start button,
            // which keeps the button pinned at the bottom while the content scrolls. The top
            // padding clears the status bar plus 52 dp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = statusBarTopInset + 52.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                EntryHeaderSection()
                Spacer(modifier = Modifier.height(8.dp))
                ExamFlowPreviewCard()
                Spacer(modifier = Modifier.height(8.dp))
                ModeSelectionCards(
                    selectedMode = selectedMode,
                    onSelect = { selectedMode = it },
                )
                ModeDescriptionCard(selectedMode)
                Spacer(modifier = Modifier.height(16.dp))
                ExamTipsSection()
                Spacer(modifier = Modifier.height(24.dp))
            }
            // The mode chosen in the cards decides which callback the single button fires; both
            // enum values are covered, so the `when` needs no `else`.
            StartExamButton(
                enabled = enabled,
                onClick = {
                    when (selectedMode) {
                        SelectionMode.Random -> onRandom()
                        SelectionMode.Custom -> onCustom()
                    }
                },
            )
        }
    }
}

/** The two ways to take a mock exam: the title and icon of its card and the text describing it. */
enum class ExamMode(val title: String, val icon: ImageVector, val description: String) {
    /**
     * Each entry carries the card title, the icon and a one-line description; the entry screen's
     * cards and description card use their own text rather than these fields.
     */
    Random("随机模考", Icons.Filled.PlayArrow, "随机组卷，不可修改题目；答题后重新组卷，每套卷保证不重复"),
    Custom("选题模考", Icons.Filled.Tune, "选题式训练，每个 Part 选一道题，针对性训练薄弱板块"),
}

/**
 * `SelectionMode`, `ModeOption` and `ExamModeInfo` are all this same enum, so values pass freely
 * between the entry screen's cards, `ModeCard` and any code using the third name.
 */
private typealias SelectionMode = ExamMode

typealias ModeOption = ExamMode

typealias ExamModeInfo = ExamMode

/**
 * A null `selectedMode` leaves both cards unselected.
 */
@Composable
private fun ModeSelectionCards(
    selectedMode: SelectionMode?,
    onSelect: (SelectionMode) -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Below 500 dp of available width the two cards share one row at equal weight; at 500 dp
        // or more they are stacked, each at full width.
        if (maxWidth < 500.dp) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                SelectionCard(titleLines = listOf("随机 雅思机考", "模拟卷"), selected = selectedMode == SelectionMode.Random, onClick = { onSelect(SelectionMode.Random) }, icon = Icons.Filled.PlayArrow, modifier = Modifier.weight(1f))
                SelectionCard(titleLines = listOf("选题式", "训练"), selected = selectedMode == SelectionMode.Custom, onClick = { onSelect(SelectionMode.Custom) }, icon = Icons.Filled.Tune, modifier = Modifier.weight(1f))
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                SelectionCard(titleLines = listOf("随机 雅思机考", "模拟卷"), selected = selectedMode == SelectionMode.Random, onClick = { onSelect(SelectionMode.Random) }, icon = Icons.Filled.PlayArrow, modifier = Modifier.fillMaxWidth())
                SelectionCard(titleLines = listOf("选题式", "训练"), selected = selectedMode == SelectionMode.Custom, onClick = { onSelect(SelectionMode.Custom) }, icon = Icons.Filled.Tune, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
private fun EntryHeaderSection() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "雅思机考模拟",
            color = Color(0xFF0E1530),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getFallbackFontFamilies(),
        )
        Text(
            text = "在正式考试开始前，先了解完整考试流程",
            color = Color(0xFF5D6A95),
            fontSize = 14.sp,
            fontFamily = getFallbackFontFamilies(),
        )
    }
}

/**
 * Three fixed stages, each with an image path, an icon background, a title, a subtitle and a
 * duration, under a gradient header and above a total-time row.
 */
@Composable
private fun ExamFlowPreviewCard() {
    val iconSurface = Color(0xFFF0F4FF)
    val secondaryText = Color(0xFF6A7699)
    val divider = Color(0x4D5D6A95)

    // Each stage's first field is a path string that `painterResource` receives as it is, in the
    // same way as the header's `Res.drawable` entry.
    val stages = listOf(
        ExamStage("ic_mock_part1.svg", iconSurface, "Part 1 · 自我介绍", "面试官提问，考生简答", "4-5分钟"),
        ExamStage("ic_mock_part2.svg", iconSurface, "Part 2 · 个人陈述", "抽取题目，准备后进行长答", "3-4分钟"),
        ExamStage("ic_mock_part3.svg", iconSurface, "Part 3 · 深度讨论", "围绕 Part 2 话题深度交流", "4-5分钟"),
    )

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = Color(0xFFF7F8FF),
        border = BorderStroke(2.dp, Color(0x33C7D4FD)),
        tonalElevation = 2.dp,
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(brush = Brush.horizontalGradient(listOf(Color(0xFFE8EFFF), Color(0xFFF7F8FF))))
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(iconSurface), contentAlignment = Alignment.Center) {
                    Image(painter = painterResource(Res.drawable.ic_mock_flow_title), contentDescription = null, modifier = Modifier.size(20.dp))
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text(text = "EXAM FLOW", color = accentColor, fontSize = 11.sp, fontFamily = getFallbackFontFamilies())
            }
            // A divider follows every stage except the last; with three stages, dividers appear
            // after indices 0 and 1.
            stages.forEachIndexed { index, stage ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Each icon sits in a 40 dp rounded box filled with the stage's own background
                    // colour.
                    Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(stage.bg), contentAlignment = Alignment.Center) {
                        Image(painter = painterResource(stage.rootIcon), contentDescription = null, modifier = Modifier.size(20.dp))
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                        Text(text = stage.title, color = Color(0xFF171F3D), fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = getFallbackFontFamilies())
                        Text(text = stage.subtitle, color = secondaryText, fontSize = 12.sp, fontFamily = getFallbackFontFamilies())
                    }
                    Text(text = stage.duration, color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = getFallbackFontFamilies())
                }
                if (index != stages.lastIndex) HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), color = divider)
            }
            // The total row gives no figure of its own; its text is written out next to the
            // per-stage durations above.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "总时长约", color = secondaryText, fontSize = 12.sp, fontFamily = getFallbackFontFamilies())
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "11-14分钟", color = accentColor, fontSize = 14.sp, fontWeight = FontWeight.Black, fontFamily = getFallbackFontFamilies())
            }
        }
    }
}



/**
 * `enabled` is the inverse of the route's loading flag, so the button stays disabled and shows the
 * preparing text while a paper is being fetched.
 */
@Composable
private fun StartExamButton(enabled: Boolean, onClick: () -> Unit) {
    // The label's colour is set here as well as in the button colours, because an explicit `Text`
    // colour overrides the button's content colour.
    val contentColor = if (enabled) Color.White else Color(0xFF8A9BBE)

    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 58.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFF1E5AFF),
            contentColor = Color.White,
            disabledContainerColor = Color(0xFFDDE5FF),
            disabledContentColor = Color(0xFF8A9BBE)
        )
    ) {
        Text(
            text = if (enabled) "开始考试" else "正在准备模拟题...",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = contentColor
        )
    }
}

/**
 * One tip card per mode; for a null mode, a single prompt asks the user to choose one.
 */
@Composable
private fun ModeDescriptionCard(selectedMode: SelectionMode?) {
    when (selectedMode) {
        SelectionMode.Random -> {
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = Color(0xFFF5F7FF), border = BorderStroke(1.dp, Color(0x33B9C8F3))) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    ModeTipItem("随机组卷，不可修改题目")
                    ModeTipItem("答题后重新组卷，每套卷保证不重复")
                    ModeTipItem("修改备考计划，更加精确有效")
                }
            }
        }
        SelectionMode.Custom -> {
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = Color(0xFFF5F7FF), border = BorderStroke(1.dp, Color(0x33B9C8F3))) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    ModeTipItem("选题式训练，针对性训练薄弱板块")
                    ModeTipItem("系统推荐高频&机经题目，复刻真实考情")
                    ModeTipItem("修改备考计划，更加精确有效")
                }
            }
        }
        null -> {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = Color(0xFFF5F7FF),
                border = BorderStroke(1.dp, Color(0x33B9C8F3))
            ) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("请选择模拟考试模式", color = Color(0xFF7A88B0), fontSize = 13.sp, fontFamily = getFallbackFontFamilies())
                }
            }
        }
    }
}

/**
 * The 5 dp top padding on the 5 dp dot lines it up with the first line of a wrapping tip, and the
 * 999 dp corner radius makes the dot fully round.
 */
@Composable
private fun ModeTipItem(text: String) {
    Row(verticalAlignment = Alignment.Top) {
        Box(modifier = Modifier.padding(top = 5.dp).size(5.dp).clip(RoundedCornerShape(999.dp)).background(Color(0xFF1E5AFF)))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, color = Color(0xFF4B5D87), fontSize = 12.sp, fontFamily = getFallbackFontFamilies())
    }
}

/**
 * `titleLines` must hold at least one entry because index 0 is read unconditionally; a second
 * entry is drawn only if present, and any further entries are ignored.
 */
@Composable
private fun SelectionCard(titleLines: List<String>, selected: Boolean, onClick: () -> Unit, icon: ImageVector, modifier: Modifier) {
    val borderColor = if (selected) Color(0xFF1E5AFF) else Color(0x33C7D4FD)
    val bgColor = if (selected) Color(0xFFEAF2FF) else Color(0xFFFFFFFF)
    val iconTint = if (selected) Color(0xFF1E5AFF) else Color(0xFF9AA1B9)
    val textColor = if (selected) Color(0xFF1E4E92) else Color(0xFF4C5676)

    // Fixed at 62 dp, which fits two 15 sp title lines; `Surface` with `onClick` makes the whole
    // card the touch target.
    Surface(modifier = modifier.height(62.dp), shape = RoundedCornerShape(16.dp), color = bgColor, border = BorderStroke(2.dp, borderColor), onClick = onClick) {
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            Icon(imageVector = icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(18.dp))
            Spacer(modifier = Modifier.width(5.dp))
            Column(verticalArrangement = Arrangement.Center) {
                Text(text = titleLines[0], color = textColor, fontSize = 15.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium, fontFamily = getFallbackFontFamilies())
                if (titleLines.size > 1) Text(text = titleLines[1], color = textColor, fontSize = 15.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium, fontFamily = getFallbackFontFamilies())
            }
        }
    }
}


/**
 * A header row with the label and preparation time, over a scrolling body holding the two lines.
 */
@Composable
private fun Part2CueCard(line1: String, line2: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        border = BorderStroke(2.dp, accentColor.copy(alpha = 0.3f))
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().background(accentColor.copy(alpha = 0.1f)).padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("PART 2 CUE CARD", color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = getFallbackFontFamilies(), overflow = TextOverflow.Ellipsis, maxLines = 1, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                Text("1分钟准备时间", color = Color(0xFF6A6A6A), fontSize = 11.sp, fontFamily = getFallbackFontFamilies(), maxLines = 1)
            }
            // `weight(1f, fill = false)` lets the body shrink and scroll when the caller caps the
            // card's height, without stretching the card when the text is short.
            Column(modifier = Modifier.fillMaxWidth().weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Blank lines are skipped, so a cue card with only a title shows no empty second
                // block.
                if (line1.isNotBlank()) Text(line1, color = Color(0xFF2C2C2C), fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = getFallbackFontFamilies(), lineHeight = 26.sp)
                if (line2.isNotBlank()) Text(line2, color = Color(0xFF4A4A4A), fontSize = 15.sp, fontFamily = getFallbackFontFamilies(), lineHeight = 24.sp)
            }
        }
    }
}

/**
 * One row of the flow card: the image path, its tile colour, the title, the subtitle and the
 * duration text.
 */
private data class ExamStage(
    val rootIcon: String,
    val bg: Color,
    val title: String,
    val subtitle: String,
    val duration: String,
)

/**
 * The three tips that `ExamTipsSection` cycles through; the rotation needs this list to be
 * non-empty.
 */
private val tips = listOf(
    "请在安静环境开始考试",
    "Part 1 与 Part 3 会进行语音交互",
    "考试过程中请勿切换页面",
)


/**
 * Icon with hard shadow effect (blocky retro style)
 */
@Composable
private fun HardShadowIcon(
    imageVector: ImageVector,
    containerSize: Dp,
    shadowOffset: Dp,
    cornerRadius: Dp,
) {
    /**
     * The shadow uses the theme's primary text colour, the container the theme surface, and the
     * border and icon share a third colour, so the icon reads as part of the outline.
     */
    val colors = MaterialTheme.extendedColors
    val shadowColor = colors.baseColor
    val containerColor = colors.surfaceColor
    val borderColor = colors.iconTint
    /**
     * The outer `Box` is `containerSize + shadowOffset` on each side, so the offset shadow fits
     * inside the measured bounds instead of spilling onto neighbours.
     */
    Box(
        modifier = Modifier.size(containerSize + shadowOffset)
    ) {
        // Main container with hard shadow
        Surface(
            modifier = Modifier
                .size(containerSize)
                .drawBehind {
                    // Draw hard shadow (solid color, no blur)
                    drawHardShadow(
                        shadowOffset = shadowOffset,
                        cornerRadius = cornerRadius,
                        shadowColor = shadowColor
                    )
                },
            shape = RoundedCornerShape(cornerRadius),
            color = containerColor,
            border = BorderStroke(1.5.dp, borderColor)
        ) {
            // The icon is 42% of the container; a 48 dp container gives a 20.16 dp icon.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Icon with same border color as container
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = Modifier.size(containerSize * 0.42f),
                    tint = borderColor
                )
            }
        }
    }
}


/**
 * Extension function to draw hard shadow effect using DrawScope
 */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawHardShadow(
    shadowOffset: Dp,
    cornerRadius: Dp,
    shadowColor: androidx.compose.ui.graphics.Color
) {
    // Offsets and radius are turned into pixels for the current density. The shadow is the same
    // size as the container, shifted right and down by the offset, with the same corner radius.
    val offsetPx = shadowOffset.toPx()
    val radiusPx = cornerRadius.toPx()

    // Draw shadow rectangle with solid color, no blur
    drawRoundRect(
        color = shadowColor,
        topLeft = androidx.compose.ui.geometry.Offset(offsetPx, offsetPx),
        size = androidx.compose.ui.geometry.Size(size.width, size.height),
        cornerRadius = androidx.compose.ui.geometry.CornerRadius(radiusPx, radiusPx)
    )
}

/**
 * A 28% scrim fills the parent, with the processing indicator on a rounded surface card at its
 * centre.
 */
@Composable
private fun LoadingOverlay() {
    val colors = MaterialTheme.extendedColors
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.28f)),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = colors.surfaceColor,
        ) {
            ProcessingIndicator()
        }
    }
}


/**
 * Lays out the cue card, the countdown ring (`renderPageTitleBar`) and the skip button
 * (`bottomBarSlot`). `titleRes` carries the seconds left, not a resource.
 */
@Composable
private fun Part2PrepContent(
    title: String,
    subtitle: String,
    titleRes: Int,
    onBottomAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cue card is left out only when both its lines are blank.
    val hideText = title.isBlank() && subtitle.isBlank()
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Short, wide screens put the text beside the ring; otherwise everything is stacked.
        if (maxHeight < 420.dp && maxWidth >= 520.dp) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!hideText) {
                    sectionLabel(
                        title = title,
                        subtitle = subtitle,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .widthIn(max = getContentWidth())
                            .heightIn(max = maxHeight)
                    )
                }

                // The ring and the skip button scroll together, so a very short height still
                // reaches the button.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    renderPageTitleBar(titleRes)
                    bottomBarSlot(onBottomAction)
                }
            }
        } else {
            // The cap for the cue card's height. At 700 dp of height, 700 − 240 = 460 is clamped
            // to 440 dp; at 380 dp, 140 is raised to 180 dp.
            val circleSize = (maxHeight - 240.dp).coerceIn(180.dp, 440.dp)
            // `heightIn(min = maxHeight)` after `verticalScroll` makes the column at least one
            // screen tall, so the two weighted spacers can centre the content and a taller column
            // just scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .heightIn(min = maxHeight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This spacer and the one before the button split any spare height, keeping card
                // and ring centred and pushing the skip button towards the bottom.
                Spacer(modifier = Modifier.weight(1f))
                if (!hideText) {
                    sectionLabel(
                        title = title,
                        subtitle = subtitle,
                        modifier = Modifier
                            .widthIn(max = getContentWidth())
                            .fillMaxWidth()
                            .heightIn(max = circleSize)
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                }
                renderPageTitleBar(titleRes)

                Spacer(modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.height(8.dp))
                bottomBarSlot(onBottomAction)
            }
        }
    }
}

/**
 * A lazy list: the finished exam, then the result card with back and loading, then one text line
 * per record.
 */
@Composable
fun DraleLorResultScreen(
    exam: DraleLor,
    records: List<DraleLor>,
    isLoading: Boolean,
    onBack: () -> Unit,
    onExam: () -> Unit,
) {
    // The padding clears the status bar plus 52 dp at the top and the navigation bar plus 16 dp at
    // the bottom.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = statusBarTopInset() + 52.dp,
            end = 16.dp,
            bottom = navBarBottomInset() + 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            DraleLorResultItem(
                exam = exam,
            )
        }
        item {
            ResultCardItem(
                onBack,
                isLoading,
            )
        }
        // The user's exams, the one just finished first.
        items(records) { record ->
            Text(
                text = "${record.part1Title ?: "模考"} · ${formatScoreText(record.overallScore)}",
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 13.sp,
                fontFamily = fallbackFontFamilies,
            )
        }
    }
}

/**
 * Shows the whole seconds left in the middle of the ring, with 秒 below.
 */
@Composable
private fun Part2PrepRing(totalSeconds: Int) {
    val accent = accentColor
    val totalSec = totalSeconds
    // The progress is the seconds over a 60 s window, clamped to 0–1: 30 s gives 0.5 and 90 s
    // gives 1. The 1000 ms linear tween lets once-per-second updates glide.
    val progress by animateFloatAsState(
        targetValue = (totalSeconds.toFloat() / 60f).coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "part2PrepRing",
    )
    ExamCountdownRing(
        progress = { progress },
        color = accent,
        trackColor = accent.copy(alpha = 0.2f),
        size = 120.dp,
        strokeWidth = 10.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Negative counts show as 0; `softWrap = false` with one line keeps a two-digit number
            // from wrapping inside the ring.
            Text(
                text = totalSec.coerceAtLeast(0).toString(),
                color = accent,
                fontSize = 36.sp.withAlpha(maxFontSize = 46.dp),
                fontWeight = FontWeight.Bold,
                softWrap = false,
                maxLines = 1,
            )
            Text(
                text = "秒",
                color = Color(0xFF6A6A6A),
                fontSize = 12.sp.withAlpha(maxFontSize = 16.dp),
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}



private val sectionSpacing = 14.dp

/**
 * Maximum width of the content area.
 */
private val MAX_CONTENT_WIDTH = 640.dp

/**
 * The speaking controls take the running screen's advance action, and below them the action bar
 * offers either generating results or the next part.
 */
@Composable
private fun BlackThemeMicrophoneArea(
    state: DraleLorUiState,
    pendingSpeakingTarget: PracticeTarget,
    pendingSpeakingAccentColor: Color,
    onSpeakingAction: () -> Unit,
    onNextPart: () -> Unit,
    onGenerateResults: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SpeakingExamControlsScreen(
            target = pendingSpeakingTarget,
            onAction = onSpeakingAction,
            modifier = Modifier.fillMaxWidth(),
            accentColor = pendingSpeakingAccentColor,
        )
        ExamActionBar(state, onNextPart, onGenerateResults)
    }
}

@Composable
private fun ExamActionBar(
    state: DraleLorUiState,
    onNextPart: () -> Unit,
    onGenerateResults: () -> Unit,
) {
    // One fixed colour is used for both possible buttons.
    val buttonColor = Color(0xFFC05545)
    // The next-part button is offered only while a later part remains
    val shouldShowNextPart = state.currentPartIndex < 2 &&
        state.currentPart != null &&
        !state.isLoading
    when {
        // Checked first, so a submittable exam that is no longer in progress shows the results
        // button even when a next part would also qualify. With neither case true, nothing is
        // drawn.
        state.isSubmittable() && !state.isExamInProgress() -> {
            ExamPrimaryActionButton(
                "生成成绩",
                buttonColor,
                onGenerateResults
            )
        }
        // This needs all three conditions: the index is 0 or 1, the current part is in the paper,
        // and nothing is loading.
        shouldShowNextPart -> {
            // For example, at part index 1 with a current part present, nothing loading and the
            // exam not submittable, this button sends the user on to Part 3.
            ExamPrimaryActionButton(
                "下一 Part",
                buttonColor,
                onNextPart
            )
        }
    }
}

/**
 * Three half-transparent icons in a row, 120 dp above the bottom edge, drawn behind the entry
 * content.
 */
@Composable
private fun EntryBackgroundDecorations() {
    val tint = MaterialTheme.appColors.primary.copy(alpha = 0.5f)
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
        Row(
            Modifier.fillMaxWidth().padding(bottom = 120.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Default.Star, null, Modifier.size(50.dp).rotate(-10f),
                tint = tint
            )
            Icon(
                Icons.Default.Edit, null, Modifier.size(40.dp),
                tint = tint
            )
            Icon(
                Icons.Default.Done, null, Modifier.size(45.dp).rotate(10f),
                tint = tint
            )
        }
    }
}


/**
 * Each helper here wraps one `send` call so the route and its panels can pass plain function
 * references.
 */
private fun startPartNow(viewModel: DraleLorViewModel) {
    viewModel.send(ExamAction.StartPartNow)
}

private fun noOp() {}

private fun clearMessage(viewModel: DraleLorViewModel) {
    viewModel.send(ExamAction.ClearMessage)
}

private fun clearPrivilegeMessage(viewModel: DraleLorViewModel) {
    viewModel.send(ExamAction.ClearPrivilegeMessage)
}

/**
 * The privilege message is cleared before the host's action runs, so that action starts with the
 * dialog already dismissed in state.
 */
private fun clearPrivilegeMessageAndThen(viewModel: DraleLorViewModel, then: () -> Unit) {
    viewModel.send(ExamAction.ClearPrivilegeMessage)
    then()
}

private fun clearExamCompleted(viewModel: DraleLorViewModel) {
    viewModel.send(ExamAction.ClearExamCompleted)
}

private fun advanceAfterAnswer(viewModel: DraleLorViewModel) {
    viewModel.send(ExamAction.AdvanceAfterAnswer)
}

/**
 * Used by `hideSheet` to close the exit dialog.
 */
private fun resetFlag(flag: MutableState<Boolean>) {
    flag.value = false
}


private val contentMaxWidth = 640.dp

/**
 * Shows one tip at a time from `tips`, switching with an animated cross-fade.
 */
@Composable
private fun ExamTipsSection() {
    // The theme's secondary text colour, used for the card tint, the icon and the tip text.
    val accent = MaterialTheme.appColors.mutedForeground
    var tipIndex by remember { mutableIntStateOf(0) }
    // Rotate to the next tip every five seconds.
    LaunchedEffect(Unit) {
        // The first tip stays for five seconds before the loop starts. The effect is keyed on
        // `Unit`, so it runs once while the section is composed and is cancelled when it leaves.
        delay(5_000)
        while (true) {
            // The index wraps with the modulus; with three tips it goes 0 → 1 → 2 → 0.
            tipIndex = (tipIndex + 1) % tips.size
            delay(5_000)
        }
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = accent.copy(alpha = 0.06f),
        border = BorderStroke(1.dp, accent.copy(alpha = 0.2f)),
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(imageVector = Icons.Filled.Info, contentDescription = null, modifier = Modifier.size(14.dp), tint = accent)
            // The incoming tip fades in while scaling up from 98%, the old one fades out, and any
            // height change between tips animates over 220 ms.
            AnimatedContent(
                targetState = tipIndex,
                transitionSpec = {
                    (fadeIn() + scaleIn(initialScale = 0.98f)) togetherWith fadeOut() using
                        SizeTransform { _, _ -> tween(220) }
                },
                label = "",
            ) { idx ->
                Text(
                    text = tips[idx],
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.appColors.mutedForeground,
                )
            }
        }
    }
}

@Composable
private fun FlowConnector() {
    // A 12 dp one-pixel-high line followed by a small down arrow, both in the theme's border
    // colour.
    Row(
        modifier = Modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.height(1.dp).width(12.dp).background(MaterialTheme.appColors.border))
        Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null, modifier = Modifier.size(10.dp), tint = MaterialTheme.appColors.border)
    }
}

// Caps the font size so that it never renders larger than the given Dp size.
@Composable
private fun ringFontSize(base: TextUnit, max: Dp): TextUnit {
    // The density supplies both the font scale and the conversion between sp and dp.
    val density = LocalDensity.current
    // The comparison is done in dp; only when the text would be taller than `max` is `max` turned
    // back into sp, otherwise `base` is returned unchanged.
    return if (density.run { base.toDp() } > max) density.run { max.toSp() } else base
}


fun formatScoreText(value: Double?): String {
    // `Locale.ROOT` keeps a dot as the decimal separator whatever the device locale is, so 6.5
    // gives "6.5", 7.0 gives "7.0" and null gives "-".
    return value?.let { "%.1f".format(Locale.ROOT, it) } ?: "-"
}

/** The Part 2 skip label's color (read by the compiled skip-button lambda). */
val surfaceColor = SlateBlue

/** The part labels the running exam's top bar shows (read by the compiled tab-label lambda). */
val examParts = listOf("Part 1", "Part 2", "Part 3")

// The route and its panels call the helpers above under these names.
typealias SemanticsScope = DraleLorViewModel

/**
 * The state type that `readExamState` and the route work with.
 */
typealias ExamState = DraleLorUiState

/**
 * Every intent from this screen goes through this one entry point into the view model.
 */
fun DraleLorViewModel.send(action: ExamAction) = handleIntent(action)

/**
 * Reads the exit-dialog flag during composition, so the dialog recomposes when it changes.
 */
private fun readFlag(state: MutableState<Boolean>) = state.value

/**
 * Reads the custom picker flag; the route calls it several times per pass, and each read sees the
 * same snapshot value.
 */
private fun readFlagAlt(state: MutableState<Boolean>) = state.value

/**
 * The value passed to `onSheetStateChange` is the picker flag itself.
 */
private fun isSheetExpanded(state: MutableState<Boolean>) = state.value

/**
 * Dismissing the exit dialog simply clears its flag.
 */
private fun hideSheet(state: MutableState<Boolean>) = resetFlag(state)

/**
 * Both buttons of the exit dialog pass false here.
 */
private fun updateSheetState(state: MutableState<Boolean>, value: Boolean) = setStateValue(state, value)

private fun writeFlag(state: MutableState<Boolean>, value: Boolean) = setStateValue(state, value)

private fun dismissPrivilegeMessage(viewModel: DraleLorViewModel) = clearPrivilegeMessage(viewModel)

private fun openPrivilege(viewModel: DraleLorViewModel, action: () -> Unit) = clearPrivilegeMessageAndThen(viewModel, action)

/**
 * The running screen's "start part now" action, wired to the Part 2 skip button.
 */
private fun runningSecondaryAction(viewModel: DraleLorViewModel) = startPartNow(viewModel)

/**
 * The running screen's advance action, used by the speaking controls and the next-question button.
 */
private fun runningTertiaryAction(viewModel: DraleLorViewModel) = advanceAfterAnswer(viewModel)

private fun fallbackFontFamilies() = getFallbackFontFamilies()

@Composable
private fun loadingOverlay() = LoadingOverlay()

/**
 * The indicator's content comes from `DraleLorSingletons.processingIndicatorLambda`, invoked with
 * the current composer.
 */
@Composable
private fun ProcessingIndicator() {
    DraleLorSingletons.processingIndicatorLambda.invoke(currentComposer, 0)
}

/** The entry screen: the start button starts a random exam, or opens the custom paper. */
@Composable
private fun draleLorEntryScreen(
    isLoading: Boolean,
    records: List<DraleLor>,
    onHome: () -> Unit,
    onStart: () -> Unit,
    onResults: () -> Unit,
) = DraleLorEntryScreen(enabled = !isLoading, tips = tips, onRandom = onHome, onCustom = onStart, onExtra = onResults)

// The Part 2 preparation layout's parts: the cue card, the countdown ring and the skip button.
@Composable
private fun sectionLabel(title: String, subtitle: String, modifier: Modifier) = Part2CueCard(title, subtitle, modifier)

/**
 * Forwards the seconds left to the preparation ring.
 */
@Composable
private fun renderPageTitleBar(prepSeconds: Int) = Part2PrepRing(prepSeconds)

/**
 * Forwards the skip action to the Part 2 skip button.
 */
@Composable
private fun bottomBarSlot(onSkip: () -> Unit) = Part2SkipButton(onSkip)

/**
 * The same 640 dp value as `MaxContentWidth`.
 */
private fun getContentWidth(): Dp = MaxContentWidth

/**
 * Delegates to `ringFontSize`, so the receiver is the base size and `maxFontSize` is the cap in
 * dp.
 */
@Composable
private fun TextUnit.withAlpha(maxFontSize: Dp): TextUnit = ringFontSize(this, maxFontSize)

/**
 * Composes `content` centred inside a square box of the given size.
 */
@Composable
private fun ExamCountdownRing(
    progress: () -> Float,
    color: Color,
    trackColor: Color,
    size: Dp,
    strokeWidth: Dp,
    content: @Composable () -> Unit,
) {
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        content()
    }
}

@Composable
private fun ExamPrimaryActionButton(text: String, color: Color, onClick: () -> Unit) {
    // Full width with white text on the given container colour; the text colour is also set on
    // `Text`, so it holds even if the button's content colour changes.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White),
    ) {
        Text(text, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, fontFamily = fallbackFontFamilies)
    }
}

/** A finished exam: the overall score and one pill per part. */
@Composable
internal fun showDraleLor(exam: DraleLor) {
    // The overview uses `SlateBlue`, and the three pills split the row at equal weight; a part
    // with a null score shows "-".
    Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        ExamResultOverviewContent(exam, SlateBlue)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ScorePill("Part 1", exam.part1Score, SlateBlue, Modifier.weight(1f))
            ScorePill("Part 2", exam.part2Score, SlateBlue, Modifier.weight(1f))
            ScorePill("Part 3", exam.part3Score, SlateBlue, Modifier.weight(1f))
        }
    }
}

/**
 * The running exam: the part and its time, the Part 2 preparation (with its skip button) or the
 * current sub-question with the answer controls, next / finish and the end button.
 */
@Composable
fun DraleLorRunningScreen(
    state: DraleLorUiState,
    target: PracticeTarget?,
    onExit: () -> Unit,
    onNextPart: () -> Unit,
    onFinish: () -> Unit,
    onStartPartNow: () -> Unit,
    onAdvance: () -> Unit,
) {
    // With no current part the screen draws nothing at all, not even the top bar.
    val part = state.currentPart ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = statusBarTopInset + 12.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The part label animates whenever `currentPartIndex` changes; its text comes from
            // `DraleLorSingletons.tabLabelContentLambda`, invoked with the index.
            AnimatedContent(targetState = state.currentPartIndex, label = "examPart") { index ->
                DraleLorSingletons.tabLabelContentLambda.invoke(this, index, currentComposer, 0)
            }
            Spacer(Modifier.weight(1f))
            // Preparation seconds take priority when present; otherwise the part's remaining
            // seconds are shown.
            val seconds = state.prepRemainingSeconds ?: state.partRemainingSeconds
            Text(
                text = "%s %02d:%02d".format(if (state.isPrepCountdownActive) "准备" else "剩余", seconds / 60, seconds % 60),
                color = SlateBlue,
                fontSize = 14.sp,
                fontFamily = fallbackFontFamilies,
            )
            Spacer(Modifier.width(12.dp))
            // Only the end label is clickable, and it opens the route's exit dialog rather than
            // ending the exam directly.
            Box(Modifier.clickable(onClick = onExit)) {
                DraleLorSingletons.endExamTopBarLambda.invoke(currentComposer, 0)
            }
        }
        // During preparation the cue card is built from the part's title and its first
        // sub-question's English text, and `return@Column` skips the question and answer controls
        // below.
        if (state.isPrepCountdownActive) {
            Part2PrepContent(
                title = part.question.title,
                subtitle = part.subQuestions.firstOrNull()?.contentEn.orEmpty(),
                titleRes = state.prepRemainingSeconds ?: 0,
                onBottomAction = onStartPartNow,
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
            return@Column
        }
        // `getOrNull` keeps an out-of-range index from throwing; the question text then falls back
        // to the part title.
        val subQuestion = part.subQuestions.getOrNull(state.currentSubIndexInPart)
        // One-based numbering: index 0 of 3 reads 第 1/3 题.
        Text(
            "第 ${state.currentSubIndexInPart + 1}/${state.currentPartQuestionCount} 题",
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 12.sp,
            fontFamily = fallbackFontFamilies,
        )
        // A blank English text falls back to the Chinese text. A null English text, or a missing
        // sub-question, shows the part title instead.
        Text(
            subQuestion?.contentEn?.ifBlank { subQuestion.contentCn.orEmpty() } ?: part.question.title,
            color = MaterialTheme.appColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fallbackFontFamilies,
        )
        Spacer(Modifier.weight(1f))
        // Without a speaking target the microphone area and its next-part and results buttons are
        // left out, but the next-question button below stays.
        if (target != null) {
            BlackThemeMicrophoneArea(state, target, SlateBlue, onAdvance, onNextPart, onFinish)
        }
        // The last sub-question of Part 3 finishes the exam; any other moves on without an answer.
        val isLast = state.currentPartIndex == 2 && !state.hasNextSubQuestion()
        // The finish action sends `FinishExam`; any other case sends `AdvanceAfterAnswer`, the
        // same intent the speaking controls use.
        TextButton(onClick = if (isLast) onFinish else onAdvance, modifier = Modifier.fillMaxWidth()) {
            Text(if (isLast) "完成模考" else "下一题", color = SlateBlue, fontSize = 15.sp, fontFamily = fallbackFontFamilies)
        }
    }
}

// The theme's colors under the names the mode cards, the icon and the tips read.
private val AppColors.baseColor get() = textPrimary

/**
 * Used by `HardShadowIcon` for the container fill and by `LoadingOverlay` for the indicator card.
 */
private val AppColors.surfaceColor get() = surface

private val AppColors.iconTint get() = textPrimary

/**
 * Used by `ExamTipsSection` for the tint, the icon and the tip text.
 */
private val AppColors.mutedForeground get() = textSecondary

/** The exam flow card's images, by path. */
private object Res {
    object drawable {
        /**
         * The header image path for the exam flow card, read as `Res.drawable.ic_mock_flow_title`.
         */
        const val ic_mock_flow_title = "ic_mock_flow_title.svg"
    }
}
