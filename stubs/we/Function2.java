// Stand-in for kotlin.jvm.functions.Function2 under a second shrunk name; the same type as we.p_2.
package we;

public interface Function2<P1, P2, R> extends p_2<P1, P2, R> {
}
