/*
 * Turns raw translation text into (label, text) pairs, sums labelled counts, and removes skip
 * phrases from text. parseTranslation sorts each non-empty line into one of three forms: a bracket
 * label, a part-of-speech prefix, or unlabelled text. Every form passes its text through
 * stripSkipPhrases, and a null result from it drops the line. countByLabel maps keys through
 * labelAbbreviations, adds up the counts per label and orders the result with ValueComparator. The
 * lookup tables are static and shared by all callers; none of the methods here writes to them.
 */
package app.designsystem;

import ee.r0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.n0_2;
import kotlin.collections.s_2;
import kotlin.text.y_2;

public final class DictionaryParser {

    public static final DictionaryParser INSTANCE = new DictionaryParser();

    /**
     * countByLabel looks keys up here after lowercasing them with Locale.ROOT, so only lowercase
     * keys can ever match. The value is the label the counts are summed under, so keys that share
     * one value pool their counts.
     */
    public static final Map<String, String> labelAbbreviations = n0_2.i(new ee.e0_2[]{
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", "")});

    /**
     * Keyed by the text before the first '.', lowercased, so only lowercase keys can match. On a
     * hit, parseTranslation uses the mapped value as the line's label.
     */
    public static final Map<String, String> partOfSpeechLabels = n0_2.i(new ee.e0_2[]{
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("prep", ""), r0_2.a("conj", ""), r0_2.a("pron", ""),
            r0_2.a("num", ""), r0_2.a("int", ""),
            r0_2.a("interj", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("abbr", ""), r0_2.a("", ""),
            r0_2.a("", "")});

    /**
     * parseTranslation looks the bracket label up exactly as written, so matching is
     * case-sensitive and a miss keeps the raw label. isFieldLabel accepts either side of an entry.
     */
    public static final Map<String, String> fieldLabels = n0_2.i(new ee.e0_2[]{
            r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", ""), r0_2.a("", ""), r0_2.a("", ""),
            r0_2.a("", "")});

    /**
     * stripSkipPhrases tests each phrase with z_2.J, first against the whole text and then against
     * each of its parts; a part that hits any phrase is removed.
     */
    public static final List<String> skipPhrases = kotlin.collections.r_2.q(new String[]{"", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "",
            "", ""});

    public static final int maxLength = 8;

    /**
     * Builds one pair per surviving line, in input order. The first element is a label, or null
     * for plain text; the second is the text after stripSkipPhrases. Each line is tried as the
     * bracket form, then the dot form, then plain text, and the first form that yields a label
     * decides. A null from stripSkipPhrases in any form drops the line rather than trying the next
     * form.
     */
    public final List parseTranslation(String translation) {
        xe.t_2.f(translation, "translation");
        List<String> lines = kotlin.text.z_2.e0(translation);
        ArrayList trimmedLines = new ArrayList(s_2.y(lines, 10));
        Iterator<String> iterator = lines.iterator();
        while (iterator.hasNext()) {
            trimmedLines.add(kotlin.text.z_2.P0(iterator.next()).toString());
        }
        // Only lines that are still non-empty after the P0 pass go on, so blank lines never
        // produce pairs.
        ArrayList nonEmptyLines = new ArrayList();
        Iterator it = trimmedLines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                nonEmptyLines.add(next);
            }
        }
        ArrayList entries = new ArrayList();
        Iterator it2 = nonEmptyLines.iterator();
        while (it2.hasNext()) {
            String line = (String) it2.next();
            // Stays null when the line is dropped. The labelled block below exits with break parse
            // as soon as one form has decided.
            ee.e0_2 pair = null;
            parse:
            {
                // "[label] text"
                if (y_2.E(line, "[", false, 2, (Object) null)) {
                    int closingIndex = kotlin.text.z_2.U(line, ']', 0, false, 6, (Object) null);
                    // Requires at least one character between the start and ']'. For "[n] cat",
                    // closingIndex is 2, label is substring(1, 2) = "n" and content is built from
                    // " cat". For "[]" the index is 1 and this form is skipped.
                    if (closingIndex > 1) {
                        String labelPart = line.substring(1, closingIndex);
                        xe.t_2.e(labelPart, "substring(...)");
                        String label = kotlin.text.z_2.P0(labelPart).toString();
                        String contentPart = line.substring(closingIndex + 1);
                        xe.t_2.e(contentPart, "substring(...)");
                        String content = kotlin.text.z_2.P0(contentPart).toString();
                        // The label must be 1 to 4 characters and the content non-empty. A line
                        // that fails this, such as one with a five-character label, falls through
                        // to the dot form and then to plain text, where the whole line is kept,
                        // brackets included.
                        if (label.length() > 0 && label.length() <= 4 && content.length() > 0) {
                            String strippedContent = stripSkipPhrases(content);
                            // A null here ends parsing with pair still null, so the line is
                            // dropped instead of being retried as plain text.
                            if (strippedContent == null) {
                                break parse;
                            }
                            Map<String, String> map = fieldLabels;
                            String fieldLabel = map.get(label);
                            // Unknown labels are kept as written, so the output label is either a
                            // fieldLabels value or the raw bracket text.
                            if (fieldLabel == null) {
                                fieldLabel = label;
                            }
                            pair = r0_2.a(fieldLabel, strippedContent);
                            break parse;
                        }
                    }
                }
                // "pos. text"
                int dotIndex = kotlin.text.z_2.U(line, '.', 0, false, 6, (Object) null);
                // Accepts a '.' at index 1 to 6, so the prefix is 1 to 6 characters. For "prep.
                // on" the index is 4, the prefix is "prep" and the body is built from " on".
                if (1 <= dotIndex && dotIndex < 7) {
                    Map<String, String> map2 = partOfSpeechLabels;
                    String prefix = line.substring(0, dotIndex);
                    xe.t_2.e(prefix, "substring(...)");
                    String lowerCase = prefix.toLowerCase(Locale.ROOT);
                    xe.t_2.e(lowerCase, "toLowerCase(...)");
                    String partOfSpeech = map2.get(lowerCase);
                    // A prefix missing from partOfSpeechLabels sends the line on to the plain-text
                    // case, so ordinary sentences with an early '.' stay unlabelled.
                    if (partOfSpeech != null) {
                        String rest = line.substring(dotIndex + 1);
                        xe.t_2.e(rest, "substring(...)");
                        String body = kotlin.text.z_2.P0(rest).toString();
                        // When nothing follows the '.', as in "prep.", the full line becomes the
                        // body so that the entry is not empty.
                        if (body.length() == 0) {
                            body = line;
                        }
                        String strippedBody = stripSkipPhrases(body);
                        if (strippedBody == null) {
                            break parse;
                        }
                        pair = r0_2.a(partOfSpeech, strippedBody);
                        break parse;
                    }
                }
                // Plain text gets a null label and is dropped only when stripSkipPhrases removes
                // everything.
                String strippedLine = stripSkipPhrases(line);
                if (strippedLine != null) {
                    pair = r0_2.a(null, strippedLine);
                }
            }
            if (pair != null) {
                entries.add(pair);
            }
        }
        return entries;
    }

    /**
     * True when name equals either a key or a value of fieldLabels, so both the raw bracket label
     * and the label parseTranslation outputs for it are recognised. The comparison is exact, with
     * no case folding.
     */
    public final boolean isFieldLabel(String name) {
        xe.t_2.f(name, "name");
        Map<String, String> map = fieldLabels;
        return map.containsValue(name) || map.containsKey(name);
    }

    /**
     * Sums counts per label and returns (label, total) pairs, highest total first. Null text, and
     * text that fails the z_2.X check, skip all parsing and return r_2.n().
     */
    public final List countByLabel(String text) {
        if (text != null && !kotlin.text.z_2.X(text)) {
            LinkedHashMap totals = new LinkedHashMap();
            Iterator<String> iterator = kotlin.text.z_2.t0(text, new char[0], false, 0, 6, (Object) null).iterator();
            while (iterator.hasNext()) {
                List<String> parts = kotlin.text.z_2.t0(iterator.next(), new char[0], false, 0, 6, (Object) null);
                // Only pieces that split into exactly two parts are counted; pieces with fewer or
                // more parts are ignored.
                if (parts.size() == 2) {
                    Map<String, String> map = labelAbbreviations;
                    String key = kotlin.text.z_2.P0(parts.get(0)).toString();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the lowercasing the same under every device locale, so
                    // keys match whatever the user's language settings.
                    String lowerCase = key.toLowerCase(locale);
                    xe.t_2.e(lowerCase, "toLowerCase(...)");
                    String label = map.get(lowerCase);
                    // Pieces whose key has no labelAbbreviations entry are skipped, and so are
                    // pieces whose count x_2.k returns null for.
                    if (label != null) {
                        Integer count = kotlin.text.x_2.k(kotlin.text.z_2.P0(parts.get(1)).toString());
                        if (count != null) {
                            int intValue = count.intValue();
                            Integer previous = (Integer) totals.get(label);
                            // Totals accumulate per label in first-seen order. Two pieces that map
                            // to the same label with counts 2 and 3 leave 5 under that label.
                            totals.put(label, Integer.valueOf((previous == null ? 0 : previous.intValue()) + intValue));
                        }
                    }
                }
            }
            Set<Map.Entry<String, Integer>> entrySet = totals.entrySet();
            xe.t_2.e(entrySet, "<get-entries>(...)");
            ArrayList pairs = new ArrayList(s_2.y(entrySet, 10));
            Iterator<Map.Entry<String, Integer>> entries = entrySet.iterator();
            while (entries.hasNext()) {
                Map.Entry entry = entries.next();
                pairs.add(r0_2.a(entry.getKey(), entry.getValue()));
            }
            // The final order comes only from ValueComparator, which compares the second elements
            // with the arguments swapped, so larger totals come before smaller ones.
            return kotlin.collections.z_2.s0(pairs, new ValueComparator());
        }
        return kotlin.collections.r_2.n();
    }

    /**
     * Returns text unchanged when no skip phrase hits it. Otherwise it rebuilds the text from its
     * parts, leaving out the parts that hit, joined with ", "; if no part remains it returns null,
     * which parseTranslation treats as dropping the line. With three parts where only the middle
     * one hits a phrase, the result is the first and third parts joined by ", ".
     */
    public final String stripSkipPhrases(String text) {
        List<String> phrases = skipPhrases;
        // An empty phrase list leaves text unchanged without any scanning.
        if (phrases == null || !phrases.isEmpty()) {
            Iterator<String> iterator = phrases.iterator();
            while (iterator.hasNext()) {
                // The first phrase found in the whole text triggers the split. From then on, all
                // phrases are applied part by part below, so this one hit is all that is needed.
                if (kotlin.text.z_2.J(text, iterator.next(), false, 2, (Object) null)) {
                    Iterable<String> parts = kotlin.text.z_2.t0(text, new char[0], false, 0, 6, (Object) null);
                    ArrayList trimmedParts = new ArrayList(s_2.y(parts, 10));
                    Iterator<String> partIterator = parts.iterator();
                    while (partIterator.hasNext()) {
                        trimmedParts.add(kotlin.text.z_2.P0(partIterator.next()).toString());
                    }
                    ArrayList keptParts = new ArrayList();
                    Iterator it = trimmedParts.iterator();
                    partLoop:
                    while (it.hasNext()) {
                        Object next = it.next();
                        String part = (String) next;
                        // Empty parts are discarded before phrase testing, so adjacent separators
                        // add nothing to the result.
                        if (part.length() > 0) {
                            List<String> phrasesToSkip = skipPhrases;
                            if (phrasesToSkip == null || !phrasesToSkip.isEmpty()) {
                                Iterator<String> phraseIterator = phrasesToSkip.iterator();
                                while (phraseIterator.hasNext()) {
                                    // A part that hits any skip phrase is dropped whole, not just
                                    // the phrase inside it; continue partLoop moves on to the next
                                    // part without adding it.
                                    if (kotlin.text.z_2.J(part, phraseIterator.next(), false, 2, (Object) null)) {
                                        continue partLoop;
                                    }
                                }
                            }
                            keptParts.add(next);
                        }
                    }
                    if (keptParts.isEmpty()) {
                        return null;
                    }
                    return kotlin.collections.z_2.e0(keptParts, ", ", null, null, 0, null, null, 62, null);
                }
            }
            // No phrase hit the text, so it is returned as given.
            return text;
        }
        return text;
    }
}
