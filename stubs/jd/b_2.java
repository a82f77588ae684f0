// Stand-in: shrunk name of ApplicationContextModule_ProvideContextFactory; hands on to the real one.
package jd;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class b_2 {
    private b_2() {
    }

    /** provideContext */
    public static Context a(a_2 module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
    }
}
