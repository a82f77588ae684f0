// Stand-in for androidx.compose.foundation.layout.RowKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class u1_2 extends RowKt {
}
