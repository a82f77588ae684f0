/*
 * Models one block of rendered text content as an abstract base with nested final subclasses, one
 * per block kind. Each data-carrying subclass takes its values through a constructor that passes
 * every String argument with its parameter name to t_2.f before storing it. Each of them also
 * overrides equals, hashCode and toString over all of its fields. Divider and Spacer carry no data
 * and expose a shared instance instead. Several subclasses add renderer-facing getters that return
 * the same fields under other names, so a stored field and its alias always agree.
 */
package app.designsystem;

import xe.k_2;
import xe.t_2;

public abstract class ContentBlock {
    /**
     * Both constants hold 0, with $stable copying stability.
     */
    public static final int stability = 0;
    public static final int $stable = stability;

    // Called by the subclasses through super(null)
    public ContentBlock(k_2 marker) {
        // Delegates to the no-argument constructor, so the path through super(null) does the same
        // empty initialization as super().
        this();
    }

    public ContentBlock() {
    }

    public static final class Blockquote extends ContentBlock {

        /**
         * Final and set once in the constructor, so a Blockquote never changes after construction.
         */
        public final String text;

        public Blockquote(String text) {
            super(null);
            t_2.f(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            // The identity test returns early; the instanceof test then rules out null and every
            // other block kind, so a Blockquote never equals a Paragraph with the same text.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Blockquote)) {
                return false;
            }
            Blockquote other = (Blockquote) obj;
            if (!t_2.b(this.text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Only text feeds the hash, so Blockquote("a") and Paragraph("a") share hash 97,
            // though equals keeps them apart by type.
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            // For text Hi this yields Blockquote(text=Hi); the text is inserted as is, without
            // quoting.
            return "Blockquote(text=" + this.text + ")";
        }
    }

    /**
     * Carries a title rather than text; its equals, hashCode and toString follow the same
     * single-field pattern as Blockquote.
     */
    public static final class BracketHeader extends ContentBlock {

        public final String title;

        public BracketHeader(String title) {
            super(null);
            t_2.f(title, "title");
            this.title = title;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BracketHeader)) {
                return false;
            }
            BracketHeader other = (BracketHeader) obj;
            if (!t_2.b(this.title, other.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash equals the title's own String hash, so BracketHeader("a") and
            // SectionHeader("a") both hash to 97.
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return "BracketHeader(title=" + this.title + ")";
        }
    }

    public static final class Bullet extends ContentBlock {
        /**
         * Stored as given: the constructor puts no bound on indent, so zero and negative values
         * pass through unchanged.
         */
        public final int indent;

        public final String text;

        /**
         * Arguments come text first, then indent, while the fields are declared indent first.
         */
        public Bullet(String text, int indent) {
            super(null);
            t_2.f(text, "text");
            this.text = text;
            this.indent = indent;
        }

        public final int getIndent() {
            return this.indent;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Bullet)) {
                return false;
            }
            Bullet other = (Bullet) obj;
            if (!t_2.b(this.text, other.text)) {
                return false;
            }
            // Both text and indent must match, so the same text at indent 1 and at indent 2 gives
            // two different blocks.
            return this.indent == other.indent;
        }

        @Override
        public int hashCode() {
            // Worked example: text "a" hashes to 97 and Integer.hashCode(2) is 2, so Bullet("a",
            // 2) gives 97 * 31 + 2 = 3009.
            return this.text.hashCode() * 31 + Integer.hashCode(this.indent);
        }

        @Override
        public String toString() {
            return "Bullet(text=" + this.text + ", indent=" + this.indent + ")";
        }
    }

    public static final class Divider extends ContentBlock {
        /**
         * Divider overrides neither equals nor hashCode, so comparison is by identity; a Divider
         * made through the public constructor is not equal to this shared instance.
         */
        public static final Divider instance = new Divider();

        public Divider() {
            super(null);
        }
    }

    /**
     * Heading1, Heading2 and Heading3 hold the same single text field and differ only in type,
     * which equals checks through instanceof.
     */
    public static final class Heading1 extends ContentBlock {

        public final String text;

