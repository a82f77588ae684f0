/*
 * Picks one of three caller-supplied colour values for a question from its part label, taking
 * category2 first, then part, then the empty string, and testing that label with z_2.J against
 * "1", "2" and "3" in that order.
 */
package feature.custom;

import com.solvanix.android.core.model.Question;

import kotlin.text.z_2;

import xe.t_2;

public abstract class TopicPartColorKt {

    // Picks the colour for the question's part; anything not matching part 2 or 3 gets the part 1 colour.
    public static final long topicPartColor(Question $this$topicPartColor, long partOneColor, long partTwoColor, long partThreeColor) {
        t_2.f($this$topicPartColor, "$this$topicPartColor");
        String part = $this$topicPartColor.getCategory2();
        // category2 takes precedence: part is read only when category2 is null, so a question with
        // both set is coloured by category2.
        if (part == null) {
            part = $this$topicPartColor.getPart();
            if (part == null) {
                part = "";
            }
        }

        // The "1" test comes first, so a label that passes it returns partOneColor even if it
        // would also pass the "2" or "3" test.
        if (!z_2.J(part, "1", false, 2, null)) {
            if (z_2.J(part, "2", false, 2, null)) {
                return partTwoColor;
            }
            if (z_2.J(part, "3", false, 2, null)) {
                return partThreeColor;
            }
        }
        return partOneColor;
    }
}
