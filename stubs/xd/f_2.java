// Stand-in: shrunk name of dagger.internal.Factory.
package xd;

public interface f_2<T> extends dagger.internal.Factory<T> {
}
