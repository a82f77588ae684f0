/*
 * Activity base that injects itself through a component held in an hd.a_2, which is created on
 * first use. The constructor registers a listener so that inject runs as soon as a context is
 * available, and the injected flag limits this to one call. In onCreate, if the application
 * implements od.c_2, the code gets lifecycleComponent from the manager and may call c() on it with
 * the creation extras. onDestroy then calls a() on that component.
 * getDefaultViewModelProviderFactory wraps the superclass factory.
 */
package com.solvanix.android;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.j_2;
import androidx.lifecycle.q0_2;

import hd.i_2;

public abstract class GeneratedComponentActivity extends j_2 implements od.d_2 {

    /**
     * The field is volatile so that the unsynchronized first read in getComponentManager sees a
     * fully built manager.
     */
    public volatile hd.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public i_2 lifecycleComponent;

    public GeneratedComponentActivity() {
        this.componentLock = new Object();
        this.injected = false;
        registerContextListener();
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    @Override
    public q0_2.c_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectOnCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The local copy with a null test covers the case where onCreate never set the field, e.g.
        // when the application does not implement od.c_2.
        i_2 lifecycleComponent = this.lifecycleComponent;
        if (lifecycleComponent != null) {
            lifecycleComponent.a();
        }
    }

    // Injects the activity as soon as a context is available.
    public final void registerContextListener() {
        addOnContextAvailableListener(new e.c_2() {
            @Override
            public void onContextAvailable(Context context) {
                GeneratedComponentActivity.this.inject();
            }
        });
    }

    public final hd.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check, made under componentLock, stops two threads that both saw null
                // from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public hd.a_2 createComponentManager() {
        return new hd.a_2(this);
    }

    public final void injectOnCreate() {
        if (getApplication() instanceof od.c_2) {
            this.lifecycleComponent = getComponentManager().c();
            // c() receives the creation extras only when b() on the newly obtained component
            // returns true.
            if (this.lifecycleComponent.b()) {
                this.lifecycleComponent.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MainActivityInjector) a()).inject((MainActivity) od.i_2.a(this));
        }
    }
}
