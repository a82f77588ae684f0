// Stand-in: shrunk name of okhttp3.MediaType, wrapping the real media type.
package dg;

import okhttp3.MediaType;

public final class x_2 {
    public static final a_2 e = new a_2();

    public final MediaType mediaType;

    public x_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** MediaType.Companion */
    public static final class a_2 {
        /** get */
        public x_2 a(String text) {
            return new x_2(MediaType.get(text));
        }
    }
}
