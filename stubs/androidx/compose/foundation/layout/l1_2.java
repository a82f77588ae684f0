// Stand-in for androidx.compose.foundation.layout.PaddingKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class l1_2 extends PaddingKt {
}
