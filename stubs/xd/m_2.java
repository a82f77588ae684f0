// Stand-in: shrunk name of dagger.internal.Provider, which extends javax.inject.Provider (de.c_2).
package xd;

public interface m_2<T> extends dagger.internal.Provider<T>, de.c_2<T> {
}
