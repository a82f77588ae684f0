/*
 * Builds a centered alert dialog in Compose with a title, an optional message and one or two
 * side-by-side text buttons split by hairline dividers. appAlertDialog hosts the layout in a
 * platform Dialog, sets the window dim, and fades and shrinks the card in when it first appears.
 * membershipAlert wraps it and adds a second button only when an upgrade callback is given.
 * alertButton draws each equal-width button and shades it while pressed. Tapping outside never
 * closes the dialog, while back press and the first button both call onDismissRequest.
 */
package app.designsystem

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

/**
 * The first button always calls onDismissRequest, the same callback as back press. onDismiss runs
 * only from the optional second button, and the dialog stays shown until the caller stops
 * composing it.
 */
@Composable
fun appAlertDialog(
    title: String,
    message: String?,
    onDismissRequest: () -> Unit,
    confirmText: String = "知道了",
    dismissText: String? = null,
    onDismiss: () -> Unit = {}
) {
    // usePlatformDefaultWidth = false lets the fixed 270.dp width below apply instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        // The safe casts make the dim step do nothing when the view's parent is not a
        // DialogWindowProvider or has no window.
        val view = LocalView.current
        // Dim the window behind the dialog
        DisposableEffect(view) {
            (view.parent as? DialogWindowProvider)?.window?.setDimAmount(0.32f)
            onDispose { }
        }

        // Both animations are keyed on Unit, so they run once each time the dialog enters
        // composition. Scale falls from 1.1 to 1 over 220 ms while alpha rises from 0 to 1 over
        // 160 ms, so the card is fully opaque before it settles. They sit in separate effects so
        // they run at the same time rather than one after the other.
        val scale = remember { Animatable(1.1f) }
        val alpha = remember { Animatable(0f) }

        LaunchedEffect(Unit) {
            alpha.animateTo(1f, animationSpec = tween(160))
        }
        LaunchedEffect(Unit) {
            scale.animateTo(1f, animationSpec = tween(durationMillis = 220, easing = FastOutSlowInEasing))
        }

        // Hairline divider thickness: one physical pixel
        val onePixel = with(LocalDensity.current) { 1f.toDp() }

        Column(
            modifier = Modifier
                .width(270.dp)
                .graphicsLayer {
                    this.scaleX = scale.value
                    this.scaleY = scale.value
                    this.alpha = alpha.value
                }
                .clip(RoundedCornerShape(14.dp))
                .background(AccentColors.surface),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
                color = AccentColors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // isNullOrBlank smart-casts message to a non-null String here. A null, empty or
            // whitespace-only message drops this Text, leaving the 20.dp gap directly under the
            // title.
            if (!message.isNullOrBlank()) {
                Text(
                    text = message,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    color = AccentColors.textPrimary,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }

            Box(Modifier.height(20.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(onePixel)
                    .background(AccentColors.divider)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                // The enabled flag only picks the font weight, SemiBold here and Normal for the
                // second button. Both buttons stay clickable.
                alertButton(text = confirmText, enabled = true, onClick = onDismissRequest)
                // With no dismissText the single button spans the whole row through weight(1f).
                // Otherwise each button takes half of 270.dp minus the one-pixel divider.
                if (dismissText != null) {
                    Box(
                        Modifier
                            .width(onePixel)
                            .fillMaxHeight()
                            .background(AccentColors.divider)
                    )
                    alertButton(text = dismissText, enabled = false, onClick = onDismiss)
                }
            }
        }
    }
}

@Composable
fun membershipAlert(
    message: String,
    onDismiss: () -> Unit,
    onUpgrade: (() -> Unit)?,
    title: String = "提示"
) {
    // The second button appears only when onUpgrade is non-null. Its tap calls onUpgrade, while
    // the first button and back press call onDismiss.
    val upgradeText = if (onUpgrade != null) "升级会员" else null
    appAlertDialog(
        title = title,
        message = message,
        onDismissRequest = onDismiss,
        dismissText = upgradeText,
        onDismiss = { onUpgrade?.invoke() }
    )
}

@Composable
private fun RowScope.alertButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The ripple is off because indication is null. This remembered source feeds isPressed, so the
    // background turns AccentColors.pressed while held and goes back to transparent on release.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(
                if (isPressed) AccentColors.pressed else Color.Transparent
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = AccentColors.accent,
            fontSize = 17.sp,
            fontWeight = if (enabled) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 1
        )
    }
}
