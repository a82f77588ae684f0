/*
 * Supplies a Part2Api built from a Retrofit instance by ApiModule.createPart2Api.
 */
package app.network;

import xd.f_2;
import xd.l_2;

public abstract class RepoApiFactory implements f_2 {
    public static Part2Api provideRepoService(retrofit2.y_2 retrofit) {
        return (Part2Api) l_2.c(ApiModule.INSTANCE.createPart2Api(retrofit));
    }
}
