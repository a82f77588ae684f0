// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name: l(p1, p2, p3, p4) is invoke.
package we;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R l(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        Object result = l(p1, p2, p3, p4);
        return (R) (result instanceof ee.c1_2 ? kotlin.Unit.INSTANCE : result);
    }
}
