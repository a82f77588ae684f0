/*
 * Pairs a list of Part2CueBullet with a list of Part2AdaptSection. The constructor stores both
 * references as given, so later changes to those lists show through the getters, equals and
 * hashCode.
 */
package app.dictionary;

import java.util.List;

import xe.t_2;

public final class Part2AdaptGroup {
    public final List<com.solvanix.android.core.model.Part2CueBullet> bullets;
    public final List<com.solvanix.android.core.model.Part2AdaptSection> sections;

    public Part2AdaptGroup(List bullets, List sections) {
        t_2.f(bullets, "bullets");
        t_2.f(sections, "sections");
        this.bullets = bullets;
        this.sections = sections;
    }

    public final List<com.solvanix.android.core.model.Part2CueBullet> getBullets() {
        return this.bullets;
    }

    public final List<com.solvanix.android.core.model.Part2AdaptSection> getSections() {
        return this.sections;
    }

    public String toString() {
        List list = this.bullets;
        List list2 = this.sections;
        return "Part2AdaptGroup(bullets=" + list + ", sections=" + list2 + ")";
    }

    public final Part2AdaptGroup copy(List bullets, List sections) {
        t_2.f(bullets, "bullets");
        t_2.f(sections, "sections");
        return new Part2AdaptGroup(bullets, sections);
    }

    /**
     * Bit 1 keeps the current bullets and bit 2 the current sections in place of the arguments,
     * and obj is unused. Mask 3 yields a group holding the same two lists, while mask 0 uses both
     * arguments.
     */
    public static Part2AdaptGroup copy$default(Part2AdaptGroup part2AdaptGroup, List list, List list2, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            list = part2AdaptGroup.bullets;
        }
        if ((i2 & 2) != 0) {
            list2 = part2AdaptGroup.sections;
        }
        return part2AdaptGroup.copy(list, list2);
    }

    /**
     * The bullets' hash times 31 plus the sections' hash, so two empty lists (hash 1 each) give
     * 32.
     */
    public int hashCode() {
        int result = this.bullets.hashCode() * 31;
        return result + this.sections.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Part2AdaptGroup)) return false;
        Part2AdaptGroup o = (Part2AdaptGroup) other;
        if (!t_2.b(this.bullets, o.bullets)) return false;
        if (!t_2.b(this.sections, o.sections)) return false;
        return true;
    }
}
