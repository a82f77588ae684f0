// Stand-in: shrunk name of dagger.hilt.android.internal.modules.ApplicationContextModule (a final
// class, so this carries the real module).
package jd;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class a_2 {
    public final ApplicationContextModule module;

    public a_2(Context context) {
        this.module = new ApplicationContextModule(context);
    }
}
