// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its shrunk name.
package androidx.compose.ui.platform;

public final class e1_2 extends CompositionLocalsKt {
}
