package app.melvovo

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.extendedColors

private val smallSpacing = 14.dp
private val maxContentWidth = 640.dp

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
    val colors = MaterialTheme.extendedColors
    val shadowColor = colors.baseColor
    val containerColor = colors.surfaceColor
    val borderColor = colors.iconTint
    // The outer box is larger than the surface by shadowOffset, so the shadow shifted right and
    // down has room inside it. For example, a 48dp container with a 4dp offset gives a 52dp box.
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
            // The icon takes 42% of the container, so a 48dp container gets a glyph of about
            // 20.2dp.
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

@Composable
private fun ModeDescriptionCard(
    mode: ExamMode,
) {
    val colors = MaterialTheme.extendedColors
    val neutralCardColor = colors.baseColor
    val modifier = Modifier

    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(durationMillis = 240)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The pointer sits on the side of the selected mode's card
            if (mode == ExamMode.Random) {
                // Random is the first card in ModeSelectionCards, so its pointer sits 55dp from
                // the left edge. Custom mirrors this from the right.
                androidx.compose.foundation.layout.Spacer(Modifier.width(55.dp))
                // The pointer uses the same 0.08 alpha as the description surface, so both read as
                // one shape.
                TrianglePointer(neutralCardColor.copy(alpha = 0.08f))
                androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
            } else {
                androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
                TrianglePointer(neutralCardColor.copy(alpha = 0.08f))
                androidx.compose.foundation.layout.Spacer(Modifier.width(55.dp))
            }
        }
        // The size change inside this runs for 220ms, while the column's animateContentSize runs
        // for 240ms.
        AnimatedContent(
            targetState = mode,
            transitionSpec = {
                ContentTransform(
                    targetContentEnter = fadeIn(initialAlpha = 0f) + scaleIn(initialScale = 0.96f),
                    initialContentExit = fadeOut(targetAlpha = 0f) + scaleOut(targetScale = 0.98f),
                    sizeTransform = SizeTransform { _, _ -> tween(durationMillis = 220) },
                )
            },
            label = "modeDescription",
        ) { targetMode ->
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = neutralCardColor.copy(alpha = 0.08f),
            ) {
                // This uses targetMode rather than mode so the outgoing card keeps its old text
                // while it fades out.
                ModeDescriptionTextContent(targetMode).RenderContent()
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
    // The shadow is the same size as the surface, moved by offsetPx on both axes. Because it is
    // drawn behind, the surface covers it except for a strip of offset width on the right and
    // bottom edges.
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

@Composable
private fun LoadingOverlay() {
    val colors = MaterialTheme.extendedColors
    // The scrim fills the whole area at 28% alpha, and the indicator sits centred on top of it.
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

@Composable
private fun ModeSelectionCards(
    selectedMode: ExamMode,
    listener: (ExamMode) -> Unit,
) {
    // Each card takes weight 1f, so the two share the width left after the 12dp gap equally.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ModeCard(
            mode = ExamMode.Random,
            selected = selectedMode == ExamMode.Random,
            onClick = { listener(ExamMode.Random) },
            modifier = Modifier.weight(1f),
        )
        ModeCard(
            mode = ExamMode.Custom,
            selected = selectedMode == ExamMode.Custom,
            onClick = { listener(ExamMode.Custom) },
            modifier = Modifier.weight(1f),
        )
    }
}
