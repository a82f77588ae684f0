/*
 * Draws the question row for a given index and passes the constructor's colors down to its parts.
 * A question is disabled when its id is already in selected, and highlighted when its id is in
 * selectedState's current value. Both flags choose the widths and colors below. The click action
 * is kept in the composer and rebuilt only when the question changes.
 */
package app.dailyplan

import androidx.compose.foundation.layout.a2_2
import androidx.compose.material3.e3_2
import androidx.compose.ui.Modifier
import com.solvanix.android.core.model.Question
import n1.j0_2
import p.m_2
import app.lazylist.c_2
import x2.h_2
import c0.g_2
import u0.s_2
import u0.i2_2

internal class QuestionItemContent(
    private val questions: List<Question>,
    private val selected: Set<String>,
    private val selectedState: i2_2<LinkedHashSet<String>>,
    private val color1: Long,
    private val color2: Long,
    private val color3: Long,
    private val color4: Long,
    private val color5: Long,
) : (c_2, Int, s_2, Int) -> Unit {
    override fun invoke(scope: c_2, index: Int, composer: s_2, mask: Int) {
        drawItem(scope, index, composer, mask)
    }

    private fun drawItem(scope: c_2, index: Int, composer: s_2, mask: Int) {
        val question = questions[index]
        // Disabled rows are those already in selected, and they reach QuestionPickerItemContent as
        // isAdded = true.
        val enabled = question.questionId !in selected
        val isSelected = question.questionId in selectedState.value
        // The click handler is remembered per question
        val questionChanged = composer.k(question)
        var onClick = composer.f()
        // The stored action is reused unless the question differs or the slot holds the s_2.a.a()
        // value, in which case a new one is built.
        if (questionChanged || onClick === s_2.a.a()) {
            onClick = QuestionToggleAction(
                question = question,
                selectedState = selectedState,
            )
            composer.J(onClick)
        }
        // The cast holds only if the stored value is a () -> Unit.
        @Suppress("UNCHECKED_CAST")
        e3_2.a(
            androidx.compose.foundation.c_2.d(
                a2_2.h(Modifier, 0f, 1, null),
                enabled,
                null,
                null,
                onClick as () -> Unit,
                6,
                null,
            ),
            g_2.c(h_2.l(10f)),
            j0_2.k(color1, if (enabled) 1f else 0.6f, 0f, 0f, 0f, 14, null),
            0L,
            0f,
            0f,
            m_2.a(
                if (isSelected) h_2.l(1.5f) else h_2.l(1f),
                if (isSelected) {
                    // Selection wins: a selected row gets color2 and width 1.5f even when
                    // disabled, while an unselected disabled row gets width 1f and color3 with
                    // 0.5f.
                    color2
                } else {
                    if (enabled) {
                        color3
                    } else {
                        j0_2.k(color3, 0.5f, 0f, 0f, 0f, 14, null)
                    }
                },
            ),
            QuestionPickerItemContent(
                isAdded = !enabled,
                color1 = color4,
                isSelected = isSelected,
                color2 = color2,
                question = question,
                color3 = color5,
            ),
            composer,
            12582912,
            56,
        )
    }
}
