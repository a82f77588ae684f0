// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt under its shrunk name.
package b3;

public final class a_2 extends androidx.compose.ui.window.AndroidDialog_androidKt {
}
