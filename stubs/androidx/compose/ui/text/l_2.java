// Stand-in for androidx.compose.ui.text.LinkInteractionListener under its shrunk name: a is onClick.
package androidx.compose.ui.text;

public interface l_2 {
    void a(k_2 link);
}
