// Stand-in for kotlin.jvm.functions.Function3 under a second shrunk name; the same type as we.q_2.
package we;

public interface Function3<P1, P2, P3, R> extends q_2<P1, P2, P3, R> {
}
