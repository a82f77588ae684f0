/*
 * Carries the sections of a parsed custom answer as an immutable value: eight string sections
 * (topic, intro, example, advice, scene, expressions, tips, explanation), two list sections and a
 * hasStructure flag. The string sections may be null, while the lists are dereferenced in
 * hashCode. equals and hashCode walk all eleven fields in the same declaration order, so two
 * instances are interchangeable exactly when every field matches. A second constructor takes a bit
 * mask and fills chosen arguments with defaults before delegating to the full constructor. topic
 * has a public field but no getter, unlike the other sections.
 */
package feature.custom;

import java.util.List;

import kotlin.collections.r_2;

import xe.k_2;
import xe.t_2;

public final class ParsedCustomAnswer {

    public final String topic;

    public final String intro;

    public final String example;

    public final String advice;

    /**
     * This list sits alongside the advice string; unlike the string sections, hashCode calls its
     * hashCode with no null test.
     */
    public final List adviceList;

    public final String scene;

    public final String expressions;

    public final String tips;

    public final String explanation;

    /**
     * Paired with explanation the same way adviceList is paired with advice, and likewise
     * dereferenced directly in hashCode.
     */
    public final List explanationList;

    /**
     * Defaults to false when the mask constructor sets bit 0x400.
     */
    public final boolean hasStructure;

    /**
     * Stores every argument as given, including null string sections; only the two lists are
     * passed to t_2.f.
     */
    public ParsedCustomAnswer(String topic, String intro, String example, String advice, List adviceList, String scene, String expressions, String tips, String explanation, List explanationList, boolean hasStructure) {
        t_2.f(adviceList, "adviceList");
        t_2.f(explanationList, "explanationList");
        this.topic = topic;
        this.intro = intro;
        this.example = example;
        this.advice = advice;
        this.adviceList = adviceList;
        this.scene = scene;
        this.expressions = expressions;
        this.tips = tips;
        this.explanation = explanation;
        this.explanationList = explanationList;
        this.hasStructure = hasStructure;
    }

    public final String getAdvice() {
        return this.advice;
    }

    public final List getAdviceList() {
        return this.adviceList;
    }

    public final String getExample() {
        return this.example;
    }

    public final String getExplanation() {
        return this.explanation;
    }

    public final List getExplanationList() {
        return this.explanationList;
    }

    public final String getExpressions() {
        return this.expressions;
    }

    public final boolean getHasStructure() {
        return this.hasStructure;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final String getScene() {
        return this.scene;
    }

    public final String getTips() {
        return this.tips;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch, so the order
     * only affects speed, not the result. hasStructure is a primitive and is compared with !=
     * rather than through t_2.b.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParsedCustomAnswer)) {
            return false;
        } else {
            ParsedCustomAnswer that = (ParsedCustomAnswer)other;
            if (!t_2.b(this.topic, that.topic)) {
                return false;
            } else {
                if (!t_2.b(this.intro, that.intro)) {
                    return false;
                } else {
                    if (!t_2.b(this.example, that.example)) {
                        return false;
                    } else {
                        if (!t_2.b(this.advice, that.advice)) {
                            return false;
                        } else {
                            if (!t_2.b(this.adviceList, that.adviceList)) {
                                return false;
                            } else {
                                if (!t_2.b(this.scene, that.scene)) {
                                    return false;
                                } else {
                                    if (!t_2.b(this.expressions, that.expressions)) {
                                        return false;
                                    } else {
                                        if (!t_2.b(this.tips, that.tips)) {
                                            return false;
                                        } else {
                                            if (!t_2.b(this.explanation, that.explanation)) {
                                                return false;
                                            } else {
                                                if (!t_2.b(this.explanationList, that.explanationList)) {
                                                    return false;
                                                } else {
                                                    if (this.hasStructure != that.hasStructure) {
                                                        return false;
                                                    } else {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Folds each field as result = (result + h) * 31, using 0 for a null string. This keeps the
     * hash in step with equals field for field; for example, topic "a" (hash 97) contributes 97 *
     * 31 = 3007 before intro's hash is added.
     */
    public int hashCode() {
        String topic = this.topic;
        int result = (topic == null ? 0 : topic.hashCode()) * 31;
        String intro = this.intro;
        result = (result + (intro == null ? 0 : intro.hashCode())) * 31;
        String example = this.example;
        result = (result + (example == null ? 0 : example.hashCode())) * 31;
        String advice = this.advice;
        // advice and adviceList are folded in one expression, but with the same per-field step:
        // advice's term is multiplied by 31, the list hash is added, then the sum is multiplied by
        // 31 again.
        result = ((result + (advice == null ? 0 : advice.hashCode())) * 31 + this.adviceList.hashCode()) * 31;
        String scene = this.scene;
        result = (result + (scene == null ? 0 : scene.hashCode())) * 31;
        String expressions = this.expressions;
        result = (result + (expressions == null ? 0 : expressions.hashCode())) * 31;
        String tips = this.tips;
        result = (result + (tips == null ? 0 : tips.hashCode())) * 31;
        String explanation = this.explanation;
        // The final step adds Boolean.hashCode (1231 for true, 1237 for false) with no trailing
        // multiply, so hasStructure shifts the hash by a difference of 6 between its two values.
        return ((result + (explanation == null ? 0 : explanation.hashCode())) * 31 + this.explanationList.hashCode()) * 31 + Boolean.hashCode(this.hasStructure);
    }

    /**
     * Null sections print as the text "null", since they are joined by string concatenation.
     */
    public String toString() {
        return "ParsedCustomAnswer(topic=" + this.topic + ", intro=" + this.intro + ", example=" + this.example + ", advice=" + this.advice + ", adviceList=" + this.adviceList + ", scene=" + this.scene + ", expressions=" + this.expressions + ", tips=" + this.tips + ", explanation=" + this.explanation + ", explanationList=" + this.explanationList + ", hasStructure=" + this.hasStructure + ")";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ParsedCustomAnswer(String topic, String intro, String example, String advice, List adviceList, String scene, String expressions, String tips, String explanation, List explanationList, boolean hasStructure, int mask, k_2 marker) {
        // Bits follow parameter order: 1 topic, 2 intro, 4 example, 8 advice, 0x10 adviceList,
        // 0x20 scene, 0x40 expressions, 0x80 tips, 0x100 explanation, 0x200 explanationList and
        // 0x400 hasStructure. String sections default to null, the lists to r_2.n() and the flag
        // to false. For example, mask 0x11 nulls topic and replaces adviceList with r_2.n(),
        // keeping every other argument.
        this((mask & 1) != 0 ? null : topic, (mask & 2) != 0 ? null : intro, (mask & 4) != 0 ? null : example, (mask & 8) != 0 ? null : advice, (mask & 0x10) != 0 ? r_2.n() : adviceList, (mask & 0x20) != 0 ? null : scene, (mask & 0x40) != 0 ? null : expressions, (mask & 0x80) != 0 ? null : tips, (mask & 0x100) != 0 ? null : explanation, (mask & 0x200) != 0 ? r_2.n() : explanationList, (mask & 0x400) != 0 ? false : hasStructure);
    }
}
