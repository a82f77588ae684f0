/*
 * Builds a custom paper by letting the user pick one question per part from the bank, then hands
 * the three question ids to onStart in part order. The picks live in a remembered three-slot list
 * indexed by part. Each part's section lists the questions that QuestionPartMatcherKt.matchesPart
 * accepts for that 1-based part number. The start button only becomes clickable once every slot
 * holds an id.
 */
package app.melvovo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies
import app.designsystem.statusBarTopInset
import app.dralelor.QuestionPartMatcherKt
import com.solvanix.android.core.model.Question

/**
 * The custom paper: one question per part, chosen from the bank; the start button hands the three
 * question ids on once every part has one.
 */
@Composable
fun DraleLorCustomScreen(
    questions: List<Question>,
    onStart: (String, String, String) -> Unit,
    onBack: () -> Unit,
) {
    // Slot 0, 1 and 2 hold the picked question id for parts 1, 2 and 3; null means that part has
    // no pick yet, and all three start empty.
    var chosen by remember { mutableStateOf(listOf<String?>(null, null, null)) }
    Column(Modifier.fillMaxSize().padding(start = 16.dp, top = statusBarTopInset + 12.dp, end = 16.dp, bottom = 16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) {
                Text("返回", color = SlateBlue, fontSize = 14.sp, fontFamily = fallbackFontFamilies)
            }
            Text("选题模考", color = MaterialTheme.appColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = fallbackFontFamilies)
        }
        // weight(1f) gives the list the height left over, so the start button below it stays on
        // screen however many questions there are.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each part adds one header item, labelled from examParts[partIndex], followed by its
            // matching questions, so the three sections share one scrolling list.
            for (partIndex in 0..2) {
                item {
                    Text(
                        "${examParts[partIndex]} · 选一道题",
                        modifier = Modifier.padding(top = 12.dp),
                        color = MaterialTheme.appColors.textSecondary,
                        fontSize = 13.sp,
                        fontFamily = fallbackFontFamilies,
                    )
                }
                // matchesPart takes a 1-based part number, hence partIndex + 1: partIndex 0 asks
                // for part 1. Each part filters the whole list on its own, so a question the
                // matcher accepts for two parts shows up in both sections.
                items(questions.filter { QuestionPartMatcherKt.matchesPart(it, partIndex + 1) }) { question ->
                    val selected = chosen[partIndex] == question.questionId
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // A new list is assigned instead of changing the old one in place, so
                            // the state change is seen and the screen recomposes. Tapping another
                            // question in the same part replaces that part's earlier pick; tapping
                            // the picked one again leaves it as it is.
                            chosen = chosen.toMutableList().also { it[partIndex] = question.questionId }
                        },
                        shape = RoundedCornerShape(10.dp),
                        color = MaterialTheme.appColors.surface,
                        border = BorderStroke(if (selected) 1.5.dp else 1.dp, if (selected) SlateBlue else MaterialTheme.appColors.border),
                    ) {
                        Row(Modifier.padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(question.title, modifier = Modifier.weight(1f), color = MaterialTheme.appColors.textPrimary, fontSize = 14.sp, fontFamily = fallbackFontFamilies)
                            if (selected) Text("已选", color = SlateBlue, fontSize = 12.sp, fontFamily = fallbackFontFamilies)
                        }
                    }
                }
            }
        }
        Spacer(Modifier.padding(top = 8.dp))
        // ready is true only when no slot is null, and the button's click is enabled only then, so
        // the three non-null assertions in its handler never meet a null.
        val ready = chosen.all { it != null }
        Surface(
            modifier = Modifier.fillMaxWidth().clickable(enabled = ready) { onStart(chosen[0]!!, chosen[1]!!, chosen[2]!!) },
            shape = RoundedCornerShape(12.dp),
            color = if (ready) SlateBlue else MaterialTheme.appColors.border,
        ) {
            Row(horizontalArrangement = Arrangement.Center) {
                ComposableSingletons.startButtonContent.invoke(currentComposer, 0)
            }
        }
    }
}
