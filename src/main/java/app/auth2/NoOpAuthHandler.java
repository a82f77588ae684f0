package app.auth2;

import android.app.Activity;

import app.coroutines.d_2;

/**
 * CarrierSupport that never reports WeChat as supported.
 */
public final class NoOpAuthHandler implements CarrierSupport {
    /**
     * Only isReady reads this flag; authorize ignores it.
     */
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
    public Object authorize(Activity activity, d_2 _completion) {
        // Returns at once, whatever the activity and login state.
        return WechatResult.WechatUnsupported.INSTANCE;
    }
}
