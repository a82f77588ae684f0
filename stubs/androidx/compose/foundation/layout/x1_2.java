// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its shrunk name.
package androidx.compose.foundation.layout;

public class x1_2 extends RowScopeInstance {
}
