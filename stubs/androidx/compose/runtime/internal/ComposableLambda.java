// Stand-in for androidx.compose.runtime.internal.ComposableLambda: a composable lambda of any arity, handed on to its block.
package androidx.compose.runtime.internal;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda implements we.p_2, we.q_2, we.r_2, we.Function2, we.Function3, we.ComposeLambda2, we.SummaryAction {
    private final Object block;

    protected ComposableLambda(Object block) {
        this.block = block;
    }

    // Calls go straight to block, without the restart group and scope tracking Compose adds.
    @Override
    public Object o(Object p1, Object p2) {
        return ((kotlin.jvm.functions.Function2) block).invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return o(p1, p2);
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
        return ((kotlin.jvm.functions.Function3) block).invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return h(p1, p2, p3);
    }

    @Override
    public Object l(Object p1, Object p2, Object p3, Object p4) {
        return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, p3, p4);
    }
}
