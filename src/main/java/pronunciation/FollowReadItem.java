/*
 * Immutable value for one word in a follow-read exercise: a word index, the word, the accuracy it
 * first scored, its phones and a tip, with value-based equals and hashCode.
 */
package pronunciation;

import java.util.List;

public final class FollowReadItem {
    // Compose stability flag.
    public static final int STABILITY = 8;
    /**
     * Used by FollowReadUiState as the key into its results map, so it need not match the item's
     * position in the list.
     */
    public final int wordIndex;
    public final String word;
    public final double originalAccuracy;
    public final List phones;
    public final String tip;

    public FollowReadItem(int wordIndex, String str, double accuracy, List list, String str2) {
        internal.Intrinsics.f(str, "word");
        internal.Intrinsics.f(list, "phones");
        internal.Intrinsics.f(str2, "tip");
        this.wordIndex = wordIndex;
        this.word = str;
        this.originalAccuracy = accuracy;
        this.phones = list;
        this.tip = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FollowReadItem)) return false;
        FollowReadItem followReadItem = (FollowReadItem) obj;
        if (this.wordIndex != followReadItem.wordIndex) return false;
        if (!internal.Intrinsics.b(this.word, followReadItem.word)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(this.originalAccuracy, followReadItem.originalAccuracy) != 0) return false;
        if (!internal.Intrinsics.b(this.phones, followReadItem.phones)) return false;
        return internal.Intrinsics.b(this.tip, followReadItem.tip);
    }

    public final double getOriginalAccuracy() {
        return this.originalAccuracy;
    }

    public final String getTip() {
        return this.tip;
    }

    public final String getWord() {
        return this.word;
    }

    public final int getWordIndex() {
        return this.wordIndex;
    }

    public int hashCode() {
        // Combines all five fields with the usual 31 multiplier; it must cover the same fields
        // equals checks.
        return (((((((Integer.hashCode(this.wordIndex) * 31) + this.word.hashCode()) * 31) + Double.hashCode(this.originalAccuracy)) * 31) + this.phones.hashCode()) * 31) + this.tip.hashCode();
    }

    public String toString() {
        return "FollowReadItem(wordIndex=" + this.wordIndex + ", word=" + this.word + ", originalAccuracy=" + this.originalAccuracy + ", phones=" + this.phones + ", tip=" + this.tip + ")";
    }
}
