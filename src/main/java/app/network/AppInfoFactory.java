/*
 * Supplies app version info by delegating to ApiModule.getAppInfo and passing the result through
 * l_2.c.
 */
package app.network;

import android.content.Context;

import xd.f_2;
import xd.l_2;

public abstract class AppInfoFactory implements f_2 {
    public static AppInfo provideAppInfo(Context context) {
        return (AppInfo) l_2.c(ApiModule.INSTANCE.getAppInfo(context));
    }
}
