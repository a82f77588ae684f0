// Stand-in for kotlin.Lazy under its shrunk name.
package ee;

public interface v_2<T> extends kotlin.Lazy<T> {
}
