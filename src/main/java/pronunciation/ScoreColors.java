/*
 * Holds fixed colors as packed long values, each built by ColorKt.d from a numeric literal, plus
 * two six-entry lists of Color objects. All of them are static and set once when the class loads.
 * The instance getters, including the two tint getters, only return those static values, so
 * callers going through INSTANCE and callers reading the fields see the same numbers.
 */
package pronunciation;

import java.util.List;

import kotlin.collections.r_2;

import n1.Color;
import n1.ColorKt;

public final class ScoreColors {
    public static final int $stable;
    public static final long warmWhite;
    public static final long darkGold;
    public static final long green;
    public static final long terracotta;
    public static final long slateBlue;
    public static final long red;
    public static final long gray1A;
    public static final long gray2C;
    public static final long warmGray;
    public static final long offWhite;
    public static final long stone;
    public static final long lightStone;
    public static final long gray5A;
    public static final long gray3A;
    public static final long gray4A;
    public static final long gray6A;
    public static final long gray9A;
    public static final ScoreColors INSTANCE = new ScoreColors();
    /**
     * Static initializers run in source order, so both palettes are built before the static block
     * below assigns the named colors. A palette entry that read a named field here would get 0,
     * which is why they repeat literals. None of this list's literals match a named color.
     */
    public static final List lightPalette = r_2.q(new Color[]{Color.g(ColorKt.d(4294637296L)), Color.g(ColorKt.d(4294308072L)), Color.g(ColorKt.d(4293979107L)), Color.g(ColorKt.d(4294439917L)), Color.g(ColorKt.d(4294110694L)), Color.g(ColorKt.d(4294505710L))});
    /**
     * Entries one, two, five and six repeat the literals of darkGold, green, terracotta and
     * slateBlue. They are separate copies, so editing one of those constants leaves this list
     * unchanged.
     */
    public static final List accentPalette = r_2.q(new Color[]{Color.g(ColorKt.d(4287326484L)), Color.g(ColorKt.d(4283071577L)), Color.g(ColorKt.d(4285222461L)), Color.g(ColorKt.d(4284186531L)), Color.g(ColorKt.d(4291198030L)), Color.g(ColorKt.d(4283065968L))});

    static {
        // The named colors receive their values only here, after INSTANCE and both palettes
        // already exist.
        $stable = 8;
        warmWhite = ColorKt.d(4294637813L);
        offWhite = ColorKt.d(4294769914L);
        stone = ColorKt.d(4291873988L);
        lightStone = ColorKt.d(4293321952L);
        gray5A = ColorKt.d(4284111450L);
        gray3A = ColorKt.d(4282006074L);
        gray4A = ColorKt.d(4283058762L);
        gray6A = ColorKt.d(4285164138L);
        gray9A = ColorKt.d(4288322202L);
        darkGold = ColorKt.d(4287326484L);
        green = ColorKt.d(4283071577L);
        terracotta = ColorKt.d(4291198030L);
        slateBlue = ColorKt.d(4283065968L);
        red = ColorKt.d(4290794821L);
        gray1A = ColorKt.d(4279900698L);
        gray2C = ColorKt.d(4281084972L);
        warmGray = ColorKt.d(4288387735L);
    }

    /**
     * Each getter returns the static field it is named after.
     */
    public final long getWarmWhite() {
        return warmWhite;
    }

    public final long getDarkGold() {
        return darkGold;
    }

    public final long getGreen() {
        return green;
    }

    public final long getTerracotta() {
        return terracotta;
    }

    public final long getSlateBlue() {
        return slateBlue;
    }

    public final long getRed() {
        return red;
    }

    public final long getGray1A() {
        return gray1A;
    }

    public final long getGray2C() {
        return gray2C;
    }

    public final long getWarmGray() {
        return warmGray;
    }

    public final long getOffWhite() {
        return offWhite;
    }

    public final long getStone() {
        return stone;
    }

    public final long getLightStone() {
        return lightStone;
    }

    public final long getGray5A() {
        return gray5A;
    }

    public final long getGray3A() {
        return gray3A;
    }

    public final long getGray4A() {
        return gray4A;
    }

    public final long getGray6A() {
        return gray6A;
    }

    public final long getGray9A() {
        return gray9A;
    }

    /** The back arrow's tint: the near-black text gray. */
    public final long getBackTint() {
        return gray1A;
    }

    /** The close icon's tint: the softer gray of secondary marks. */
    public final long getCloseTint() {
        return gray5A;
    }
}
