// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance.
package androidx.compose.foundation.layout;

/**
 * INSTANCE is typed s_2 here, not ColumnScopeInstance as in Compose.
 */
public class ColumnScopeInstance implements r_2 {
    public static final s_2 a = new s_2();
    public static final s_2 INSTANCE = a;
}
