// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under another name: the same type as
// the one under its own name (the activity the composition shows in).
package viewmodelcompose;

public final class LocalViewModelStoreOwner extends androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner {
    public static final LocalViewModelStoreOwner INSTANCE = new LocalViewModelStoreOwner();
    public static final int $stable = 0;
}
