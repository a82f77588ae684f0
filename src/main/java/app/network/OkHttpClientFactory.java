/*
 * Supplies the HTTP client by forwarding both interceptors, the token authenticator and the
 * monitor to ApiModule.createOkHttpClient, then passing the built client through l_2.c.
 */
package app.network;

import app.monitor.AppMonitor;

import xd.f_2;
import xd.l_2;

public abstract class OkHttpClientFactory implements f_2 {
    public static dg.z_2 provideOkHttpClient(FriendlyErrorInterceptor friendlyErrorInterceptor, AuthInterceptor authInterceptor, TokenAuthenticator tokenRefreshAuthenticator, AppMonitor appMonitor) {
        return (dg.z_2) l_2.c(ApiModule.INSTANCE.createOkHttpClient(friendlyErrorInterceptor, authInterceptor, tokenRefreshAuthenticator, appMonitor));
    }
}
