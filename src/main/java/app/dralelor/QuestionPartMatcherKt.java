/*
 * Decides whether a Question belongs to a numbered part. It builds one lowercased text from the
 * question's part, title and category, then tests that text against several part-marker patterns.
 */
package app.dralelor;

import com.solvanix.android.core.model.Question;

import java.util.Locale;

import kotlin.collections.r_2;
import kotlin.collections.z_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuestionPartMatcherKt {
    public static final boolean matchesPart(Question question, int partNo) {
        return containsPartMarker(question, partNo);
    }

    public static final boolean containsPartMarker(Question question, int partNo) {
        String hayString = z_2.e0(r_2.s(new String[]{question.getPart(), question.getTitle(), question.getCategory()}), " ", null, null, 0, null, null, 62, null);
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        Locale locale = Locale.ROOT;
        String str = hayString.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
        String lower = str;
        // For partNo 3 the patterns are part 3, part3, p3, part followed by a full-width colon and
        // 3, and part:3. The first test that passes ends the check.
        return kotlin.text.z_2.J(lower, "part " + partNo, false, 2, null) || kotlin.text.z_2.J(lower, "part" + partNo, false, 2, null) || kotlin.text.z_2.J(lower, "p" + partNo, false, 2, null) || kotlin.text.z_2.J(lower, "part\uff1a" + partNo, false, 2, null) || kotlin.text.z_2.J(lower, "part:" + partNo, false, 2, null);
    }
}
