// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults: the colours kept as given; a field is not drawn.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified

object OutlinedTextFieldDefaults {
    fun colors(
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
    ): TextFieldColors = TextFieldColors(cursorColor, focusedBorderColor, unfocusedBorderColor)
}
