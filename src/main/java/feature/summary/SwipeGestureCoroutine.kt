/*
 * Turns a horizontal drag into navigation between neighbouring reports. The drag distance
 * accumulates during the gesture. On drag end, settleSwipe compares it with a 72dp threshold and
 * opens the next or previous id through the view model.
 */
package feature.summary

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

internal class SwipeGestureCoroutine(
    private val ids: List<String>,
    private val index: Int,
    private val viewModel: PracticeViewModel,
) {
    suspend fun PointerInputScope.runDrag() {
        var offset = 0f
        // Converts the threshold to pixels with the current density, once per gesture detector.
        val threshold = 72.dp.toPx()
        // The offset resets after drag end and on cancel, so every drag starts counting from zero.
        detectHorizontalDragGestures(
            onDragEnd = {
                settleSwipe(offset, threshold, index, ids, viewModel)
                offset = 0f
            },
            onDragCancel = { offset = 0f },
            onHorizontalDrag = { _, delta -> offset += delta },
        )
    }

    // A drag past the threshold opens the neighbouring report.
    internal fun settleSwipe(
        offset: Float,
        threshold: Float,
        index: Int,
        ids: List<String>,
        viewModel: PracticeViewModel,
    ) {
        when {
            // A leftward drag (negative offset) opens the next id unless the current one is last.
            // For example, index 2 of 5 ids with offset -80 and threshold 72 opens ids[3].
            offset <= -threshold && index < ids.lastIndex ->
                viewModel.handleIntent(SummaryIntent.OpenReport(practiceId = ids[index + 1], practiceIds = ids))
            // A rightward drag opens the previous id unless the index is 0. Shorter drags match no
            // branch and do nothing.
            offset >= threshold && index > 0 ->
                viewModel.handleIntent(SummaryIntent.OpenReport(practiceId = ids[index - 1], practiceIds = ids))
        }
    }
}
