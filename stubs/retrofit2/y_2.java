// Stand-in: shrunk name of retrofit2.Retrofit (final, so wrapped).
package retrofit2;

import okhttp3.OkHttpClient;

public final class y_2 {
    public final Retrofit retrofit;

    public y_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder */
    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** baseUrl */
        public b_2 c(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** client */
        public b_2 f(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        /** addConverterFactory */
        public b_2 a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        /** build */
        public y_2 d() {
            return new y_2(builder.build());
        }
    }
}
