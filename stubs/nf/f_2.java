// Stand-in for kotlinx.coroutines.flow.Flow under its shrunk name.
package nf;

public interface f_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
