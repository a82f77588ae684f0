// Stand-in for androidx.compose.ui.layout.MeasurePolicy: here it only chooses the view group a node shows as.
package androidx.compose.ui.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface MeasurePolicy {
    default ViewGroup newGroup(Context context) {
        return new FrameLayout(context);
    }
}
