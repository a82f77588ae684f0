package app.designsystem;

import n1.l0_2;

/**
 * Fixed app colors, each built once by l0_2.d from a 32-bit literal. color11 equals color19 and
 * color04 equals color29, so changing one of a pair leaves the other as it was. color17 also
 * equals SecondaryPalette.color02.
 */
public final class ColorPalette {
    public static final long color01 = l0_2.d(4294638070L);
    public static final long color02 = l0_2.d(4294111465L);
    public static final long color03 = l0_2.d(4294308587L);
    public static final long color04 = l0_2.d(4294637813L);
    public static final long color05 = l0_2.d(4294967295L);
    public static final long color06 = l0_2.d(4294835191L);
    public static final long color07 = l0_2.d(4293914089L);
    public static final long color08 = l0_2.d(4293321952L);
    public static final long color09 = l0_2.d(4293255381L);
    public static final long color10 = l0_2.d(4292427557L);
    public static final long color11 = l0_2.d(4290794821L);
    public static final long color12 = l0_2.d(4290920716L);
    public static final long color13 = l0_2.d(4279203438L);
    public static final long color14 = l0_2.d(4282595530L);
    public static final long color15 = l0_2.d(4290007817L);
    public static final long color16 = l0_2.d(4293304892L);
    public static final long color17 = l0_2.d(4283071577L);
    public static final long color18 = l0_2.d(4283723386L);
    public static final long color19 = l0_2.d(4290794821L);
    public static final long color20 = l0_2.d(4284186531L);
    public static final long color21 = l0_2.d(4288375447L);
    public static final long color22 = l0_2.d(4281084972L);
    public static final long color23 = l0_2.d(4286084980L);
    public static final long color24 = l0_2.d(4288387735L);
    public static final long color25 = l0_2.d(4284308829L);
    public static final long color26 = l0_2.d(4279899925L);
    public static final long color27 = l0_2.d(4280688669L);
    public static final long color28 = l0_2.d(4282201907L);
    public static final long color29 = l0_2.d(4294637813L);
    public static final long color30 = l0_2.d(4283056959L);
    public static final long color31 = l0_2.d(4293298805L);

    /**
     * Shared instance. Its getters only return the static fields, so both ways of reading give the
     * same values.
     */
    public static final ColorPalette instance = new ColorPalette();

    /**
     * Getters follow no numeric order, and none exists for color25. That value is reachable only
     * through the static field.
     */
    public final long getColor24() {
        return color24;
    }

    public final long getColor16() {
        return color16;
    }

    public final long getColor01() {
        return color01;
    }

    public final long getColor02() {
        return color02;
    }

    public final long getColor15() {
        return color15;
    }

    public final long getColor14() {
        return color14;
    }

    public final long getColor11() {
        return color11;
    }

    public final long getColor13() {
        return color13;
    }

    public final long getColor08() {
        return color08;
    }

    public final long getColor10() {
        return color10;
    }

    public final long getColor05() {
        return color05;
    }

    public final long getColor31() {
        return color31;
    }

    public final long getColor26() {
        return color26;
    }

    public final long getColor29() {
        return color29;
    }

    public final long getColor30() {
        return color30;
    }

    public final long getColor27() {
        return color27;
    }

    public final long getColor28() {
        return color28;
    }

    public final long getColor18() {
        return color18;
    }

    public final long getColor17() {
        return color17;
    }

    public final long getColor03() {
        return color03;
    }

    public final long getColor04() {
        return color04;
    }

    public final long getColor09() {
        return color09;
    }

    public final long getColor06() {
        return color06;
    }

    public final long getColor12() {
        return color12;
    }

    public final long getColor19() {
        return color19;
    }

    public final long getColor21() {
        return color21;
    }

    public final long getColor20() {
        return color20;
    }

    public final long getColor07() {
        return color07;
    }

    public final long getColor22() {
        return color22;
    }

    public final long getColor23() {
        return color23;
    }
}
