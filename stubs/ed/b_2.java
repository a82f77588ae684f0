// Stand-in: shrunk name of dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder.
// The real manager hands its SavedStateHandleHolder, which reaches the builder as hd.i_2.
package ed;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface b_2 extends ActivityRetainedComponentBuilder {
    b_2 savedStateHandleHolder(hd.i_2 savedStateHandleHolder);

    @Override
    default ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return savedStateHandleHolder(new hd.i_2(savedStateHandleHolder));
    }

    @Override
    bd.b_2 build();
}
