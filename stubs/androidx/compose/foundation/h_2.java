// Stand-in for androidx.compose.foundation.ScrollKt under its shrunk name.
package androidx.compose.foundation;

public final class h_2 extends ScrollKt {
}
