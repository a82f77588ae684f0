// Stand-in for androidx.compose.ui.text.input.KeyboardCapitalization; keyboard settings change nothing here.
package androidx.compose.ui.text.input

enum class KeyboardCapitalization { None, Characters, Words, Sentences }
