// Stand-in: shrunk name of Hilt's
// ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.
package hd;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class c_2 {
    private c_2() {
    }

    /** provideActivityRetainedLifecycle */
    public static ActivityRetainedLifecycle a() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
