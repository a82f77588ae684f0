// Stand-in for BasicTextField with a cursor brush: the cursor is not drawn, so it is the plain field.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle(),
    singleLine: Boolean = false,
    cursorBrush: n1.b0_2,
    decorationBox: (@Composable (innerTextField: @Composable () -> Unit) -> Unit)? = null,
) = BasicTextField(value, onValueChange, modifier, enabled, textStyle = textStyle, singleLine = singleLine, decorationBox = decorationBox)
