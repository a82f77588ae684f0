// Stand-in for androidx.compose.foundation.layout.WindowInsets: the host draws no system bars, so every inset is zero.
package androidx.compose.foundation.layout

interface WindowInsets {
    companion object
}
