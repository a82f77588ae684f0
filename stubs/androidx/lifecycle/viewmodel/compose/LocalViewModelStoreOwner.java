// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: the activity the composition shows in.
package androidx.lifecycle.viewmodel.compose;

public class LocalViewModelStoreOwner {
    public static final LocalViewModelStoreOwner INSTANCE = new LocalViewModelStoreOwner();
    public static final int $stable = 0;

    public androidx.lifecycle.ViewModelStoreOwner getCurrent(androidx.compose.runtime.Composer composer, int changed) {
        // Unlike Compose, any owner provided through a CompositionLocal is ignored; only the
        // composer's context counts.
        return composer.context instanceof androidx.lifecycle.ViewModelStoreOwner ? (androidx.lifecycle.ViewModelStoreOwner) composer.context : null;
    }
}
