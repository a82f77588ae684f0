/*
 * Application base that injects itself once through the component held by hd.d_2. The factory
 * given to hd.d_2 builds DaggerAppComponent from a jd.a_2 that wraps this application, and a()
 * returns the manager's a().
 */
package com.solvanix.android;

import android.app.Application;

import od.i_2;

public abstract class GeneratedApplication extends Application implements od.d_2 {

    public final hd.d_2 componentManager = new hd.d_2(new hd.e_2() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder().contextHolder(new jd.a_2(GeneratedApplication.this)).build();
        }
    });
    public boolean injected;

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    public final hd.d_2 getComponentManager() {
        return this.componentManager;
    }

    public GeneratedApplication() {
        this.injected = false;
    }

    @Override
    public void onCreate() {
        // Injection is called before super.onCreate.
        inject();
        super.onCreate();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component is called, so a second inject call, even one
            // made during that call, does nothing.
            this.injected = true;
            ((ApplicationInjector) a()).inject((SolvanixApplication) i_2.a(this));
        }
    }
}
