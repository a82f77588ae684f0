// Stand-in for the owner's view model factory as the compiled code asks for it: Hilt's default
// factory of the activity (keyed by class name), else one that calls the no-argument constructor.
package viewmodelfactory;

public final class ViewModelFactoryKt {
    public static androidx.lifecycle.ViewModelProvider.Factory createViewModelFactory(androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.compose.runtime.Composer composer, int changed) {
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            return ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return new androidx.lifecycle.ViewModelProvider.NewInstanceFactory();
    }
}
