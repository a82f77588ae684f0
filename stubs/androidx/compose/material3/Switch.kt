// Stand-in for androidx.compose.material3's Switch, its colours and the locals around it: a switch
// is an android Switch that hands each tap to onCheckedChange; colours and sizes are not drawn.
package androidx.compose.material3

import android.widget.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class SwitchColors(val checkedTrackColor: Color, val uncheckedTrackColor: Color)

object SwitchDefaults {
    fun colors(
        checkedThumbColor: Color = Color.Unspecified,
        checkedTrackColor: Color = Color.Unspecified,
        checkedBorderColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified,
        uncheckedBorderColor: Color = Color.Unspecified,
    ): SwitchColors = SwitchColors(checkedTrackColor, uncheckedTrackColor)
}

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors? = null,
) {
    val composer = currentComposer
    val switch = Switch(composer.context)
    switch.isChecked = checked
    switch.isEnabled = enabled
    // The switch shows the state it is given; a tap asks for the other one.
    if (onCheckedChange != null) switch.setOnClickListener {
        switch.isChecked = checked
        onCheckedChange(!checked)
    }
    composer.emit(switch, modifier)
}

val LocalMinimumInteractiveComponentSize: ProvidableCompositionLocal<Dp> = compositionLocalOf { 48f }

val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle() }
