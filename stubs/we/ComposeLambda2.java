// Stand-in for kotlin.jvm.functions.Function2 under a second name in we: o(p1, p2) is invoke; the same type as we.p_2
// and functions.ComposeLambda2.
package we;

public interface ComposeLambda2<P1, P2, R> extends functions.ComposeLambda2<P1, P2, R> {
    @Override
    R o(P1 p1, P2 p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        Object result = o(p1, p2);
        return (R) (result instanceof ee.c1_2 ? kotlin.Unit.INSTANCE : result);
    }
}
