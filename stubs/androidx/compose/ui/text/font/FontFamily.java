// Stand-in for androidx.compose.ui.text.font.FontFamily: the fonts it lists, which text views do not load.
package androidx.compose.ui.text.font;

public abstract class FontFamily {
    /** The Companion under its source-level name, as some compiled callers read it. */
    public static final Families Companion = new Families();

    /** A generic family of the platform, by the name Android gives it. */
    public static final class Generic extends FontFamily {
        public final String name;

        Generic(String name) {
            this.name = name;
        }
    }

    /** FontFamily.Companion: d SansSerif. */
    public static final class Families {
        private static final Generic SANS_SERIF = new Generic("sans-serif");

        public Generic d() {
            return SANS_SERIF;
        }
    }
}
