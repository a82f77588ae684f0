// Stand-in for androidx.compose.runtime.State under its shrunk name.
package u0;

public interface z4_2<T> extends androidx.compose.runtime.State<T> {
}
