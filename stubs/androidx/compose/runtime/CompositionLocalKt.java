// Stand-in for androidx.compose.runtime.CompositionLocalKt: providers and local factories.
package androidx.compose.runtime;

public class CompositionLocalKt {
    /** CompositionLocalProvider(values, content). */
    public static void b(ProvidedValue<?>[] values, kotlin.jvm.functions.Function2<? super u0.Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        // changed is ignored here, unlike Compose, which passes it on when recomposing.
        composer.provide(values, () -> content.invoke((u0.Composer) composer, 0));
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue<?> value, kotlin.jvm.functions.Function2<? super u0.Composer, ? super Integer, ?> content,
            Composer composer, int changed) {
        b(new ProvidedValue<?>[] {value}, content, composer, changed);
    }

    /** staticCompositionLocalOf(defaultFactory). */
    public static <T> u0.c3_2<T> f(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        return new u0.c3_2<>(defaultFactory);
    }
}
