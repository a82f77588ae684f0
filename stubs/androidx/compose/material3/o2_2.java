// Stand-in for androidx.compose.material3.SheetState under its shrunk name: a sheet shows at once, fully expanded.
package androidx.compose.material3;

public final class o2_2 {
    public final boolean skipPartiallyExpanded;

    public o2_2(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }
}
