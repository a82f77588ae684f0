// Stand-in: shrunk name of dagger.hilt.android.internal.builders.ActivityComponentBuilder.
package ed;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface a_2 extends ActivityComponentBuilder {
    @Override
    a_2 activity(Activity activity);

    @Override
    bd.a_2 build();
}
