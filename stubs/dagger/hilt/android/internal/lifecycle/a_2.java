// Stand-in: shrunk name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories; a_3 is
// its ActivityEntryPoint, through which the real factories ask the activity component.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class a_2 {
    private a_2() {
    }

    /** getActivityFactory */
    public static androidx.lifecycle.q0_2.c_2 a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return androidx.lifecycle.q0_2.c_2.of(DefaultViewModelFactories.getActivityFactory(activity, delegateFactory));
    }

    /** DefaultViewModelFactories.ActivityEntryPoint */
    public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
        /** getHiltInternalFactoryFactory */
        DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return getViewModelFactories();
        }
    }
}
