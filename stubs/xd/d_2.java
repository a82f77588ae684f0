// Stand-in: shrunk name of dagger.internal.DelegateFactory (a final class, so this carries one):
// a provider whose delegate is attached later, to close a cycle.
package xd;

import dagger.internal.DelegateFactory;

public final class d_2<T> implements m_2<T> {
    private final DelegateFactory<T> factory = new DelegateFactory<>();

    @Override
    public T get() {
        return factory.get();
    }

    /** setDelegate */
    public static <T> void a(m_2<T> delegateFactory, m_2<T> delegate) {
        DelegateFactory.setDelegate(((d_2<T>) delegateFactory).factory, delegate);
    }
}
