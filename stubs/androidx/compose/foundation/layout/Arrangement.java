// Stand-in for androidx.compose.foundation.layout.Arrangement: arrangements are not laid out, so one value stands for all.
package androidx.compose.foundation.layout;

public class Arrangement {
    public static final e_2 a = new e_2();
    public static final e_2 INSTANCE = a;
    private static final Spacing SPACING = new Spacing();
    public static final e_2.f_2 Center = SPACING;
    public static final e_2.f_2 Start = SPACING;
    public static final e_2.f_2 Top = SPACING;

    public static e_2.f_2 spacedBy(float space) {
        return SPACING;
    }

    /** spacedBy(space, alignment): the items' alignment is not placed either. */
    public static e_2.f_2 spacedBy(float space, androidx.compose.ui.Alignment.Horizontal alignment) {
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
}
