// Stand-in: shrunk name of dagger.hilt.android.internal.managers.ActivityComponentManager; the real
// manager builds the activity component through the retained component's entry point (a_3).
package hd;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class a_2 extends ActivityComponentManager implements od.c_2<Object> {
    public a_2(Activity activity) {
        super(activity);
    }

    /** generatedComponent */
    @Override
    public Object a() {
        return super.generatedComponent();
    }

    @Override
    public Object generatedComponent() {
        return super.generatedComponent();
    }

    /** getSavedStateHandleHolder */
    public i_2 c() {
        return new i_2(getSavedStateHandleHolder());
    }

    /** ActivityComponentManager.ActivityComponentBuilderEntryPoint */
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        /** activityComponentBuilder */
        ed.a_2 activityBuilder();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return activityBuilder();
        }
    }
}
