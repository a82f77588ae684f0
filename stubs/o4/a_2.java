// Stand-in for androidx.hilt.navigation.compose's createHiltViewModelFactory under its shrunk name: the owner's default factory (Hilt's on the activity).
package o4;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    public static ViewModelProvider.Factory a(ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer, int changed) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : new ViewModelProvider.NewInstanceFactory();
    }
}
