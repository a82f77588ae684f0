// Stand-in for kotlin.text.MatchResult under its shrunk name: a() is groupValues, b() range.
package kotlin.text;

import java.util.List;

public final class l_2 {
    public final MatchResult match;

    public l_2(MatchResult match) {
        this.match = match;
    }

    public final List<String> a() {
        return match.getGroupValues();
    }

    /** getRange. */
    public final kotlin.ranges.IntRange b() {
        return match.getRange();
    }
}
