package app.melvovo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.appFontFamily
import app.speaking2.PracticeTarget
import app.speaking2.SpeakingExamControlsScreen

/**
 * Maximum width of the content area.
 */
private val MAX_CONTENT_WIDTH = 640.dp

@Composable
private fun BlackThemeMicrophoneArea(
    state: DraleLorUiState,
    pendingSpeakingTarget: PracticeTarget,
    pendingSpeakingAccentColor: Color,
    onSpeakingAction: () -> Unit,
    onNextPart: () -> Unit,
    onGenerateResults: () -> Unit,
) {
    // Speaking controls stay disabled while the state reports another sub-question pending, so
    // recording is not offered until that is resolved. The action bar below is still shown.
    val disableSpeaking = state.hasNextSubQuestion()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SpeakingExamControlsScreen(
            target = pendingSpeakingTarget,
            onAction = onSpeakingAction,
            modifier = Modifier.fillMaxWidth(),
            enabled = !disableSpeaking,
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
    val buttonColor = Color(0xFFC05545)
    // The next-part button is offered only while a later part remains
    val shouldShowNextPart = state.currentPartIndex < 2 &&
        state.partRemainingSeconds.containsKey(state.currentPartIndex) &&
        !state.isLoading
    // Branch order matters: when the exam is submittable and no longer in progress, the results
    // button wins even if a next part would also qualify. When neither branch matches, no button
    // is drawn.
    when {
        state.isSubmittable() && !state.isExamInProgress() -> {
            ExamPrimaryActionButton(
                "生成成绩",
                buttonColor,
                onGenerateResults
            )
        }
        // This needs all three conditions: the index is 0 or 1, the current part has an entry in
        // partRemainingSeconds, and nothing is loading.
        shouldShowNextPart -> {
            ExamPrimaryActionButton(
                "下一 Part",
                buttonColor,
                onNextPart
            )
        }
    }
}

@Composable
private fun EntryBackgroundDecorations() {
    // Half-alpha primary keeps the decorations behind the foreground content visually.
    val tint = MaterialTheme.appColors.primary.copy(alpha = 0.5f)
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
        // The 120.dp bottom padding lifts the row off the bottom edge of the full-size column.
        Row(
            Modifier.fillMaxWidth().padding(bottom = 120.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The -10° and 10° tilts on the outer icons mirror each other around the unrotated
            // middle icon.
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

@Composable
private fun EntryHeaderSection() {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HardShadowIcon(Icons.Default.Info, 48.dp, 2.dp, 12.dp)
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                "口语模考",
                color = MaterialTheme.appColors.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
            )
            Text(
                "选择模考方式",
                color = MaterialTheme.appColors.onSurfaceVariant,
                fontSize = 12.sp,
                fontFamily = appFontFamily,
            )
        }
    }
}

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
 * The clear action is sent before the continuation runs, so anything the continuation triggers
 * sees the request to drop the privilege message already queued.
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
 * Writing to the MutableState recomposes every reader of the flag. Resetting a flag that is
 * already false leaves it false.
 */
private fun resetFlag(flag: MutableState<Boolean>) {
    flag.value = false
}
