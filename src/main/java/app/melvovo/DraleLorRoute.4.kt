package app.melvovo

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvanix.android.core.model.DraleLor

@Composable
private fun Part2PrepContent(
    title: String,
    subtitle: String,
    titleRes: Int,
    onBottomAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When both strings are blank, the label and its 32dp spacer are left out entirely.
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
                    // The weight with fill = false lets the label shrink to leave width for the
                    // ring column without forcing it wider.
                    sectionLabel(
                        title = title,
                        subtitle = subtitle,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .widthIn(max = getContentWidth())
                            .heightIn(max = maxHeight)
                    )
                }

                // Scrolls so the title bar and bottom bar stay reachable when they exceed the
                // short height.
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
            // Example: a 600dp height gives 360dp, and a 380dp height gives 140dp, which is raised
            // to 180dp. The result only caps the label's height.
            val circleSize = (maxHeight - 240.dp).coerceIn(180.dp, 440.dp)
            // The minimum height of maxHeight lets the column fill the screen so its content can
            // be centered. The scroll takes over once the content is taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .heightIn(min = maxHeight),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This spacer and the one below share the same weight, so leftover height is split
                // evenly above and below the label and title bar.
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
                // Keeps at least 8dp between the title bar and the bottom bar, even when the
                // weighted spacers get no space.
                Spacer(modifier = Modifier.height(8.dp))
                bottomBarSlot(onBottomAction)
            }
        }
    }
}

@Composable
fun DraleLorResultScreen(
    exam: DraleLor,
    parts: List<ExamPart>,
    isDraleLorMode: Boolean,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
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
                nbcScoreResult = exam.nbcScoreResult,
            )
        }
        item {
            ResultCardItem(
                isDraleLorMode,
                onBack,
            )
        }
    }
}

@Composable
private fun Part2PrepRing(totalSeconds: Int) {
    val accent = accentColor
    val totalSec = totalSeconds
    // Example: 30 seconds gives 0.5, and 90 or more gives a full ring. Each change slides linearly
    // over one second.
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

private val accentColor = Color(0xFF567089)

private val maxContentWidth = 640.dp

private val sectionSpacing = 14.dp
