/*
 * Abstract class that implements MainActivityInjector and several other interfaces, and whose only
 * member is a nested ActivityEntryPoint interface extending ed.a_2.
 */
package com.solvanix.android;

import hd.k_2;

public abstract class BaseHiltActivity
        implements MainActivityInjector,
        bd.a_2,
        dagger.hilt.android.internal.lifecycle.a_2.a_3,
        dagger.hilt.android.internal.lifecycle.g_2,
        hd.f_2,
        k_2,
        od.b_2 {

    @zc.k_2.a_2
    public interface ActivityEntryPoint extends ed.a_2 {}
}
