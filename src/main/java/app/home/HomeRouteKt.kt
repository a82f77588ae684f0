/*
 * Builds small home-screen pieces: a category tab whose label color and underline animate with
 * selection, a progress pill and check icon, and a cue-card block that lists the "You should say:"
 * points of a question. CategoryTabItem takes clicks through noRippleClickable. Part2BlockView
 * takes the English text of the last SubQuestion, turns it into bullet lines with parseSayLines,
 * and caches the result against the parts list. It then shows two chips that report back through
 * the caller's callbacks.
 */
package app.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.appFontFamily
import com.solvanix.android.core.model.SubQuestion

@Composable
internal fun CategoryTabItem(
  text: String,
  selected: Boolean,
  selectedUnderline: Color,
  selectedText: Color,
  unselectedText: Color,
  onClick: () -> Unit,
) {
  // The text and underline animations share one spring spec, so they move together. A damping
  // ratio below 1 lets the color overshoot slightly before it settles.
  val animationSpec = spring<Color>(dampingRatio = 0.7f, stiffness = 600f)
  val textColorState =
    animateColorAsState(
      targetValue = if (selected) selectedText else unselectedText,
      animationSpec = animationSpec,
      label = "homeTabTextColor",
    )
  // The underline fades to transparent rather than being removed. Its 2dp row stays in place, so
  // the label does not jump when selection changes.
  val lineColor =
    animateColorAsState(
      targetValue = if (selected) selectedUnderline else Color.Transparent,
      animationSpec = animationSpec,
      label = "homeTabUnderline",
    )
  // Intrinsic width keeps the underline as wide as the label.
  Column(
    modifier =
      Modifier
        .width(IntrinsicSize.Max)
        .noRippleClickable(onClick),
    verticalArrangement = Arrangement.spacedBy(6.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // The font weight switches at once while the color animates. A heavier weight can widen the
    // label, and the intrinsic-width column widens the underline with it.
    Text(
      text = text,
      color = textColorState.value,
      fontSize = 16.sp,
      fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
      fontFamily = appFontFamily(),
    )
    Spacer(
      modifier =
        Modifier
          .height(2.dp)
          .fillMaxWidth()
          .background(lineColor.value, RoundedCornerShape(1.dp)),
    )
  }
}

@Composable
internal fun PracticeProgressBadge(
  completed: Int,
  total: Int,
) {
  // The badge draws this color at 10% alpha as its background, and CompletedCheckBadge uses the
  // same color value.
  val badgeColor = Color(0xFF4A7C59)
  Surface(
    shape = RoundedCornerShape(9.dp),
    color = badgeColor.copy(alpha = 0.1f),
  ) {
    // Shows the values as given, with no clamping; completed 3 and total 10 read "3/10". Turning
    // off font padding and trimming line height at both ends keeps the 10sp text centered in the
    // short pill.
    Text(
      text = "$completed/$total",
      modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
      color = badgeColor,
      fontSize = 10.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = appFontFamily(),
      style =
        TextStyle(
          platformStyle = PlatformTextStyle(includeFontPadding = false),
          lineHeightStyle = LineHeightStyle(alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.Both),
        ),
    )
  }
}

@Composable
internal fun CompletedCheckBadge() {
  Icon(
    imageVector = n0.p_2.a(k0.c_2.a_2.a),
    contentDescription = "已完成",
    modifier = Modifier.size(18.dp),
    tint = Color(0xFF4A7C59),
  )
}

@Composable
internal fun Part2BlockView(
  parts: List<SubQuestion>,
  primaryColor: Color,
  selected: Boolean,
  onToggleOnly: () -> Unit,
  onSelectWithChoiceCard: () -> Unit,
) {
  // Only the last sub-question is parsed. An empty list or a null contentEn becomes "" and then an
  // empty list, so no bullets appear but the header and chips still show. The parse runs again
  // only when parts stops being equal to the previous key.
  val sayLines =
    remember(parts) {
      parts.lastOrNull()?.contentEn.orEmpty().parseSayLines()
    }
  Column(
    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
    verticalArrangement = Arrangement.spacedBy(24.dp),
  ) {
    Text(
      text = "You should say:",
      color = MaterialTheme.appColors.textPrimary,
      fontSize = 15.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = appFontFamily(),
    )
    Column(
      modifier = Modifier.padding(start = 4.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      sayLines.forEach { line ->
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
          Text(
            text = "•",
            color = primaryColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily(),
          )
          Text(
            text = line,
            color = MaterialTheme.appColors.textSecondary,
            fontSize = 16.sp,
            fontFamily = appFontFamily(),
            lineHeight = 24.sp,
          )
        }
      }
    }
    // The chips sit at the right end with 8dp between them.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // This chip is disabled while the block is selected; the custom-answer chip gets no enabled
      // flag here.
      teachAnswerChip(
        color = primaryColor,
        enabled = !selected,
        onClick = onToggleOnly,
      )
      CustomAnswerChip(primaryColor, onSelectWithChoiceCard)
    }
  }
}

// Extracts the cue-card points that follow "You should say:", one per line, without leading dashes.
private fun String.parseSayLines(): List<String> {
  // Blank input returns early, so a whitespace-only string never reaches the split.
  if (isBlank()) return emptyList()
  // For "Describe a place.\nYou should say:\n- where it is\n-what you did" the split keeps the
  // text after the marker, which yields ["where it is", "what you did"]. Without the marker the
  // whole string is used. If the marker appears twice, only the text between the first and second
  // copies is kept.
  return split("You should say:")
    .let { parts -> if (parts.size > 1) parts[1] else this }
    .split('\n')
    .map { line ->
      val trimmed = line.trim()
      // Only one leading dash is removed, so "--x" becomes "-x".
      if (trimmed.startsWith("-")) trimmed.removePrefix("-").trim() else trimmed
    }
    .filter { it.isNotBlank() }
}

/**
 * The composed block gives each call site its own remembered interaction source, and a null
 * indication means no ripple is drawn on click.
 */
internal fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
  composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
      interactionSource = interactionSource,
      indication = null,
      onClick = onClick,
    )
  }
