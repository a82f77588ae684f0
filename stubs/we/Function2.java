// Stand-in for kotlin.jvm.functions.Function2 under a second shrunk name; the same type as we.p_2.
// Its implementations write either face: o (the shrunk one) or invoke, and each hands on to the other.
package we;

public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
    @Override
    default R o(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
