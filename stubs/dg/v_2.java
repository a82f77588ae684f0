// Stand-in: shrunk name of okhttp3.HttpUrl, wrapping the real URL.
package dg;

import okhttp3.HttpUrl;

public final class v_2 {
    public static final a_2 k = new a_2();

    public final HttpUrl url;

    public v_2(HttpUrl url) {
        this.url = url;
    }

    /** host */
    public String i() {
        return url.host();
    }

    /** encodedPath */
    public String d() {
        return url.encodedPath();
    }

    /** HttpUrl.Companion */
    public static final class a_2 {
        /** parse: null when the text is not a URL */
        public v_2 f(String text) {
            HttpUrl parsed = HttpUrl.parse(text);
            return parsed == null ? null : new v_2(parsed);
        }
    }
}
