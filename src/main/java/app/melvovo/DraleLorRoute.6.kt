package app.melvovo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.colors
import app.designsystem.fallbackFontFamilies

val smallSpacing = 14.dp

val maxContentWidth = 640.dp

val mutedColor = Color(0xFF567089)

@Composable
fun Part2SkipButton(onSkip: () -> Unit) {
    TextButton(
        onClick = onSkip,
        content = DraleLorSingletons.skipButtonLabel
    )
}

@Composable
fun ScorePill(
    label: String,
    score: Double?,
    tint: Color,
    modifier: Modifier = Modifier
) {
    // Fill and border both come from the one tint, at 10% and 25% alpha, so a single colour styles
    // the whole pill.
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
            // A null score still renders, since the text is whatever formatScoreText returns for
            // it.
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

fun ignoreBoolean(flag: Boolean) = Unit

fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun disposeEffectOf(
    onStart: (Boolean) -> Unit,
    onDispose: (Boolean) -> Unit,
    scope: DisposableEffectScope
): DisposableEffectResult = DisposeResetEffect(onStart, onDispose)

fun noOpToggle(flag: Boolean) = Unit

fun readExamState(state: State<ExamState>): ExamState = state.value

fun navigateBackAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.StartRandomExam)

@Composable
fun StartExamButton(enabled: Boolean, onClick: () -> Unit) {
    val screenBg = MaterialTheme.colors.screenBackground
    val tealAccent = MaterialTheme.colors.accent
    val tealDeep = MaterialTheme.colors.accentDeep
    val textOnPrimary = MaterialTheme.colors.textPrimary

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = screenBg
    ) {
        // The 4 here is read as dp and reserves room at the end and bottom for the hard shadow,
        // which is drawn 4.dp right and down of the button. Keep the two values in step.
        val gradientWidth = 4f
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(20.dp)
                .padding(end = gradientWidth.dp, bottom = gradientWidth.dp)
        ) {
            Surface(
                // The button only reacts to clicks while the flag is off.
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !enabled, onClick = onClick)
                    .drawBehind {
                        // Offset rounded rectangle behind the button, drawn as a hard shadow.
                        val offset = 4.dp.toPx()
                        val radius = 12.dp.toPx()
                        // The shadow is the button's own size shifted by the offset, so only a
                        // 4.dp strip shows along the right and bottom edges. The corner radius
                        // matches the 12.dp shape so those edges line up.
                        drawRoundRect(
                            color = tealDeep,
                            topLeft = Offset(offset, offset),
                            size = Size(size.width, size.height),
                            cornerRadius = CornerRadius(radius, radius)
                        )
                    },
                shape = RoundedCornerShape(12.dp),
                color = tealAccent,
                border = BorderStroke(1.5.dp, textOnPrimary)
            ) {
                StartExamButtonContent(enabled, textOnPrimary)
            }
        }
    }
}

fun navigateToExamAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.RefreshRecords)

fun navigateHomeAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.StartRandomExam)

@Composable
fun TrianglePointer(color: Color) {
    // The 14 by 8 size sets the triangle's proportions, because drawTriangle stretches the path to
    // whatever size the canvas has.
    Canvas(modifier = Modifier.size(14.dp, 8.dp)) {
        drawTriangle(color, this)
    }
}

fun setStateTrue(state: MutableState<Boolean>) = setStateValue(state, true)

fun navigateToResultsAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.RefreshRecords)

// Triangle pointing up, filling the canvas.
fun drawTriangle(color: Color, canvas: DrawScope) {
    val width = canvas.size.width
    val height = canvas.size.height
    val path = Path()
    // On a 14×8 dp canvas at density 1, the corners are (7, 0), (14, 8) and (0, 8): an apex
    // centred on the top edge and a base along the bottom.
    path.moveTo(width / 2.0f, 0.0f)
    path.lineTo(width, height)
    path.lineTo(0.0f, height)
    path.close()
    canvas.drawPath(path, color)
}

/**
 * The flag is written false before the custom exam intent is sent. p2, p3 and p4 are passed on in
 * the same order.
 */
fun hideAndNavigate(semantics: SemanticsScope, state: MutableState<Boolean>, p2: String, p3: String, p4: String) {
    setStateValue(state, false)
    semantics.handleIntent(ExamAction.StartCustomExam(p2, p3, p4))
}

fun setStateFalse(state: MutableState<Boolean>) = setStateValue(state, false)

fun revealState(state: MutableState<Boolean>) = writeFlag(state, true)

fun navigateToReviewAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.NextPart)

fun navigateToSettingsAction(semantics: SemanticsScope) = semantics.handleIntent(ExamAction.FinishExam)
