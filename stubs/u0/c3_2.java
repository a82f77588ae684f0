// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its shrunk name.
package u0;

public class c3_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    public c3_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
