// Stand-in for androidx.compose.runtime.ScopeUpdateScope; the stand-in recomposes from the root, so none is handed out.
package androidx.compose.runtime;

public interface ScopeUpdateScope {
    /** updateScope. */
    void a(we.p_2<u0.Composer, Integer, ?> block);

    /** updateScope under its source-level name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void updateScope(kotlin.jvm.functions.Function2 block) {
        a(block::invoke);
    }
}
