// Stand-in for androidx.compose.runtime.ProvidedValue under its shrunk name; i is its stability flag.
package u0;

public final class d3_2<T> extends androidx.compose.runtime.ProvidedValue<T> {
    public static final int i = 0;

    public d3_2(androidx.compose.runtime.CompositionLocal<T> local, T value) {
        super(local, value);
    }
}
