/*
 * Supplies a SpeakingApi built from a Retrofit instance by ApiModule.createSpeakingApi.
 */
package app.network;

import xd.f_2;
import xd.l_2;

public abstract class SessionApiFactory implements f_2 {
    public static SpeakingApi provideSessionService(retrofit2.y_2 retrofit) {
        return (SpeakingApi) l_2.c(ApiModule.INSTANCE.createSpeakingApi(retrofit));
    }
}
