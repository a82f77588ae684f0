// Stand-in: shrunk name of kotlin.LazyKt.
package ee;

import kotlin.jvm.functions.Function0;

public class LazyKt {
    /** lazy (synchronized) */
    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        kotlin.Lazy<T> real = kotlin.LazyKt.lazy(initializer);
        // Unlike Kotlin's lazy, toString here is Object's default.
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }
        };
    }
}
