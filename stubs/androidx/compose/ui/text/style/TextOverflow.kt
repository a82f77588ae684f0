// Stand-in for androidx.compose.ui.text.style.TextOverflow: an ellipsis ends a TextView cut to its lines.
package androidx.compose.ui.text.style

enum class TextOverflow { Clip, Ellipsis, Visible }
