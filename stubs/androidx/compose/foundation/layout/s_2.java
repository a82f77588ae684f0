// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its shrunk name.
package androidx.compose.foundation.layout;

public class s_2 extends ColumnScopeInstance {
}
