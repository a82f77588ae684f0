// Stand-in for kotlin.jvm.functions.Function3 under its shrunk name: h(p1, p2, p3) is invoke.
package we;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R h(P1 p1, P2 p2, P3 p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        Object result = h(p1, p2, p3);
        return (R) (result instanceof ee.c1_2 ? kotlin.Unit.INSTANCE : result);
    }
}
