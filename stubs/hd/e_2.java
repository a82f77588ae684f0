// Stand-in: shrunk name of dagger.hilt.android.internal.managers.ComponentSupplier.
package hd;

public interface e_2 extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
