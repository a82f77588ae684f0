// Stand-in for kotlin.jvm.functions.Function1 under a second shrunk name; the same type as we.l_2.
package we;

public interface Function1<P1, R> extends l_2<P1, R> {
}
