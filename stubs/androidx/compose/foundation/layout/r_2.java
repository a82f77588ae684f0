// Stand-in for androidx.compose.foundation.layout.ColumnScope under its shrunk name.
package androidx.compose.foundation.layout;

public interface r_2 extends ColumnScope {
    /** ColumnScope.weight$default(modifier, weight, fill): nothing is measured. */
    static androidx.compose.ui.d_2 c(r_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return (androidx.compose.ui.d_2) modifier;
    }
}
