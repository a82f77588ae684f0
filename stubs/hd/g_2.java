// Stand-in: shrunk name of Hilt's ActivityRetainedComponentBuilderEntryPoint, through which
// ActivityRetainedComponentManager asks the application component for the retained builder.
package hd;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public interface g_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    /** retainedComponentBuilder */
    ed.b_2 activityRetainedBuilder();

    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedBuilder();
    }
}
