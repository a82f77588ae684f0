/*
 * Draws a full-width row with a checkbox and a small label holding two tappable URL links, and
 * shakes the row sideways with haptic feedback whenever the caller raises shakeCount. The shake
 * offset is kept in a remembered Animatable. A LaunchedEffect keyed on shakeCount drives that
 * Animatable, and the row's offset modifier reads it. Only a change of value replays the shake, so
 * callers bump the count (for example by incrementing it) each time. The second overload only
 * renames shakeCount to shakeTick.
 */
package app.auth.captcha

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.primary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.designsystem.appColors
import kotlin.math.roundToInt

@Composable
fun AgreementCheckRow(
    checked: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    shakeCount: Int = 0
) {
    // Remembered without a key, so the same Animatable survives recompositions; it starts at 0 so
    // the row rests in place.
    val offsetX = remember { Animatable(0f) }
    val haptic = LocalHapticFeedback.current

    // Shake the row horizontally each time shakeCount changes to a positive value.
    LaunchedEffect(shakeCount) {
        // The default 0 and negative values skip the shake. A new key while a shake runs cancels
        // that coroutine, and the next shake starts from the current offset.
        if (shakeCount > 0) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            // Each pass moves to 16 px right, then 16 px left, at 50 ms per step; three passes
            // plus the return take 7 × 50 = 350 ms.
            repeat(3) {
                offsetX.animateTo(16f, animationSpec = tween(durationMillis = 50))
                offsetX.animateTo(-16f, animationSpec = tween(durationMillis = 50))
            }
            // Settles back to 0 so the row ends exactly where it began.
            offsetX.animateTo(0f, animationSpec = tween(durationMillis = 50))
        }
    }

    // One style object is shared by both link spans.
    val linkStyle = TextLinkStyles(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Medium
        )
    )

    // Each withLink span covers only the text appended inside its block, so only the two bracketed
    // titles are tappable and open their URL; the surrounding text is plain.
    val annotatedString = buildAnnotatedString {
        append("已阅读并同意 ")
        withLink(
            LinkAnnotation.Url(
                url = "https://app.example/agreement",
                styles = linkStyle
            )
        ) {
            append("《用户协议》")
        }
        append(" 和 ")
        withLink(
            LinkAnnotation.Url(
                url = "https://app.example/privacy",
                styles = linkStyle
            )
        ) {
            append("《隐私政策》")
        }
    }

    // The lambda form of offset reads offsetX during placement, so each shake frame moves the row
    // without recomposing it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .offset { IntOffset(offsetX.value.roundToInt(), 0) }
    ) {
        // The new checked value is ignored and onToggle is called instead, so the checked state
        // stays owned by the caller.
        Checkbox(
            checked = checked,
            onCheckedChange = { onToggle() },
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.appColors.border
            )
        )
        // The 12 sp secondary-colored style applies to the whole label, and the link spans
        // override only its color and weight.
        Text(
            text = annotatedString,
            style = TextStyle(
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 12.sp
            )
        )
    }
}

/** AgreementCheckRow as the login screen calls it, with the shake count as shakeTick. */
@Composable
fun AgreementCheckRow(checked: Boolean, onToggle: () -> Unit, shakeTick: Int, modifier: Modifier = Modifier) =
    AgreementCheckRow(checked, onToggle, modifier, shakeCount = shakeTick)
