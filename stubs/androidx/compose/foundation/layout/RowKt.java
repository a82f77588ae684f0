// Stand-in for androidx.compose.foundation.layout.RowKt: b is rowMeasurePolicy, a horizontal LinearLayout.
package androidx.compose.foundation.layout;

/**
 * Arrangement and alignment are ignored; Compose picks a policy that honors them.
 */
public class RowKt {
    public static c2.MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return RowColumnMeasurePolicy.ROW;
    }

    /** rowMeasurePolicy under its source-level name. */
    public static c2.MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return b(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
