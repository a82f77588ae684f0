// Stand-in for androidx.compose.runtime.MutableState under a second name in u0; u0.i2_2 extends it.
package u0;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
