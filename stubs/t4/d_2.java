// Stand-in for androidx.lifecycle.viewmodel.compose.ViewModelKt under its shrunk name: b(...) is viewModel(modelClass, owner, key, factory, extras).
package t4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class d_2 {
    public static <VM extends ViewModel> VM b(Class<VM> modelClass, ViewModelStoreOwner owner, String key, ViewModelProvider.Factory factory,
            CreationExtras extras, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Unlike the library's viewModel, this stub ignores the defaults mask, so a defaulted
        // factory or extras is used as passed rather than replaced by the owner's defaults.
        ViewModelProvider provider = ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, extras);
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }
}
