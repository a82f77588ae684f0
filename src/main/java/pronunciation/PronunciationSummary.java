/*
 * Turns pronunciation results into the items and short Chinese texts shown after practice.
 * dedupeIssues reduces a report's issue list to one FollowReadItem per word. summarizeResults
 * later counts those items against a map of best scores keyed by word index. The other methods map
 * a single result, a report or a number to display text, and no state is kept between calls.
 */
package pronunciation;

import com.solvanix.android.core.model.FollowReadResult;
import com.solvanix.android.core.model.PronunciationIssue;
import com.solvanix.android.core.model.PronunciationReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.r_2;
import kotlin.collections.s_2;

import xe.Intrinsics;
import xe.StringCompanionObject;

import ze.c_2;

public final class PronunciationSummary {
    public static final PronunciationSummary INSTANCE = new PronunciationSummary();

    /** Keeps the lowest-accuracy issue per word, ignoring case. */
    public static List<FollowReadItem> dedupeIssues(List<PronunciationIssue> issues) {
        Intrinsics.f(issues, "issues");
        // The LinkedHashMap keeps words in first-seen order, even when the issue stored for a word
        // is later swapped for a worse one.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (PronunciationIssue pronunciationIssue : issues) {
            String lowerCase = pronunciationIssue.getWord().toLowerCase(Locale.ROOT);
            Intrinsics.e(lowerCase, "toLowerCase(...)");
            Object obj = linkedHashMap.get(lowerCase);
            if (obj == null) {
                obj = pronunciationIssue;
                linkedHashMap.put(lowerCase, obj);
            }
            // Only a strictly lower accuracy replaces the stored issue, so on a tie the earlier
            // one stays. For example, "Cat" at 70 then "cat" at 50 leave one item for the 50
            // issue, in the place where "Cat" first appeared.
            if (pronunciationIssue.getAccuracy() < ((PronunciationIssue) obj).getAccuracy()) {
                linkedHashMap.put(lowerCase, pronunciationIssue);
            }
        }
        Iterable<PronunciationIssue> values = linkedHashMap.values();
        Intrinsics.e(values, "<get-values>(...)");
        ArrayList arrayList = new ArrayList(s_2.y(values, 10));
        for (PronunciationIssue pronunciationIssue2 : values) {
            arrayList.add(new FollowReadItem(pronunciationIssue2.getWordIndex(), pronunciationIssue2.getWord(), pronunciationIssue2.getAccuracy(), pronunciationIssue2.getPhones(), pronunciationIssue2.getTip()));
        }
        return arrayList;
    }

    public final String describeFollowRead(FollowReadResult r, String levelLabel) {
        Intrinsics.f(r, "r");
        Intrinsics.f(levelLabel, "levelLabel");
        // passed is tested before notHeard, so a result with both set gets the passed text.
        if (r.getPassed()) {
            return "读准了";
        }
        if (r.getNotHeard()) {
            return "没听清";
        }
        return levelLabel;
    }

    public final String describeReport(PronunciationReport report) {
        Intrinsics.f(report, "report");
        // Only a count of exactly zero gets the no-problem text.
        if (report.getIssueCountOrSize() == 0) {
            return "发音没有明显问题";
        }
        return "需要纠正的词";
    }

    public final String formatPercent(double d) {
        // The fraction is scaled by 100 before c_2.c, e.g. 0.87 becomes 87.0.
        return String.valueOf(c_2.c(d * 100));
    }

    public final String formatSeconds(int i) {
        StringCompanionObject stringCompanionObject = StringCompanionObject.a;
        // Converts milliseconds to seconds with one decimal. Locale.ROOT keeps a dot as the
        // separator, e.g. 1530 gives "1.5".
        String format = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(i / 1000.0d)}, 1));
        Intrinsics.e(format, "format(...)");
        return format;
    }

    public final boolean hasCorrectableIssues(PronunciationReport report) {
        Intrinsics.f(report, "report");
        // Both a non-zero issue count and recorded audio are required.
        return report.getIssueCountOrSize() > 0 && report.getHasAudio();
    }

    public final String summarizeResults(List<FollowReadItem> items, Map<Integer, Double> best) {
        Intrinsics.f(items, "items");
        Intrinsics.f(best, "best");
        boolean isEmpty = items.isEmpty();
        int correctCount = 0;
        if (!isEmpty) {
            Iterator<FollowReadItem> it = items.iterator();
            while (it.hasNext()) {
                Double d = best.get(Integer.valueOf(it.next().getWordIndex()));
                // A best score of at least 85 counts as read correctly
                if ((d != null ? d.doubleValue() : 0.0d) >= 85.0d && ++correctCount < 0) {
                    r_2.w();
                }
            }
        }
        // An empty list reads "0 of 0". Since 0 is not below 0, it takes the second ending, the
        // same one used when every word was read correctly.
        return items.size() + " 个词里 " + correctCount + " 个读准了" + (correctCount < items.size() ? "，没读准的可以再练一遍。" : "，回到题目重新答一遍试试。");
    }
}
