// Stand-in for DialogProperties built with decorFitsSystemWindows: the dialog shows inline, so the window flag changes nothing.
package androidx.compose.ui.window

fun DialogProperties(usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean): DialogProperties =
    DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth)
