// Stand-in: shrunk name of kotlin.Lazy.
package ee;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
