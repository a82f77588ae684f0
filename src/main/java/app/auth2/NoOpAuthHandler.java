/*
 * Auth handler stub. isSupported is always false, authorize returns Unsupported at once without
 * suspending or using the activity, and isReady just reports the public loggedIn flag.
 */
package app.auth2;

import android.app.Activity;


/**
 * CarrierSupport that never reports WeChat as supported.
 */
public final class NoOpAuthHandler implements auth.AuthHandler {
    public boolean loggedIn;

    @Override
    public boolean isReady() {
        return loggedIn;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public Object authorize(Activity activity, kotlin.coroutines.Continuation _completion) {
        return LoginResult.Unsupported.INSTANCE;
    }
}
