// Stand-in for androidx.compose.foundation.layout.WindowInsets_androidKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class o2_2 extends WindowInsets_androidKt {
}
