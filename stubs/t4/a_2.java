// Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under its shrunk name: a_5 is the instance, c its $stable; a(...) is getCurrent, the activity being composed.
package t4;

import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    public static final a_2 a_5 = new a_2();
    public static final int c = 0;

    public ViewModelStoreOwner a(androidx.compose.runtime.Composer composer, int changed) {
        return composer.context instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) composer.context : null;
    }
}
