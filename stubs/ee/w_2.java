// Stand-in for kotlin.LazyKt under its shrunk name: b(initializer) is lazy(initializer).
package ee;

public final class w_2 {
    public static <T> v_2<T> b(we.a_2<T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new v_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
