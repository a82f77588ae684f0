package pronunciation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.fallbackFontFamilies

/** Where a pronunciation entry is shown; the chat style sits inside a score card of the practice stream. */
enum class EntryStyle {
    Chat,
}

/** The pronunciation report an entry opens: the scored answer's practice-detail id and how to open it. */
class PronunciationEntry(val practiceDetailId: Long, val open: (Long) -> Unit)

/** Provided around a score card whose answer has a pronunciation report. */
val LocalPronunciationEntry: ProvidableCompositionLocal<PronunciationEntry?> = compositionLocalOf { null }

/** "发音详情" in the given color, in the chat style (the only one); a tap opens the report of the nearest [LocalPronunciationEntry], and without one nothing shows. */
@Composable
fun PronunciationEntryButton(color: Color, style: EntryStyle) {
    val entry = LocalPronunciationEntry.current ?: return
    Row(Modifier.clickable { entry.open(entry.practiceDetailId) }) {
        Icon(n0.k0_2.a(k0.c_2.a_2.a), contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
        Spacer(Modifier.width(4.dp))
        Text(
            text = "发音详情",
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fallbackFontFamilies,
        )
    }
}
