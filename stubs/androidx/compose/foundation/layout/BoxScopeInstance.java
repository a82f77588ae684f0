// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance.
package androidx.compose.foundation.layout;

/**
 * INSTANCE is typed l_2 here, not BoxScopeInstance as in Compose.
 */
public class BoxScopeInstance implements k_2 {
    public static final l_2 a = new l_2();
    public static final l_2 INSTANCE = a;
}
