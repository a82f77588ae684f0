// Stand-in for androidx.compose.ui.ComposedModifierKt under its shrunk name.
package androidx.compose.ui;

public final class c_2 extends ComposedModifierKt {
}
