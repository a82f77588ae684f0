/*
 * Supplies the JSON object configured by ApiModule.createJson.
 */
package app.network;

import xd.f_2;
import xd.l_2;

public abstract class JsonFactory implements f_2 {
    public static ag.b_2 provideContentValueDecoder() {
        return (ag.b_2) l_2.c(ApiModule.INSTANCE.createJson());
    }
}
