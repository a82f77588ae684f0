// Stand-in for androidx.compose.foundation.layout.SizeKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class a2_2 extends SizeKt {
}
