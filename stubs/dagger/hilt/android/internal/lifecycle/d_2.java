// Stand-in: shrunk name of dagger.hilt.android.internal.lifecycle.HiltViewModelFactory; d_3 is its
// ViewModelFactoriesEntryPoint (the ViewModel component's map of ViewModel providers).
package dagger.hilt.android.internal.lifecycle;

public final class d_2 {
    private d_2() {
    }

    public interface d_3 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
