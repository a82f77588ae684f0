/*
 * Normalizes free-text answers for loose comparison and uses the same normalization to strip a
 * detail text's leading line when that line only repeats the title. normalizeAnswer is the shared
 * key: stripDuplicateTitle compares lines through it, so differences in case and punctuation do
 * not prevent a match.
 */
package app.melvovo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ExamTextUtils {
    /**
     * Lowercases with Locale.ROOT, turns each slash into " or ", turns every character that is not
     * a letter or digit into a space, then trims and collapses runs of whitespace. Example: "A/B,
     * c!" becomes "a or b c".
     */
    public static final String normalizeAnswer(String text) {
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String replaced = StringsKt.replace(lowerCase, "/", " or ", false);
        Collection chars = new ArrayList(replaced.length());
        for (int i = 0; i < replaced.length(); i++) {
            char it = replaced.charAt(i);
            chars.add(Character.valueOf(Character.isLetterOrDigit(it) ? it : ' '));
        }
        String joined = CollectionsKt.joinToString(chars, "", "", "", -1, "...", (Function1) null);
        String trimmed = StringsKt.trim(joined).toString();
        return new Regex("\\s+").replace(trimmed, " ");
    }

    // Drops the first non-blank line of detail when it repeats the title, plus the blank lines after it.
    public static final String stripDuplicateTitle(String title, String detail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // When either text is blank there is nothing to compare, so detail is returned unchanged.
        if (StringsKt.isBlank(title) || StringsKt.isBlank(detail)) {
            return detail;
        }
        List lines = StringsKt.lines(detail);
        Iterator it = lines.iterator();
        boolean started = false;
        int i = 0;
        // Finds the index of the first non-blank line, or -1 when every line is blank.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (!StringsKt.isBlank((String) it.next())) {
                break;
            }
            i++;
        }
        // Example: title "Part 1" and detail "\nPart 1:\n\nRead" give i = 1, and both sides
        // normalize to "part 1", so the line is dropped and the result is "Read".
        if (i < 0 || !Intrinsics.areEqual(normalizeAnswer((String) lines.get(i)), normalizeAnswer(title))) {
            return detail;
        }
        Iterable remaining = CollectionsKt.drop(lines, i + 1);
        Collection result = new ArrayList();
        for (Object element : remaining) {
            if (!started) {
                String line = (String) element;
                if (StringsKt.isBlank((CharSequence) line)) {
                    continue;
                } else {
                    started = true;
                }
            }
            result.add(element);
        }
        // Only trailing whitespace is trimmed from the rejoined text; leading spaces on the first
        // kept line stay.
        return StringsKt.trimEnd(CollectionsKt.joinToString(result, "\n", "", "", -1, "...", (Function1) null)).toString();
    }
}
