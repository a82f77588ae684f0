/*
 * Holds five long color constants built once from literals via l0_2.d and read through getters on
 * one shared object that instance and INSTANCE both reference.
 */
package app.designsystem;

import n1.l0_2;

public final class SecondaryPalette {
    public static final long color01 = l0_2.d(4287326484L);
    /**
     * Same literal as ColorPalette.color17, kept as an independent field.
     */
    public static final long color02 = l0_2.d(4283071577L);
    public static final long color03 = l0_2.d(4291198030L);
    public static final long color04 = l0_2.d(4285225850L);
    public static final long color05 = l0_2.d(4283065968L);

    public static final SecondaryPalette instance = new SecondaryPalette();
    public static final SecondaryPalette INSTANCE = instance;

    public final long getColor02() {
        return color02;
    }

    public final long getColor05() {
        return color05;
    }

    public final long getColor01() {
        return color01;
    }

    public final long getColor03() {
        return color03;
    }

    public final long getColor04() {
        return color04;
    }
}
