// Stand-in: shrunk name of okhttp3.EventListener; d and x are its callFailed and responseHeadersEnd.
package dg;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Response;

public abstract class r_2 extends EventListener {
    /** callFailed */
    public void d(e_2 call, IOException ioe) {
    }

    /** responseHeadersEnd */
    public void x(e_2 call, d0_2 response) {
    }

    @Override
    public final void callFailed(Call call, IOException ioe) {
        d(new e_2(call), ioe);
    }

    @Override
    public final void responseHeadersEnd(Call call, Response response) {
        x(new e_2(call), new d0_2(response));
    }

    /** EventListener.Factory */
    public interface c_2 {
        r_2 a(e_2 call);
    }
}
