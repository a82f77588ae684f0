// Stand-in: shrunk name of okhttp3.logging.HttpLoggingInterceptor; hands on to the real one.
package tg;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a_2 implements Interceptor {
    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    /** The default-argument constructor (default logger). */
    public a_2(Object logger, int mask, Object marker) {
    }

    /** setLevel */
    public void c(a_3 level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }

    /** HttpLoggingInterceptor.Level */
    public enum a_3 {
        NONE, BASIC, HEADERS, BODY
    }
}
