// Stand-in: shrunk name of Hilt's ActivityRetainedLifecycleEntryPoint.
package hd;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Hilt's entry point leaves getActivityRetainedLifecycle abstract; here it defaults to
 * activityRetainedLifecycle(), so an implementer supplies only that.
 */
public interface h_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /** getActivityRetainedLifecycle */
    ActivityRetainedLifecycle activityRetainedLifecycle();

    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle();
    }
}
