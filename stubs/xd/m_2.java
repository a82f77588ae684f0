// Stand-in: shrunk name of dagger.internal.Provider.
package xd;

public interface m_2<T> extends dagger.internal.Provider<T> {
}
