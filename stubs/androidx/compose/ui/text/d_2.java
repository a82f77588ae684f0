// Stand-in for androidx.compose.ui.text.AnnotatedString under its shrunk name, with the link ranges the compiled builder adds.
package androidx.compose.ui.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2 extends AnnotatedString {
    /** A link over [start, end) of the text. */
    public static final class Link {
        public final k_2 link;
        public final int start;
        public final int end;

        Link(k_2 link, int start, int end) {
            this.link = link;
            this.start = start;
            this.end = end;
        }
    }

    public final List<Link> links;

    d_2(String text, List<Link> links) {
        super(text, Collections.emptyList());
        this.links = links;
    }

    /** AnnotatedString.Builder: i append, l pushLink, k pop(index), n toAnnotatedString. */
    public static final class a_2 {
        private final StringBuilder text;
        private final List<Object[]> open = new ArrayList<>();
        private final List<Link> links = new ArrayList<>();

        /** Builder(capacity) in its $default form. */
        public a_2(int capacity, int mask, Object marker) {
            text = new StringBuilder((mask & 1) != 0 ? 16 : capacity);
        }

        public void i(String value) {
            text.append(value);
        }

        public int l(k_2 link) {
            open.add(new Object[]{link, text.length()});
            return open.size() - 1;
        }

        public void k(int index) {
            while (open.size() > index) {
                Object[] pushed = open.remove(open.size() - 1);
                links.add(new Link((k_2) pushed[0], (Integer) pushed[1], text.length()));
            }
        }

        public d_2 n() {
            return new d_2(text.toString(), new ArrayList<>(links));
        }
    }
}
