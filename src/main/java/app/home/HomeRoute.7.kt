package app.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.appColors

@Composable
fun QuestionDetailBottomBar(
    enabled: Boolean,
    onClick: () -> Unit,
    showSecondary: Boolean = false,
    isSelecting: Boolean = false,
    count: Int = 0,
    onSecondaryClick: () -> Unit = {}
) {
    val primaryColor = MaterialTheme.appColors.primary
    val surfaceColor = MaterialTheme.appColors.surface
    // Outside selection mode the label is fixed. In selection mode it shows the count when it is
    // above zero, and a prompt to pick questions at zero or below.
    val label = if (!isSelecting) {
        "开始练习"
    } else {
        if (count > 0) "开始练习（${count}题）" else "请选择题目"
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = surfaceColor
    ) {
        // Padding sits inside the Surface, so the background runs under the navigation bar while
        // the buttons stay above it.
        Row(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The toggle only renders when showSecondary is true.
            if (showSecondary) {
                Surface(
                    modifier = Modifier
                        .width(88.dp)
                        .height(52.dp)
                        .clickable(
                            onClick = onSecondaryClick
                        ),
                    shape = RoundedCornerShape(14.dp),
                    color = MaterialTheme.appColors.surfaceVariant,
                    border = BorderStroke(
                        width = 1.dp,
                        color = MaterialTheme.appColors.outline
                    )
                ) {
                    ToggleTextContent(
                        isSelecting = isSelecting,
                        color = primaryColor
                    )
                }
            }
            // weight(1f) lets the primary button take the width left over by the 88dp toggle and
            // the 12dp gap, or the whole row when the toggle is hidden.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp)
                    .clickable(
                        enabled = enabled,
                        onClick = onClick
                    ),
                shape = RoundedCornerShape(14.dp),
                color = if (enabled) primaryColor else MaterialTheme.appColors.disabled
            ) {
                TitleContent(
                    text = label
                )
            }
        }
    }
}

@Composable
fun HomeLabelRow(
    list: List<LabelInfo>,
    title: String,
    listener: (String) -> Unit
) {
    val textSecondary = MaterialTheme.appColors.textSecondary
    val textPrimary = MaterialTheme.appColors.textPrimary
    LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // Leading entry ahead of the label chips
        item {
            HomeAllLabelChip(title, textPrimary, textSecondary, listener)
        }
        // Chips are keyed by id so their state follows the item when the list changes. Compose
        // throws on duplicate keys, so ids must be unique.
        items(list, key = { info -> info.id }) { info ->
            HomeLabelChip(info, title, textPrimary, textSecondary, listener)
        }
    }
}
