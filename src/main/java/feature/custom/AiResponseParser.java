/*
 * Cleans and splits AI reply text marked with ===NAME=== section markers. sanitizeContent rewrites
 * a whole reply for display, replacing known markers with fixed text, mostly bracketed headings,
 * and any other marker with a heading built by formatSectionHeader. parseResponse instead cuts the
 * reply into named sections with extractSection, runs the example and expression sections through
 * unwrapBold and splits explanation and advice into bullets via BulletParser.
 */
package feature.custom;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.r_2;
import kotlin.text.l_2;
import kotlin.text.n_2;
import kotlin.text.y_2;
import kotlin.text.z_2;

import xe.t_2;

public final class AiResponseParser {
    public static final AiResponseParser INSTANCE = new AiResponseParser();

    // Turns a leftover "===NAME===" marker into a bracketed heading.
    public static final CharSequence formatSectionHeader(l_2 m) {
        t_2.f(m, "m");
        // Only group 1, the marker's name, is used: "=== Grammar ===" yields a heading built from
        // "Grammar".
        return "\n\n【" + z_2.P0((String) m.a().get(1)).toString() + "】\n";
    }

    public static final CharSequence formatBoldMatch(l_2 match) {
        t_2.f(match, "match");
        // For unwrapBold's match "**go****", group 1 is "go" and the result is "**go** **", so
        // "**go****on**" becomes "**go** **on**".
        return "**" + match.a().get(1) + "** **";
    }

    public final String sanitizeContent(String content) {
        t_2.f(content, "content");
        String cleaned = content;
        cleaned = y_2.A(cleaned, "__NEWLINE__", "\n", false, 4, null);
        // Known markers are handled before the generic pattern below, which would otherwise match
        // them too and title them with the bare marker name, such as TOPIC.
        cleaned = y_2.A(cleaned, "===TOPIC===", "【话题】\n", false, 4, null);
        cleaned = y_2.A(cleaned, "===INTRO===", "\n\n", false, 4, null);
        cleaned = y_2.A(cleaned, "===EXAMPLE===", "\n\n【地道表达】\n", false, 4, null);
        cleaned = y_2.A(cleaned, "===EXPLANATION===", "\n\n【讲解与分析】\n", false, 4, null);
        cleaned = y_2.A(cleaned, "===ADVICE===", "\n\n【备考建议】\n", false, 4, null);
        cleaned = y_2.A(cleaned, "===SCENE===", "【场景说明】\n", false, 4, null);
        cleaned = y_2.A(cleaned, "===EXPRESSIONS===", "\n\n【英文表达】\n", false, 4, null);
        cleaned = y_2.A(cleaned, "===TIPS===", "\n\n【实用技巧】\n", false, 4, null);
        cleaned = y_2.A(cleaned, "===STREAM_END===", "", false, 4, null);
        cleaned = y_2.A(cleaned, "===END===", "", false, 4, null);
        // At least one character other than = or newline must sit between the fences, so "======"
        // stays as text.
        cleaned = new n_2("===\\s*([^=\\n]+?)\\s*===").i(cleaned, match -> formatSectionHeader(match));
        // One pass turns four newlines into three, so the check repeats until no run of three is
        // left.
        while (z_2.J(cleaned, "\n\n\n", false, 2, null)) {
            cleaned = y_2.A(cleaned, "\n\n\n", "\n\n", false, 4, null);
        }
        return z_2.P0(cleaned).toString();
    }

    public final ParsedCustomAnswer parseResponse(String content) {
        t_2.f(content, "content");
        // Blank input returns an answer built with mask 2047, whose low 11 bits match the 11
        // values that the full constructor call at the end takes.
        if (z_2.X(content)) {
            return new ParsedCustomAnswer(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
        }
        // Section markers are kept at this step, since extractSection needs them to find each
        // section.
        String source = z_2.P0(y_2.A(y_2.A(y_2.A(content, "__NEWLINE__", "\n", false, 4, null), "===STREAM_END===", "", false, 4, null), "===END===", "", false, 4, null)).toString();
        String topic = extractSection(source, "TOPIC");
        String intro = extractSection(source, "INTRO");
        String highPoints = extractSection(source, "EXAMPLE");
        String highPointExamples = highPoints != null ? unwrapBold(highPoints) : null;
        String advice = extractSection(source, "ADVICE");
        String scene = extractSection(source, "SCENE");
        String aiExpressions = extractSection(source, "EXPRESSIONS");
        String aiEnglishExpressions = aiExpressions != null ? unwrapBold(aiExpressions) : null;
        String practicalTips = extractSection(source, "TIPS");
        String explanation = extractSection(source, "EXPLANATION");
        List explanationBullets = BulletParser.parseBullets(explanation);
        List adviceBullets = BulletParser.parseBullets(advice);
        // highPoints itself is left out because its unwrapped form stands in for it, and the two
        // bullet lists are not checked.
        List list = r_2.q(new String[]{topic, intro, highPointExamples, advice, scene, aiEnglishExpressions, practicalTips, explanation});
        // True when at least one section has non-blank text.
        boolean hasContent = false;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String it = (String) iterator.next();
                if (!(it == null || z_2.X(it))) {
                    hasContent = true;
                    break;
                }
            }
        }
        return new ParsedCustomAnswer(topic, intro, highPointExamples, advice, adviceBullets, scene, aiEnglishExpressions, practicalTips, explanation, explanationBullets, hasContent);
    }

    public final String extractSection(String raw, String key) {
        String startMarker = "===" + key + "===";
        int start = z_2.V(raw, startMarker, 0, false, 6, null);
        if (start < 0) {
            return null;
        }
        int contentStart = start + startMarker.length();
        // The section ends at the next marker made of uppercase letters and underscores: for TOPIC
        // in "===TOPIC===Hi===INTRO===x", contentStart is 11 and the next marker starts at 13,
        // giving "Hi".
        l_2 nextMarkerMatch = new n_2("===[A-Z_]+===").b(raw, contentStart);
        int contentEnd = nextMarkerMatch != null ? nextMarkerMatch.b().getFirst() : raw.length();
        String result = z_2.P0(raw.substring(contentStart, contentEnd)).toString();
        if (!z_2.X(result)) {
            return result;
        }
        return null;
    }

    public final String unwrapBold(String raw) {
        t_2.f(raw, "raw");
        n_2 boldRegex = new n_2("\\*\\*(.+?)\\*\\*\\*\\*");
        String result = raw;
        // Repeat until nothing changes; the length cap stops runaway growth.
        while (true) {
            String next = boldRegex.i(result, match -> formatBoldMatch(match));
            if (!t_2.b(next, result) && next.length() < raw.length() * 4) {
                result = next;
            } else {
                return next;
            }
        }
    }
}
