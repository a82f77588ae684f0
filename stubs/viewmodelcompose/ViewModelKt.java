// Stand-in for androidx.lifecycle.viewmodel.compose.ViewModelKt under another name: the owner's view
// model of that class, made by the given factory when the owner has none yet.
package viewmodelcompose;

public final class ViewModelKt {
    public static <VM extends androidx.lifecycle.ViewModel> VM viewModel(Class<VM> modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            String key, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.lifecycle.ViewModelProvider provider = androidx.lifecycle.ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras);
        return key == null ? provider.get(modelClass) : provider.get(key, modelClass);
    }
}
