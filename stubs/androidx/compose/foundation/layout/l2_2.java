// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class l2_2 extends WindowInsetsPaddingKt {
}
