/*
 * Declares a single inject method that takes a MainActivity instance.
 */
package com.solvanix.android;

@dagger.hilt.e_2
@md.a_2
@od.e_2
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
