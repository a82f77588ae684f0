// Stand-in for androidx.compose.foundation.layout.ColumnScope under its shrunk name.
package androidx.compose.foundation.layout;

public interface r_2 extends ColumnScope {
}
