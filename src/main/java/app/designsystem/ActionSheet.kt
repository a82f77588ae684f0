/*
 * Shows a bottom action sheet inside a full-screen dialog, with an optional rounded group of
 * title, message and action rows above a separate cancel button. The sheet slides up once when it
 * enters. Backdrop taps, the cancel button and action taps all run one shared slide-out before
 * calling onDismissRequest or the action's onClick. SheetButton draws each row and changes its
 * background while it is pressed.
 */
package app.designsystem

import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import kotlinx.coroutines.launch

/**
 * Tapping an action calls only that action's onClick and never onDismissRequest, so the action
 * itself must stop showing the sheet if the sheet should go away.
 */
@Composable fun ActionSheet(
  title: String? = null,
  message: String? = null,
  actions: List<ActionSheetAction>,
  onDismissRequest: () -> Unit,
  cancelText: String = "取消",
) {
  // usePlatformDefaultWidth = false lets the content span the whole window, so the 640dp cap below
  // sets the sheet's width. Dismissals that Dialog handles itself, such as the back key, call
  // onDismissRequest directly without the slide-out.
  Dialog(
    onDismissRequest = onDismissRequest,
    properties = DialogProperties(usePlatformDefaultWidth = false),
  ) {
    val view = LocalView.current
    DisposableEffect(view) {
      // Resizing the dialog window to match its parent lets the backdrop Box cover the screen. If
      // the parent is not a DialogWindowProvider, both window calls are skipped.
      val window = (view.parent as? DialogWindowProvider)?.window
      window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      window?.setDimAmount(0.32f)
      onDispose { }
    }

    // 1f = sheet moved below its own height, 0f = fully shown.
    val alpha = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()

    // Animates back to 1 over 200ms and calls onCompleted only after that. It runs in the
    // composition's scope, so it is cancelled if the dialog leaves composition first.
    fun launchCloseAnimation(onCompleted: () -> Unit) {
      scope.launch {
        alpha.animateTo(1f, tween(200, easing = LinearOutSlowInEasing))
        onCompleted()
      }
    }

    // Keyed on Unit, so the 300ms slide-in runs once when the dialog enters composition.
    LaunchedEffect(Unit) {
      alpha.animateTo(0f, tween(300, easing = LinearOutSlowInEasing))
    }

    // One physical pixel expressed in dp, for example 1/3dp at 3x density, so dividers stay
    // hairline thin.
    val hairline = with(LocalDensity.current) { 1f.toDp() }

    // A tap anywhere outside the sheet plays the close animation, shows no ripple, and then
    // dismisses.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
        ) { launchCloseAnimation(onDismissRequest) },
      contentAlignment = Alignment.BottomCenter,
    ) {
      Column(
        modifier = Modifier
          .navigationBarsPadding()
          .widthIn(max = 640.dp)
          .fillMaxWidth()
          .padding(horizontal = 8.dp)
          .padding(bottom = 8.dp)
          .graphicsLayer {
            // Shifts the sheet down by its own height plus the 8dp gap below it. For example, a
            // 300px sheet at 3x density moves 300 + 24 = 324px when alpha is 1.
            translationY = alpha.value * (size.height + 8.dp.toPx())
          }
          // Swallows taps so they don't reach the dismissing background.
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
          ) {},
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Null and blank text both count as absent. When there is no summary and the action list
        // is empty, only the cancel button is drawn.
        val hasSummary = !title.isNullOrBlank() || !message.isNullOrBlank()
        if (hasSummary || actions.isNotEmpty()) {
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .clip(RoundedCornerShape(14.dp))
              .background(ActionSheetColors.groupBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            if (hasSummary) {
              Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
              ) {
                if (!title.isNullOrBlank()) {
                  Text(
                    text = title,
                    color = ActionSheetColors.summaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                  )
                }
                if (!message.isNullOrBlank()) {
                  Text(
                    text = message,
                    color = ActionSheetColors.summaryText,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                  )
                }
              }
            }
            // Every action except the first one without a summary gets a divider above it, so
            // dividers only sit between rows. Two actions give one divider without a summary and
            // two dividers with one.
            actions.forEachIndexed { index, action ->
              if (hasSummary || index > 0) {
                Box(
                  modifier = Modifier
                    .fillMaxWidth()
                    .height(hairline)
                    .background(ActionSheetColors.divider),
                )
              }
              SheetButton(
                text = action.title,
                textColor = if (action.destructive) ActionSheetColors.destructiveText else ActionSheetColors.text,
                bold = false,
                background = Color.Transparent,
                onClick = { launchCloseAnimation { action.onClick.invoke() } },
              )
            }
          }
        }
        // Cancel sits in its own rounded box, 8dp below the group. The clip rounds the corners of
        // the button's background.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp)),
        ) {
          SheetButton(
            text = cancelText,
            textColor = ActionSheetColors.text,
            bold = true,
            background = ActionSheetColors.cancelBackground,
            onClick = { launchCloseAnimation(onDismissRequest) },
          )
        }
      }
    }
  }
}

/**
 * Each row is a fixed 57dp tall. With indication null there is no ripple, so press feedback comes
 * only from reading the pressed state of the same interactionSource that clickable uses.
 */
@Composable private fun SheetButton(
  text: String,
  textColor: Color,
  bold: Boolean,
  background: Color,
  onClick: () -> Unit,
) {
  val interactionSource = remember { MutableInteractionSource() }
  val pressed by interactionSource.collectIsPressedAsState()
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(57.dp)
      .background(if (pressed) ActionSheetColors.pressedBackground else background)
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
      ),
    contentAlignment = Alignment.Center,
  ) {
    // maxLines = 1 stops long text from growing the fixed-height row. Overflowing text is clipped.
    Text(
      text = text,
      color = textColor,
      fontSize = 20.sp,
      fontWeight = if (bold) FontWeight.SemiBold else FontWeight.Normal,
      maxLines = 1,
    )
  }
}
