// Stand-in for androidx.window.layout.WindowLayoutInfo under its shrunk name: a() is the display features.
package v5;

import java.util.List;

public final class j_2 {
    private final List<a_2> features;

    public j_2(List<a_2> features) {
        this.features = features;
    }

    public List<a_2> a() {
        return features;
    }
}
