// Stand-in for the source-level API of androidx.compose.material3's buttons, checkboxes and the
// theme's color and type roles, handed on to the compiled-form stand-ins: a button is a clickable
// row, a checkbox an android CheckBox that hands each tap to onCheckedChange.
package androidx.compose.material3

import android.widget.CheckBox
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.text.TextStyle

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) = ButtonKt.a(onClick, modifier, enabled, shape, colors, null, border, null, null,
    { scope: Any?, _: Any?, _: Any? -> (scope as RowScope).content() }, currentComposer, 0, 0)

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick, modifier, enabled, shape, colors, border, content)

class CheckboxColors(val checkedColor: Color, val uncheckedColor: Color)

object CheckboxDefaults {
    fun colors(checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified): CheckboxColors =
        CheckboxColors(checkedColor, uncheckedColor)
}

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors? = null,
) {
    val composer = currentComposer
    val box = CheckBox(composer.context)
    box.isChecked = checked
    box.isEnabled = enabled
    // The box shows the state it is given; a tap asks for the other one.
    if (onCheckedChange != null) box.setOnClickListener {
        box.isChecked = checked
        onCheckedChange(!checked)
    }
    composer.emit(box, modifier)
}

val ColorScheme.primary: Color get() = H()

val ColorScheme.onPrimary: Color get() = x()

val ColorScheme.surface: Color get() = M()

val ColorScheme.outline: Color get() = F()

val Typography.bodyMedium: TextStyle get() = c()

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) = androidx.compose.foundation.layout.Box(modifier.then(androidx.compose.foundation.ClickableElement(enabled, onClick))) { content() }

/** Linear progress is not drawn. */
@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
) = androidx.compose.foundation.layout.Box(modifier)
