/*
 * Shows progress text as a lazy-list item while a recording is submitted or waiting for its score,
 * reading both flags from obtainPageCache(state). While submitting, it shows a fixed upload
 * message. Otherwise it shows one of three step texts, picked by a remembered counter that a
 * launched effect advances.
 */
package app.speaking2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

/**
 * Lazy-list item that shows the upload and scoring progress text.
 *
 * @param state Screen state holding the upload and scoring flags.
 */
internal class ProgressItem(
    private val state: State<*>,
) {
    @Composable
    private fun renderProgressItem(scope: LazyItemScope) {
        val scanSteps = remember {
            listOf(
                "智能语音识别中…",
                "结合知识库分析…",
                "生成专业点评…",
            )
        }
        val scanStep = remember { mutableStateOf(0) }
        val showScan = obtainPageCache(state).isWaitingForScore
        val showUpload = obtainPageCache(state).isSubmitting
        // The effect is keyed on both flags, so it restarts when either one changes. The counter
        // is not reset, so it resumes from its current step.
        LaunchedEffect(showScan, showUpload) {
            // Advance to the next step text every two seconds while uploading or scoring.
            if (obtainPageCache(state).isSubmitting || obtainPageCache(state).isWaitingForScore) {
                // Starting at 0, the counter reaches 1 after 2 s and reaches 2, the last index,
                // after 4 s. The loop then stops and the last text stays.
                while (scanStep.getCount() < scanSteps.lastIndex) {
                    delay(2000)
                    scanStep.setCount(scanStep.getCount() + 1)
                }
            }
        }
        showText(
            if (obtainPageCache(state).isSubmitting) "正在上传并识别录音…" else scanSteps[scanStep.getIndex()],
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) = renderProgressItem(scope)

    private fun MutableState<Int>.getCount(): Int = getIndex()

    private fun MutableState<Int>.setCount(value: Int) = setIndex(value)

    private fun MutableState<Int>.getIndex(): Int = value

    private fun MutableState<Int>.setIndex(value: Int) {
        this.value = value
    }
}
