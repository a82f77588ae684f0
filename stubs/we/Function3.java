// Stand-in for kotlin.jvm.functions.Function3 under a second shrunk name; the same type as we.q_2.
// Its implementations write either face: h (the shrunk one) or invoke, and each hands on to the other.
package we;

public interface Function3<P1, P2, P3, R> extends q_2<P1, P2, P3, R> {
    @Override
    default R h(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
