// Stand-in: shrunk name of okhttp3.Call, wrapping the real call.
package dg;

import okhttp3.Call;
import okhttp3.Request;

public final class e_2 {
    public final Call call;

    public e_2(Call call) {
        this.call = call;
    }

    /** request */
    public a0_2 n() {
        return new a0_2(call.request());
    }

    /** Shrunk okhttp3.Request, wrapping the real request. */
    public static final class a0_2 {
        public final Request request;

        public a0_2(Request request) {
            this.request = request;
        }

        /** method */
        public String g() {
            return request.method();
        }

        /** url */
        public v_2 j() {
            return new v_2(request.url());
        }
    }
}
