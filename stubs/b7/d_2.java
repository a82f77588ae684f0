// Stand-in: shrunk name of a repackaged dagger.internal.Factory; the real interface.
package b7;

public interface d_2<T> extends dagger.internal.Factory<T> {
}
