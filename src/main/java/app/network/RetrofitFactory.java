/*
 * Supplies the Retrofit instance that ApiModule.createRetrofit builds from the JSON object and the
 * HTTP client.
 */
package app.network;

import xd.f_2;
import xd.l_2;

public abstract class RetrofitFactory implements f_2 {
    public static retrofit2.y_2 provideRetrofit(ag.b_2 json, dg.z_2 okHttpClient) {
        return (retrofit2.y_2) l_2.c(ApiModule.INSTANCE.createRetrofit(json, okHttpClient));
    }
}
