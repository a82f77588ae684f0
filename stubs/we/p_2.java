// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: o(p1, p2) is invoke(p1, p2).
package we;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R o(P1 p1, P2 p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        Object result = o(p1, p2);
        return (R) (result instanceof ee.c1_2 ? kotlin.Unit.INSTANCE : result);
    }
}
