// Stand-in: shrunk name of okhttp3.Response, wrapping the real response.
package dg;

import okhttp3.Response;

public final class d0_2 {
    public final Response response;

    public d0_2(Response response) {
        this.response = response;
    }

    /** code */
    public int i() {
        return response.code();
    }
}
