// Stand-in for androidx.window.layout.WindowInfoTracker under its shrunk name: the host device has no folds, so it reports none.
package v5;

import android.app.Activity;

public final class f_2 {
    public static final a_2 a_5 = new a_2();

    /** windowLayoutInfo(activity): one layout with no display features. */
    public nf.f_2<j_2> a(Activity activity) {
        kotlinx.coroutines.flow.Flow<j_2> flow = kotlinx.coroutines.flow.FlowKt.flowOf(new j_2(java.util.Collections.emptyList()));
        return flow::collect;
    }

    /** WindowInfoTracker.Companion: d(context) is getOrCreate. */
    public static final class a_2 {
        public f_2 d(android.content.Context context) {
            return new f_2();
        }
    }
}
