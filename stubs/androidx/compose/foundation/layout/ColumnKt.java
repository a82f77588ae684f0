// Stand-in for androidx.compose.foundation.layout.ColumnKt: a is columnMeasurePolicy, a vertical LinearLayout.
package androidx.compose.foundation.layout;

/**
 * Arrangement and alignment are ignored and every column gets one shared policy, unlike Compose.
 */
public class ColumnKt {
    public static c2.MeasurePolicy a(Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return RowColumnMeasurePolicy.COLUMN;
    }

    public static c2.MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
