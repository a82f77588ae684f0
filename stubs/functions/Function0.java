// Stand-in for kotlin.jvm.functions.Function0 under a third name; the same type as we.a_2.
package functions;

public interface Function0<R> extends we.a_2<R> {
    @Override
    R invoke();

    @Override
    default R d() {
        return invoke();
    }
}
