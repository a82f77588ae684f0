package app.home

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies
import com.solvanix.android.core.model.Question

// Collapses a part name such as "Part 1" to its compact form "Part1".
fun normalizePartName(s: String?): String {
  // Null, empty or whitespace-only input yields "", so callers never get null back.
  if (s.isNullOrBlank()) return ""
  // Only space characters are removed; e.g. " part 2 " becomes "Part2", and an unknown "Part 4"
  // becomes "Part4" with its case kept.
  val compact = s.trim().replace(" ", "")
  return when {
    compact.equals("part1", true) -> "Part1"
    compact.equals("part2", true) -> "Part2"
    compact.equals("part3", true) -> "Part3"
    else -> compact
  }
}

// Formats a part name as a display label such as "Part 1".
fun formatPartLabel(s: String?): String {
  // Null or blank input yields "", which makes QuestionCard hide the badge.
  if (s.isNullOrBlank()) return ""
  val v = s.trim()
  return when {
    // Matching ignores case but expects at most one space, so "PART1" gives "Part 1", while "part
    // 1" is returned trimmed but otherwise unchanged.
    v.equals("part1", true) || v.equals("part 1", true) -> "Part 1"
    v.equals("part2", true) || v.equals("part 2", true) -> "Part 2"
    v.equals("part3", true) || v.equals("part 3", true) -> "Part 3"
    else -> v
  }
}

@Composable
fun QuestionCard(
  question: Question,
  onClick: () -> Unit,
  hideProgress: Boolean = false,
  showMultiActions: Boolean = true,
  showCancelAction: Boolean = false,
  onCancel: () -> Unit = {},
  onMarkDone: () -> Unit = {},
  onToggle: (Boolean) -> Unit = {}
) {
  val cardBg = MaterialTheme.appColors.cardBackground
  val textBadge = MaterialTheme.appColors.textPrimary
  val textSecondary = MaterialTheme.appColors.textSecondary
  // category2 wins whenever it is non-null, even if blank; a blank category2 hides the badge
  // rather than falling back to category.
  val categoryColor = partColorFor(question.category2 ?: question.category)
  val partLabel = formatPartLabel(question.category2 ?: question.category)
  // Blank titles count as missing, so the order is title_cn, then title, then "Untitled".
  val mainTitle = question.title_cn?.takeIf { it.isNotBlank() } ?: question.title.takeIf { it.isNotBlank() } ?: "Untitled"
  val subTitle = question.title_en?.takeIf { it.isNotBlank() }

  // Kept per card across recompositions; the long-press and the dismiss both write it.
  var menuExpanded by remember { mutableStateOf(false) }
  val hapticFeedback = LocalHapticFeedback.current
  Box {
    Surface(
      modifier = Modifier
        .fillMaxWidth()
        .shadow(1.dp, RoundedCornerShape(12.dp))
        .combinedClickable(
          onLongClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            menuExpanded = true
          },
          onClick = onClick
        ),
      shape = RoundedCornerShape(12.dp),
      color = cardBg
    ) {
      Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // Row 1: part label badge + right-aligned progress
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically
        ) {
          if (partLabel.isNotBlank()) {
            Surface(
              shape = RoundedCornerShape(4.dp),
              color = categoryColor.copy(alpha = 0.08f)
            ) {
              Text(
                text = partLabel,
                color = categoryColor,
                fontSize = 11.sp
              )
            }
          }
          // A completed question takes priority over partial progress. Partial progress shows only
          // when both counts are above zero.
          if (!hideProgress) {
            if (question.is_completed) {
              // The weighted spacer pushes the indicator to the right edge and is added only when
              // an indicator follows.
              Spacer(modifier = Modifier.weight(1f))
              updateEmptyState()
            } else if (question.completed_subcount > 0 && question.total_subcount > 0) {
              Spacer(modifier = Modifier.weight(1f))
              renderSpacer(question.completed_subcount, question.total_subcount)
            }
          }
        }

        // Title, then the optional English title
        Text(
          text = mainTitle,
          color = textBadge,
          fontSize = 15.sp,
          fontWeight = FontWeight.Normal,
          fontFamily = fallbackFontFamilies,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2
        )
        if (!subTitle.isNullOrBlank()) {
          Text(
            text = subTitle,
            color = textSecondary,
            fontSize = 11.sp,
            fontFamily = fallbackFontFamilies,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
          )
        }
      }
    }
    // Dropdown menu: clear done marks / toggle question visibility
    DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
      // When false, the card is treated as hidden, so the only action restores it with
      // onToggle(true).
      if (showMultiActions) {
        // The done-mark items appear only when both showMultiActions and showCancelAction are
        // true.
        if (showCancelAction) {
          // Each item closes the menu before running its callback.
          DropdownMenuItem(text = { Text("🧹 Cancel question done mark") }, onClick = {
            menuExpanded = false
            onCancel()
          }, leadingIcon = { Icon(Icons.Default.Clear, contentDescription = null) })
          DropdownMenuItem(text = { Text("🚫Cancel all done mark") }, onClick = {
            menuExpanded = false
            onMarkDone()
          }, leadingIcon = { Icon(Icons.Default.Check, contentDescription = null) })
          HorizontalDivider()
        }
        DropdownMenuItem(text = { Text("🚫Not show question") }, onClick = {
          menuExpanded = false
          onToggle(false)
        }, leadingIcon = { Icon(Icons.Default.ArrowForward, contentDescription = null) })
      } else {
        DropdownMenuItem(text = { Text("Show question") }, onClick = {
          menuExpanded = false
          onToggle(true)
        }, leadingIcon = { Icon(Icons.Default.Refresh, contentDescription = null) })
      }
    }
  }
}
