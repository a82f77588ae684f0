// Stand-in for kotlin.text.Regex under its shrunk name; it hands on to a Regex.
package kotlin.text;

public final class n_2 {
    public final Regex regex;

    public n_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final l_2 f(CharSequence input) {
        MatchResult match = regex.find(input, 0);
        return match == null ? null : new l_2(match);
    }

    /** find(input, startIndex). */
    public final l_2 b(CharSequence input, int startIndex) {
        MatchResult match = regex.find(input, startIndex);
        return match == null ? null : new l_2(match);
    }

    /** replace(input, transform). */
    public final String i(CharSequence input, kotlin.jvm.functions.Function1<l_2, CharSequence> transform) {
        return regex.replace(input, match -> transform.invoke(new l_2(match)));
    }

    public final String h(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public final java.util.List<String> j(CharSequence input, int limit) {
        return regex.split(input, limit);
    }

    /**
     * Unlike f, b and i, the elements are unwrapped kotlin.text.MatchResult values, not l_2; mask
     * bit 2 set means start at 0.
     */
    public static kotlin.sequences.Sequence<MatchResult> e(n_2 regex, CharSequence input, int startIndex, int mask, Object marker) {
        return regex.regex.findAll(input, (mask & 2) == 0 ? startIndex : 0);
    }
}
