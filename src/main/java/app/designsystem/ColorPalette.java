/*
 * Holds 31 long color constants, each computed once at class load by passing a literal to l0_2.d.
 * It exposes them through two sets of instance getters, numbered ones and role-named ones, which
 * return the same static fields. Both singleton references point at one shared object. The getters
 * read only static state, so the result never depends on which instance is used.
 */
package app.designsystem;

import n1.l0_2;

public final class ColorPalette {
    /**
     * Static finals are initialized in declaration order before instance is created, so every
     * getter sees set values. Reading a public field directly or through a getter yields the same
     * long.
     */
    public static final long color01 = l0_2.d(4294638070L);
    public static final long color02 = l0_2.d(4294111465L);
    public static final long color03 = l0_2.d(4294308587L);
    /**
     * color04 and color29 share a literal, so getSurface and getDarkOnBackground return equal
     * values. They are separate fields, so editing one literal does not change the other.
     */
    public static final long color04 = l0_2.d(4294637813L);
    public static final long color05 = l0_2.d(4294967295L);
    public static final long color06 = l0_2.d(4294835191L);
    public static final long color07 = l0_2.d(4293914089L);
    public static final long color08 = l0_2.d(4293321952L);
    public static final long color09 = l0_2.d(4293255381L);
    public static final long color10 = l0_2.d(4292427557L);
    /**
     * color11 and color19 share a literal, so getError, getBadgeBackground, getColor11 and
     * getColor19 all return the same value until one of the literals is edited.
     */
    public static final long color11 = l0_2.d(4290794821L);
    public static final long color12 = l0_2.d(4290920716L);
    public static final long color13 = l0_2.d(4279203438L);
    public static final long color14 = l0_2.d(4282595530L);
    public static final long color15 = l0_2.d(4290007817L);
    public static final long color16 = l0_2.d(4293304892L);
    /**
     * Same literal as SecondaryPalette.color02, held independently in each class.
     */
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
     * Created after every color field, and INSTANCE below aliases this same object, so both names
     * compare equal.
     */
    public static final ColorPalette instance = new ColorPalette();

    /**
     * Each numbered getter returns the field with its own number, although the getters are listed
     * out of order. A role getter and the numbered getter for the same field therefore always
     * agree.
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

    /**
     * AppTheme reads the palette by role. The roles follow the numbered order, matched by value:
     * light backgrounds and lines (01 to 09), brand and status colors (10 to 21), text (22 to 24)
     * and the dark set (26 to 31), whose darkOutlineVariant literal is color28 and whose primary
     * and accent are the lighter tones of color10 and color12.
     */
    public static final ColorPalette INSTANCE = instance;

    /**
     * For example, getPrimary and getColor10 return the identical long, and getTextTertiary and
     * getColor24 do as well.
     */
    public final long getBackground() {
        return color01;
    }

    public final long getBackgroundSecondary() {
        return color02;
    }

    public final long getBackgroundTertiary() {
        return color03;
    }

    public final long getSurface() {
        return color04;
    }

    public final long getCardBackground() {
        return color05;
    }

    public final long getSurfaceContainer() {
        return color06;
    }

    public final long getSurfaceVariant() {
        return color07;
    }

    public final long getOutlineVariant() {
        return color08;
    }

    public final long getOutline() {
        return color09;
    }

    public final long getPrimary() {
        return color10;
    }

    public final long getError() {
        return color11;
    }

    public final long getAccent() {
        return color12;
    }

    public final long getInfo() {
        return color13;
    }

    public final long getLink() {
        return color14;
    }

    public final long getWarning() {
        return color15;
    }

    public final long getHighlight() {
        return color16;
    }

    public final long getSuccess() {
        return color17;
    }

    public final long getOverlay() {
        return color18;
    }

    public final long getBadgeBackground() {
        return color19;
    }

    public final long getSecondary() {
        return color20;
    }

    public final long getTertiary() {
        return color21;
    }

    public final long getOnBackground() {
        return color22;
    }

    public final long getOnSurfaceVariant() {
        return color23;
    }

    public final long getTextTertiary() {
        return color24;
    }

    /**
     * Only these method bodies tie a dark role to a number, so renumbering fields means checking
     * each dark getter by hand. For instance, getDarkPrimary reads color31.
     */
    public final long getDarkBackground() {
        return color26;
    }

    public final long getDarkSurface() {
        return color27;
    }

    public final long getDarkSurfaceVariant() {
        return color28;
    }

    public final long getDarkOnBackground() {
        return color29;
    }

    public final long getDarkOutline() {
        return color30;
    }

    public final long getDarkPrimary() {
        return color31;
    }
}
