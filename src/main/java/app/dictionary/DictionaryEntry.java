/*
 * Immutable value for one entry: word, phonetic, translation, pos and tag, plus an optional base
 * word with its own translation and phonetic. Word and translation pass through t_2.f in both the
 * main constructor and the instance copy, while the other six fields may be null. The mask
 * overloads of the constructor and of static copy choose, per field, between a given value and a
 * fallback. equals, hashCode and toString all cover the same eight fields.
 */
package app.dictionary;

import kotlin.text.z_2;

import xe.k_2;
import xe.t_2;

/**
 * Dictionary entry, optionally linked to a base word.
 */
public final class DictionaryEntry {
    public final String word;
    public final String phonetic;
    public final String translation;
    public final String pos;
    public final String tag;
    public final String baseWord;
    public final String baseTranslation;
    public final String basePhonetic;

    public DictionaryEntry(
            String word,
            String phonetic,
            String translation,
            String pos,
            String tag,
            String baseWord,
            String baseTranslation,
            String basePhonetic) {
        t_2.f(word, "word");
        t_2.f(translation, "translation");
        this.word = word;
        this.phonetic = phonetic;
        this.translation = translation;
        this.pos = pos;
        this.tag = tag;
        this.baseWord = baseWord;
        this.baseTranslation = baseTranslation;
        this.basePhonetic = basePhonetic;
    }

    /**
     * Bits 16, 32, 64 and 128 replace tag, baseWord, baseTranslation and basePhonetic with null,
     * and lower bits and marker are ignored. For example, mask 48 (16+32) nulls tag and baseWord
     * but keeps baseTranslation and basePhonetic as passed.
     */
    public DictionaryEntry(
            String word,
            String phonetic,
            String translation,
            String pos,
            String tag,
            String baseWord,
            String baseTranslation,
            String basePhonetic,
            int mask,
            k_2 marker) {
        this(
                word,
                phonetic,
                translation,
                pos,
                (mask & 16) != 0 ? null : tag,
                (mask & 32) != 0 ? null : baseWord,
                (mask & 64) != 0 ? null : baseTranslation,
                (mask & 128) != 0 ? null : basePhonetic
        );
    }

    public final String getWord() {
        return this.word;
    }

    public final String getPhonetic() {
        return this.phonetic;
    }

    public final String getTranslation() {
        return this.translation;
    }

    public final String getPos() {
        return this.pos;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getBaseWord() {
        return this.baseWord;
    }

    public final String getBaseTranslation() {
        return this.baseTranslation;
    }

    public final String getBasePhonetic() {
        return this.basePhonetic;
    }

    /**
     * True only when baseWord and baseTranslation are both non-null and z_2.X returns false for
     * each. basePhonetic plays no part, so a base without a phonetic still counts.
     */
    public final boolean hasBase() {
        String base = this.baseWord;
        if (base == null || z_2.X(base)) {
            return false;
        }
        String baseTrans = this.baseTranslation;
        if (baseTrans == null || z_2.X(baseTrans)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DictionaryEntry(word=" + word + ", phonetic=" + phonetic + ", translation=" + translation
                + ", pos=" + pos + ", tag=" + tag + ", baseWord=" + baseWord
                + ", baseTranslation=" + baseTranslation + ", basePhonetic=" + basePhonetic + ")";
    }

    public final DictionaryEntry copy(
            String word,
            String phonetic,
            String translation,
            String pos,
            String tag,
            String baseWord,
            String baseTranslation,
            String basePhonetic) {
        t_2.f(word, "word");
        t_2.f(translation, "translation");
        return new DictionaryEntry(word, phonetic, translation, pos, tag, baseWord, baseTranslation, basePhonetic);
    }

    /**
     * A set bit keeps the entry's own field and a clear bit takes the argument, in field order
     * from word=1 up to basePhonetic=128. Mask 253 (every bit but 2) keeps everything except
     * phonetic, which becomes the passed value, and marker is never read. The result is built by
     * the instance copy, so word and translation still go through t_2.f.
     */
    public static DictionaryEntry copy(
            DictionaryEntry entry,
            String word,
            String phonetic,
            String translation,
            String pos,
            String tag,
            String baseWord,
            String baseTranslation,
            String basePhonetic,
            int mask,
            Object marker) {
        return entry.copy(
                (mask & 1) != 0 ? entry.word : word,
                (mask & 2) != 0 ? entry.phonetic : phonetic,
                (mask & 4) != 0 ? entry.translation : translation,
                (mask & 8) != 0 ? entry.pos : pos,
                (mask & 16) != 0 ? entry.tag : tag,
                (mask & 32) != 0 ? entry.baseWord : baseWord,
                (mask & 64) != 0 ? entry.baseTranslation : baseTranslation,
                (mask & 128) != 0 ? entry.basePhonetic : basePhonetic
        );
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in declaration order with factor 31, with a null counting as 0.
        // Word and translation are hashed with no null guard, unlike the six optional fields.
        int result = this.word.hashCode() * 31;
        String str = this.phonetic;
        int result2 = (((result + (str == null ? 0 : str.hashCode())) * 31) + this.translation.hashCode()) * 31;
        String str2 = this.pos;
        int result3 = ((result2 + (str2 == null ? 0 : str2.hashCode())) * 31);
        String str3 = this.tag;
        int result4 = ((result3 + (str3 == null ? 0 : str3.hashCode())) * 31);
        String str4 = this.baseWord;
        int result5 = ((result4 + (str4 == null ? 0 : str4.hashCode())) * 31);
        String str5 = this.baseTranslation;
        int result6 = ((result5 + (str5 == null ? 0 : str5.hashCode())) * 31);
        String str6 = this.basePhonetic;
        return result6 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Checks the same eight fields that hashCode folds, in the same order, and returns false
        // at the first mismatch.
        if (this == other) return true;
        if (!(other instanceof DictionaryEntry)) return false;
        DictionaryEntry o = (DictionaryEntry) other;
        if (!t_2.b(this.word, o.word)) return false;
        if (!t_2.b(this.phonetic, o.phonetic)) return false;
        if (!t_2.b(this.translation, o.translation)) return false;
        if (!t_2.b(this.pos, o.pos)) return false;
        if (!t_2.b(this.tag, o.tag)) return false;
        if (!t_2.b(this.baseWord, o.baseWord)) return false;
        if (!t_2.b(this.baseTranslation, o.baseTranslation)) return false;
        if (!t_2.b(this.basePhonetic, o.basePhonetic)) return false;
        return true;
    }
}
