// Stand-in for androidx.compose.foundation.layout.Arrangement: arrangements are not laid out, so one value stands for all.
package androidx.compose.foundation.layout;

public class Arrangement {
    public static final e_2 a = new e_2();
    public static final e_2 INSTANCE = a;
    private static final Spacing SPACING = new Spacing();
    public static final e_2.f_2 Center = SPACING;
    public static final e_2.f_2 Start = SPACING;
    public static final e_2.f_2 Top = SPACING;
    public static final e_2.f_2 End = SPACING;

    public static e_2.f_2 spacedBy(float space) {
        return SPACING;
    }

    public static final e_2.f_2 SpaceEvenly = SPACING;
    public static final e_2.f_2 SpaceBetween = SPACING;
    public static final e_2.f_2 Bottom = SPACING;

    /** spacedBy(space, alignment): spaces are not laid out. */
    public static e_2.f_2 spacedBy(float space, Object alignment) {
        return SPACING;
    }

    /** SpaceBetween. */
    public final e_2.f_2 d() {
        return SPACING;
    }

    /** Center. */
    public final e_2.f_2 b() {
        return SPACING;
    }

    /** Start. */
    public final e_2.f_2 f() {
        return SPACING;
    }

    /** Top. */
    public final e_2.f_2 g() {
        return SPACING;
    }

    /** spacedBy(space). */
    public final e_2.f_2 n(float space) {
        return SPACING;
    }

    /** spacedBy(space, alignment) for a column. */
    public final e_2.f_2 p(float space, Object alignment) {
        return SPACING;
    }

    public interface Horizontal {
    }

    public interface Vertical {
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
    }

    /** Arrangement.Horizontal under its shrunk name. */
    public interface e_3 extends Horizontal {
    }

    private static final class Spacing implements e_2.f_2 {
    }

    /** getTop, as source-level compiled callers name it. */
    public final e_2.f_2 getTop() {
        return SPACING;
    }
}
