// Stand-in for androidx.window.layout.DisplayFeature under its shrunk name.
package v5;

public interface a_2 {
    android.graphics.Rect getBounds();
}
