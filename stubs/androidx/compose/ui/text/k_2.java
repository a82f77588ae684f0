// Stand-in for androidx.compose.ui.text.LinkAnnotation under its shrunk name; a_2 is LinkAnnotation.Clickable.
package androidx.compose.ui.text;

public abstract class k_2 extends LinkAnnotation {
    public static final class a_2 extends k_2 {
        public final String tag;
        public final p0_2 styles;
        public final l_2 linkInteractionListener;

        public a_2(String tag, p0_2 styles, l_2 linkInteractionListener) {
            this.tag = tag;
            this.styles = styles;
            this.linkInteractionListener = linkInteractionListener;
        }
    }
}
