// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: a(p) is invoke(p).
package we;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R a(P1 p1);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1) {
        Object result = a(p1);
        return (R) (result instanceof ee.c1_2 ? kotlin.Unit.INSTANCE : result);
    }
}
