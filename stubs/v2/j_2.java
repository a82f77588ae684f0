// Stand-in for androidx.compose.ui.text.style.TextAlign under its shrunk name: h boxes a value.
package v2;

public final class j_2 extends androidx.compose.ui.text.style.TextAlign {
    private j_2(int value) {
        super(value);
    }

    public static j_2 h(int value) {
        return new j_2(value);
    }

    public static j_2 h(j_2 value) {
        return value;
    }

    /** TextAlign.Companion: a Center, boxed so that source-level callers can pass it as a TextAlign. */
    public static final class a_2 {
        public j_2 a() {
            return Center;
        }
    }
}
