/*
 * Supplies a ChatApi built from a Retrofit instance by ApiModule.createChatApi.
 */
package app.network;

import xd.f_2;
import xd.l_2;

public abstract class AuthApiFactory implements f_2 {
    public static ChatApi provideAuthService(retrofit2.y_2 retrofit) {
        return (ChatApi) l_2.c(ApiModule.INSTANCE.createChatApi(retrofit));
    }
}
