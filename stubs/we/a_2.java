// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: d() is invoke().
package we;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R d();

    @Override
    @SuppressWarnings("unchecked")
    default R invoke() {
        Object result = d();
        return (R) (result instanceof ee.c1_2 ? kotlin.Unit.INSTANCE : result);
    }
}
