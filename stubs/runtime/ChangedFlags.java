// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under another name: update is updateChangedFlags.
package runtime;

public class ChangedFlags extends u0.h3_2 {
    public static int update(int flags) {
        return a(flags);
    }

    public static int updateChangedFlags(int flags) {
        return a(flags);
    }
}
