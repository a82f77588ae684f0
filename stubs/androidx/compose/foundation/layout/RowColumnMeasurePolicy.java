// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy: a row or column shows as a LinearLayout.
package androidx.compose.foundation.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Compose measures and places children itself; here only the LinearLayout orientation arranges
 * them.
 */
public final class RowColumnMeasurePolicy implements c2.MeasurePolicy {
    public static final RowColumnMeasurePolicy ROW = new RowColumnMeasurePolicy(LinearLayout.HORIZONTAL);
    public static final RowColumnMeasurePolicy COLUMN = new RowColumnMeasurePolicy(LinearLayout.VERTICAL);

    private final int orientation;

    private RowColumnMeasurePolicy(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public ViewGroup newGroup(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        return layout;
    }
}
