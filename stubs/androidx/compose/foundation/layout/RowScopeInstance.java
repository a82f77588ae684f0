// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.
package androidx.compose.foundation.layout;

/**
 * INSTANCE is typed x1_2 here, not RowScopeInstance as in Compose.
 */
public class RowScopeInstance implements w1_2 {
    public static final x1_2 a = new x1_2();
    public static final x1_2 INSTANCE = a;
}
