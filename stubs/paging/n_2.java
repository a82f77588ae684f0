// Stand-in for androidx.compose.ui.text.font.Font under its shrunk name: a resource or device font of a weight.
package paging;

public final class n_2 {
    public final int resId;
    public final String familyName;
    public final f0_2 weight;

    n_2(int resId, String familyName, f0_2 weight) {
        this.resId = resId;
        this.familyName = familyName;
        this.weight = weight;
    }
}
