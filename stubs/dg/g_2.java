// Stand-in: shrunk name of okhttp3.CertificatePinner, wrapping the real pinner.
package dg;

import okhttp3.CertificatePinner;

public final class g_2 {
    public final CertificatePinner pinner;

    public g_2(CertificatePinner pinner) {
        this.pinner = pinner;
    }

    /** CertificatePinner.Builder */
    public static final class a_2 {
        private final CertificatePinner.Builder builder = new CertificatePinner.Builder();

        /** add */
        public a_2 a(String pattern, String... pins) {
            builder.add(pattern, pins);
            return this;
        }

        /** build */
        public g_2 b() {
            return new g_2(builder.build());
        }
    }
}
