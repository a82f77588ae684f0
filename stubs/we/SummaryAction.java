// Stand-in for kotlin.jvm.functions.Function3 under a second name in we: h(p1, p2, p3) is invoke; the same type as we.q_2
// and functions.SummaryAction.
package we;

public interface SummaryAction<P1, P2, P3, R> extends functions.SummaryAction<P1, P2, P3, R> {
    @Override
    R h(P1 p1, P2 p2, P3 p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        Object result = h(p1, p2, p3);
        return (R) (result instanceof ee.c1_2 ? kotlin.Unit.INSTANCE : result);
    }
}
