// Stand-in: shrunk name of okhttp3.OkHttpClient (a real OkHttpClient, built by its shrunk Builder).
package dg;

import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class z_2 extends OkHttpClient {
    public z_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** OkHttpClient.Builder */
    public static final class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** connectTimeout */
        public a_2 e(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public a_2 K(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public a_2 L(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        /** addInterceptor */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** authenticator */
        public a_2 b(Authenticator authenticator) {
            builder.authenticator(authenticator);
            return this;
        }

        /** eventListenerFactory */
        public a_2 f(r_2.c_2 factory) {
            // Each call reaches the factory inside a new e_2 wrapper rather than as the Call
            // object that OkHttp passes to a real EventListener.Factory.
            builder.eventListenerFactory(call -> factory.a(new e_2(call)));
            return this;
        }

        /** certificatePinner */
        public a_2 d(g_2 pinner) {
            builder.certificatePinner(pinner.pinner);
            return this;
        }

        /** build */
        public z_2 c() {
            return new z_2(builder);
        }
    }
}
