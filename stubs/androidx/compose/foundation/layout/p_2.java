// Stand-in for androidx.compose.foundation.layout.ColumnKt under its shrunk name.
package androidx.compose.foundation.layout;

public final class p_2 extends ColumnKt {
}
