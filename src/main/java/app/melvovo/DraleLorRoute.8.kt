package app.melvovo

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.designsystem.appColors
import kotlinx.coroutines.delay

private val smallSpacing = 14.dp

private val contentMaxWidth = 640.dp

@Composable
private fun ExamTipsSection() {
    val accent = MaterialTheme.appColors.mutedForeground
    var tipIndex by remember { mutableIntStateOf(0) }
    // Rotate to the next tip every five seconds.
    LaunchedEffect(Unit) {
        delay(5_000)
        while (true) {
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
    val density = LocalDensity.current
    return if (density.run { base.toDp() } > max) density.run { max.toSp() } else base
}

private val accentColor = Color(0xFF567089)

fun formatScore(value: Double?): String {
    return value?.let { "".format(it) } ?: "-"
}
