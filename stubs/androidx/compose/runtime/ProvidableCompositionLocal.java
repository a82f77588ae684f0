// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal: d(value) is provides(value).
package androidx.compose.runtime;

public class ProvidableCompositionLocal<T> extends CompositionLocal<T> {
    public ProvidableCompositionLocal(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    public final u0.d3_2<T> d(T value) {
        return new u0.d3_2<>(this, value);
    }
}
