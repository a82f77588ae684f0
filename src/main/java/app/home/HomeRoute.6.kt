package app.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvanix.android.core.model.Category

import designsystem.AppButton
import designsystem.AppCard
import designsystem.AppFontFamily
import designsystem.appColors
import java.util.Locale

/**
 * Small chip offering a custom answer, tinted with the given color.
 */
@Composable
fun CustomAnswerChip(color: Color, onClick: () -> Unit) {
    // The fill (10% alpha) and border (25% alpha) are both derived from the passed color, so one
    // value tints the whole chip.
    Surface(
        onClick = onClick,
        shape = CircleShape,
        color = color.copy(alpha = 0.1f),
        border = BorderStroke(1.dp, color.copy(alpha = 0.25f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Edit,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = color
            )
            Text(
                text = "\u5b9a\u5236\u7b54\u6848",
                color = color,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFontFamily
            )
        }
    }
}

/**
 * Fixed color for a part name, matched case-insensitively.
 */
fun partAccentColor(part: String): Color {
    // Unlike partColorFor, this matches the raw string with no space stripping, so "Part 1" gets
    // the grey fallback.
    if (part.equals("Part1", ignoreCase = true)) {
        return Color(0xFFC05545)
    }
    if (part.equals("Part2", ignoreCase = true)) {
        return Color(0xFF5B7FA3)
    }
    if (part.equals("Part3", ignoreCase = true)) {
        return Color(0xFF9B6A97)
    }
    return Color(0xFF787774)
}

/**
 * Theme color for a part; the name is lowercased and stripped of spaces before matching.
 */
@Composable
fun partColorFor(part: String): Color {
    // Lowercasing with Locale.ROOT keeps matching independent of the device locale, and removing
    // spaces lets a display name such as "Part 1" match as "part1". Any other name falls back to
    // textPrimary.
    val key = partDisplayName(part).lowercase(Locale.ROOT).replace(" ", "")
    return when (key) {
        "part1" -> MaterialTheme.appColors.brandSecondary
        "part2" -> MaterialTheme.appColors.part2Accent
        "part3" -> MaterialTheme.appColors.part3Accent
        else -> MaterialTheme.appColors.textPrimary
    }
}

/**
 * Category tabs: an "all" tab followed by one tab per category.
 */
@Composable
fun HomeCategoryTabs(list: List<Category>, selected: String?, onSelect: (String) -> Unit) {
    val activeColor = MaterialTheme.appColors.brandSecondary
    val inactiveColor = MaterialTheme.appColors.bgCard
    val textColor = MaterialTheme.appColors.textPrimary

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = false // Static layout
    ) {
        // 1. All
        item(key = "all") {
            AllCategoryItem(selected, activeColor, inactiveColor, textColor, onSelect)
        }

        // 2. Categories
        items(
            list.size,
            key = { i -> list[i].displayId ?: list[i].categoryNameOrDefault }
        ) { index ->
            CategoryItemContent(list[index], selected, activeColor, inactiveColor, textColor, onSelect)
        }
    }
}

/**
 * Empty state card with call-to-action
 */
@Composable
fun EmptyStateCard(title: String, message: String, buttonText: String, onClick: () -> Unit) {
    AppCard {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            AppButton(buttonText, onClick)
        }
    }
}

/**
 * Error dialog showing a message
 */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { Text("Got it") } },
        title = { Text("Load failed") },
        text = { Text(message) }
    )
}

fun clearFocusOnTap(modifier: Modifier, focusManager: androidx.compose.ui.focus.FocusManager): Modifier {
    // Keyed on Unit, so the tap detector never restarts and keeps the focusManager captured when
    // it was first composed.
    return modifier.pointerInput(Unit) {
        detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}
