// Stand-in for kotlin.jvm.functions.Function2 under another name; the same type as we.p_2.
package functions;

public interface ComposeLambda2<P1, P2, R> extends Function2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R o(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
