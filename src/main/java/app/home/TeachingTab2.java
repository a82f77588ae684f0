package app.home;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The teaching content's tabs, in the order the sheet shows them: each has its label, its accent
 * color and the tab types the server names it by.
 */
public enum TeachingTab2 {
    Analysis("题目解析", 0xFF5B7FA3, "analysis"),
    Ideas("答题思路", 0xFFC05545, "idea", "ideas"),
    Vocabulary("参考词汇", 0xFF4A7C59, "vocabulary", "vocab"),
    Sample("范例答案", 0xFF9B6A97, "sample", "sample_answer");

    public static final Companion Companion = new Companion();
    private static final me.a_2<TeachingTab2> ENTRIES = me.a_2.of(values());

    private final String label;
    private final long color;
    private final String[] keys;

    TeachingTab2(String label, long argb, String... keys) {
        this.label = label;
        this.color = ColorKt.d(argb);
        this.keys = keys;
    }

    public final String getLabel() {
        return label;
    }

    public final long getColor() {
        return color;
    }

    public static me.a_2<TeachingTab2> getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /** The tab a server tab type names, ignoring case; null for a type that names none. */
        public final TeachingTab2 fromKey(String key) {
            if (key == null) {
                return null;
            }
            for (TeachingTab2 tab : values()) {
                for (String name : tab.keys) {
                    if (name.equalsIgnoreCase(key.trim())) {
                        return tab;
                    }
                }
            }
            return null;
        }
    }
}
