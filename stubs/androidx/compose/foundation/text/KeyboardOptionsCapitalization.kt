// Stand-in for KeyboardOptions built with a capitalization; keyboard settings change nothing here.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

fun KeyboardOptions(capitalization: KeyboardCapitalization, imeAction: ImeAction = ImeAction.Default): KeyboardOptions =
    KeyboardOptions(imeAction = imeAction)
