// Stand-in for androidx.compose.runtime.MutableState under its shrunk name.
package u0;

public interface i2_2<T> extends MutableState<T>, z4_2<T> {
}
