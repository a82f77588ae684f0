// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt: a is updateChangedFlags.
package androidx.compose.runtime;

public class RecomposeScopeImplKt {
    public static int a(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return a(flags);
    }
}
