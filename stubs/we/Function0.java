// Stand-in for kotlin.jvm.functions.Function0 under a second shrunk name; the same type as we.a_2.
package we;

public interface Function0<R> extends a_2<R> {
}
