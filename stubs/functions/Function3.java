// Stand-in for kotlin.jvm.functions.Function3 under a second name; the same type as we.q_2.
package functions;

public interface Function3<P1, P2, P3, R> extends we.q_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R h(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
