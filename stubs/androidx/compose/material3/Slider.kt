// Stand-in for androidx.compose.material3's Slider: a SeekBar over the range in whole steps; moving it reports the new value.
package androidx.compose.material3

import android.widget.SeekBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
) {
    val composer = currentComposer
    val start = valueRange.start
    val bar = composer.emit(SeekBar(composer.context), modifier)
    bar.max = (valueRange.endInclusive - start).roundToInt().coerceAtLeast(0)
    bar.progress = (value - start).roundToInt()
    bar.isEnabled = enabled
    bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onValueChange(start + progress)
            onValueChangeFinished?.invoke()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}

/** The slider's state as its thumb and track receive it. */
class SliderState(value: Float = 0f, val steps: Int = 0, val valueRange: ClosedFloatingPointRange<Float> = 0f..1f) {
    var value: Float = value
}
