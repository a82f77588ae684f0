package app.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.AppCard
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies
import n0.g0_2
import n0.s_2

@Composable
private fun renderSearchBar(query: String, onQueryChange: (String) -> Unit) {
    val textPrimary = MaterialTheme.appColors.textPrimary
    val textMuted = MaterialTheme.appColors.textMuted
    val accentNeon = MaterialTheme.appColors.accentNeon
    val strokeNeon = MaterialTheme.appColors.strokeNeon

    // The shadow and the surface use the same 10.dp shape, so the shadow follows the rounded
    // corners. Change both together.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .shadow(2.dp, RoundedCornerShape(10.dp)),
        shape = RoundedCornerShape(10.dp),
        color = textPrimary,
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = strokeNeon,
            )
            // weight(1f) gives the field the width left after the icons and the 8.dp gaps, which
            // keeps the clear icon at the end.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                textStyle = TextStyle(
                    color = accentNeon,
                    fontSize = 15.sp,
                    fontFamily = fallbackFontFamilies,
                ),
                singleLine = true,
                cursorBrush = SolidColor(textMuted),
                decorationBox = { innerTextField ->
                    // Placeholder stays visible until the user types something
                    Box(contentAlignment = Alignment.CenterStart) {
                        if (query.isEmpty()) {
                            Text(
                                text = "\u641c\u7d22\u9898\u76ee\u3001\u5206\u7c7b\u6216\u6807\u7b7e",
                                color = strokeNeon,
                                fontSize = 15.sp,
                            )
                        }
                        // BasicTextField draws and edits text only where innerTextField is called.
                        // Calling it after the placeholder puts the text above the placeholder in
                        // the Box.
                        innerTextField()
                    }
                },
            )
            // The placeholder checks isEmpty but this checks isNotBlank, so a whitespace-only
            // query shows neither the placeholder nor the clear icon.
            if (query.isNotBlank()) {
                // Clearing goes through onQueryChange, so the caller's state stays the only source
                // of the query.
                Icon(
                    imageVector = s_2.a(Icons.Filled),
                    contentDescription = "\u6e05\u7a7a\u641c\u7d22",
                    modifier = Modifier.size(18.dp)
                        .clickable { onQueryChange("") },
                    tint = strokeNeon,
                )
            }
        }
    }
}

@Composable
private fun loadingStateCard(text: String) {
    AppCard {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator()
            Text(text = text, style = MaterialTheme.typography.b())
        }
    }
}

@Composable
private fun teachAnswerChip(textColor: Color, selected: Boolean, onClick: () -> Unit) {
    // The chip responds to clicks only while selected, because enabled follows selected.
    Surface(
        onClick = onClick,
        enabled = selected,
        shape = CircleShape,
        color = textColor.copy(alpha = if (selected) 0.1f else 0.05f),
        border = BorderStroke(1.dp, textColor.copy(alpha = if (selected) 0.25f else 0.12f)),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = g0_2.a(Icons.Filled),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = textColor.copy(alpha = if (selected) 1f else 0.4f),
            )
            Text(
                text = "\u6559\u6211\u56de\u7b54",
                color = textColor.copy(alpha = if (selected) 1f else 0.4f),
                fontSize = 11.sp,
                fontWeight = FontWeight.d(),
                fontFamily = fallbackFontFamilies,
            )
        }
    }
}