        public Heading1(String text) {
            super(null);
            t_2.f(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A Heading2 with equal text fails this check, so heading levels never compare equal
            // to one another.
            if (!(obj instanceof Heading1)) {
                return false;
            }
            Heading1 other = (Heading1) obj;
            if (!t_2.b(this.text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the text's own String hash, so Heading1, Heading2 and Heading3 with the
            // same text collide while staying unequal.
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "Heading1(text=" + this.text + ")";
        }
    }

    public static final class Heading2 extends ContentBlock {

        public final String text;

        public Heading2(String text) {
            super(null);
            t_2.f(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Heading2)) {
                return false;
            }
            Heading2 other = (Heading2) obj;
            if (!t_2.b(this.text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "Heading2(text=" + this.text + ")";
        }
    }

    public static final class Heading3 extends ContentBlock {

        public final String text;

        public Heading3(String text) {
            super(null);
            t_2.f(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Heading3)) {
                return false;
            }
            Heading3 other = (Heading3) obj;
            if (!t_2.b(this.text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            // The type name prefix is what tells the heading levels apart in this output; the text
            // part is identical across the three.
            return "Heading3(text=" + this.text + ")";
        }
    }

    public static final class Spacer extends ContentBlock {
        /**
         * Spacer has the same identity-based equality as Divider, so only references to one and
         * the same object compare equal.
         */
        public static final Spacer instance = new Spacer();

        public Spacer() {
            super(null);
        }
    }

    public static final class IdeaHeader extends ContentBlock {

        /**
         * The constructor's parameter order is number, english, chinese, and the fields are
         * declared in a different order, so match arguments by name.
         */
        public final String chinese;

        public final String english;
        /**
         * Any int the caller passes is kept, and both equals and hashCode include it.
         */
        public final int number;

        public IdeaHeader(int number, String english, String chinese) {
            super(null);
            t_2.f(english, "english");
            t_2.f(chinese, "chinese");
            this.number = number;
            this.english = english;
            this.chinese = chinese;
        }

        public final String getChinese() {
            return this.chinese;
        }

        public final String getEnglish() {
            return this.english;
        }

        // The renderer reads the English text as the title and the Chinese as its translation.
        public final String getTitle() {
            return this.english;
        }

        public final String getTranslation() {
            return this.chinese;
        }

        public final int getNumber() {
            return this.number;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdeaHeader)) {
                return false;
            }
            IdeaHeader other = (IdeaHeader) obj;
            // The int number is compared before the two strings, and the first mismatch ends the
            // check.
            if (this.number != other.number) {
                return false;
            }
            if (!t_2.b(this.english, other.english)) {
                return false;
            }
            if (!t_2.b(this.chinese, other.chinese)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: number 1, english "a" (97) and chinese "b" (98) give (1 * 31 + 97) *
            // 31 + 98 = 4066.
            return (Integer.hashCode(this.number) * 31 + this.english.hashCode()) * 31 + this.chinese.hashCode();
        }

        @Override
        public String toString() {
            return "IdeaHeader(number=" + this.number + ", english=" + this.english + ", chinese=" + this.chinese + ")";
        }
    }

    public static final class IdiomItem extends ContentBlock {

        public final String explanation;

        public final String idiom;

        public final String translation;

        /**
         * The constructor order idiom, explanation, translation maps to the renderer aliases term,
         * gloss and detail in the same order.
         */
        public IdiomItem(String idiom, String explanation, String translation) {
            super(null);
            t_2.f(idiom, "idiom");
            t_2.f(explanation, "explanation");
            t_2.f(translation, "translation");
            this.idiom = idiom;
            this.explanation = explanation;
            this.translation = translation;
        }

        public final String getExplanation() {
            return this.explanation;
        }

        public final String getIdiom() {
            return this.idiom;
        }

        public final String getTranslation() {
            return this.translation;
        }

        // The renderer shows "term (gloss)" over the detail line.
        public final String getTerm() {
            return this.idiom;
        }

        public final String getGloss() {
            return this.explanation;
        }

        /**
         * getDetail and getTranslation return the same field, so either name reads the
         * translation.
         */
        public final String getDetail() {
            return this.translation;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdiomItem)) {
                return false;
            }
            IdiomItem other = (IdiomItem) obj;
            if (!t_2.b(this.idiom, other.idiom)) {
                return false;
            }
            if (!t_2.b(this.explanation, other.explanation)) {
                return false;
            }
            if (!t_2.b(this.translation, other.translation)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each string's hash is folded in with multiplier 31 in constructor order: idiom, then
            // explanation, then translation.
            return (this.idiom.hashCode() * 31 + this.explanation.hashCode()) * 31 + this.translation.hashCode();
        }

        @Override
        public String toString() {
            // Fields appear in constructor order, for example IdiomItem(idiom=x, explanation=y,
            // translation=z).
            return "IdiomItem(idiom=" + this.idiom + ", explanation=" + this.explanation + ", translation=" + this.translation + ")";
        }
    }

    public static final class NumberedList extends ContentBlock {
        /**
         * Taken as given with no range check; the same text under two different numbers makes two
         * unequal blocks.
         */
        public final int number;

        public final String text;

        public NumberedList(int number, String text) {
            super(null);
            t_2.f(text, "text");
            this.number = number;
            this.text = text;
        }

        public final int getNumber() {
            return this.number;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NumberedList)) {
                return false;
            }
            NumberedList other = (NumberedList) obj;
            if (this.number != other.number) {
                return false;
            }
            if (!t_2.b(this.text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: NumberedList(3, "a") hashes to 3 * 31 + 97 = 190.
            return Integer.hashCode(this.number) * 31 + this.text.hashCode();
        }

        @Override
        public String toString() {
            return "NumberedList(number=" + this.number + ", text=" + this.text + ")";
        }
    }

    /**
     * Same single-text pattern as Blockquote; only the type keeps a Paragraph distinct in equals.
     */
    public static final class Paragraph extends ContentBlock {

        public final String text;

        public Paragraph(String text) {
            super(null);
            t_2.f(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Paragraph)) {
                return false;
            }
            Paragraph other = (Paragraph) obj;
            if (!t_2.b(this.text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "Paragraph(text=" + this.text + ")";
        }
    }

    public static final class SampleSection extends ContentBlock {

        public final String content;

        public final String level;

        /**
         * Arguments are level first, then content; both go through t_2.f and are stored without
         * change.
         */
        public SampleSection(String level, String content) {
            super(null);
            t_2.f(level, "level");
            t_2.f(content, "content");
            this.level = level;
            this.content = content;
        }

        public final String getContent() {
            return this.content;
        }

        public final String getLevel() {
            return this.level;
        }

        // The renderer reads the level as the section's title and the content as its body.
        public final String getTitle() {
            // getTitle returns level, so whatever level holds is what the renderer shows as the
            // section title.
            return this.level;
        }

        public final String getBody() {
            return this.content;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SampleSection)) {
                return false;
            }
            SampleSection other = (SampleSection) obj;
            if (!t_2.b(this.level, other.level)) {
                return false;
            }
            if (!t_2.b(this.content, other.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: level "a" (97) and content "b" (98) give 97 * 31 + 98 = 3105.
            return this.level.hashCode() * 31 + this.content.hashCode();
        }

        @Override
        public String toString() {
            return "SampleSection(level=" + this.level + ", content=" + this.content + ")";
        }
    }

    /**
     * Holds only a title, like BracketHeader, but is a separate type, so the two never compare
     * equal.
     */
    public static final class SectionHeader extends ContentBlock {

        public final String title;

        public SectionHeader(String title) {
            super(null);
            t_2.f(title, "title");
            this.title = title;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SectionHeader)) {
                return false;
            }
            SectionHeader other = (SectionHeader) obj;
            if (!t_2.b(this.title, other.title)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return "SectionHeader(title=" + this.title + ")";
        }
    }

    /**
     * A standalone translation block; IdeaHeader and IdiomItem also expose getTranslation, but
     * those return their own fields, not a Translation block.
     */
    public static final class Translation extends ContentBlock {

        public final String text;

        public Translation(String text) {
            super(null);
            t_2.f(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Translation)) {
                return false;
            }
            Translation other = (Translation) obj;
            if (!t_2.b(this.text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "Translation(text=" + this.text + ")";
        }
    }

    public static final class Vocabulary extends ContentBlock {

        public final String meaning;

        public final String word;

        /**
         * Word comes first, then meaning; getTerm and getDefinition below return these same two
         * fields.
         */
        public Vocabulary(String word, String meaning) {
            super(null);
            t_2.f(word, "word");
            t_2.f(meaning, "meaning");
            this.word = word;
            this.meaning = meaning;
        }

        public final String getMeaning() {
            return this.meaning;
        }

        public final String getWord() {
            return this.word;
        }

        // The renderer shows a vocabulary entry as "term – definition".
        public final String getTerm() {
            return this.word;
        }

        public final String getDefinition() {
            return this.meaning;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vocabulary)) {
                return false;
            }
            Vocabulary other = (Vocabulary) obj;
            if (!t_2.b(this.word, other.word)) {
                return false;
            }
            // meaning is compared only after word matches.
            if (!t_2.b(this.meaning, other.meaning)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: word "a" and meaning "b" give 97 * 31 + 98 = 3105, the same hash as
            // a SampleSection built from those strings.
            return this.word.hashCode() * 31 + this.meaning.hashCode();
        }

        @Override
        public String toString() {
            // For word cat and meaning feline this reads Vocabulary(word=cat, meaning=feline).
            return "Vocabulary(word=" + this.word + ", meaning=" + this.meaning + ")";
        }
    }
}
