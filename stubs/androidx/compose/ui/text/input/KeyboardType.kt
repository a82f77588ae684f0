// Stand-in for androidx.compose.ui.text.input's keyboard kinds and IME actions.
package androidx.compose.ui.text.input

enum class KeyboardType { Text, Number, Phone, Email, Password, NumberPassword }

enum class ImeAction { Default, Done, Send, Search, Next }
