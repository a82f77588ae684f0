// Stand-in: shrunk name of dagger.internal.DoubleCheck; hands on to the real one.
package xd;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class e_2 {
    private e_2() {
    }

    /** provider: the delegate's value is made once and kept. */
    public static <T> m_2<T> a(m_2<T> delegate) {
        Provider<T> cached = DoubleCheck.provider((Provider<T>) delegate);
        return cached::get;
    }
}
