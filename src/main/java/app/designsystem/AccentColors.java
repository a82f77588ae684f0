/*
 * Defines the accent palette as static long color values, each built once during class
 * initialization by a call on l0_2 with a literal, plus a shared instance whose getters return the
 * same constants.
 */
package app.designsystem;

import n1.l0_2;

public final class AccentColors {
    public static final AccentColors instance = new AccentColors();

    public static final long accent = l0_2.d(4278221567L);

    public static final long black = l0_2.d(4278190080L);

    public static final long muted = l0_2.d(4293059302L);

    public static final long shadow = l0_2.b(1245461571);
    public static final long surface = l0_2.d(4294375158L);

    // appAlertDialog reads the title and message color, the separator and the pressed tint by
    // these names.
    public static final long textPrimary = black;
    /**
     * Aliases copy values set above during static initialization, so each always equals its
     * source.
     */
    public static final long divider = shadow;
    public static final long pressed = muted;

    public final long getAccent() {
        return accent;
    }

    public final long getBlack() {
        return black;
    }

    public final long getMuted() {
        return muted;
    }

    public final long getShadow() {
        return shadow;
    }

    public final long getSurface() {
        return surface;
    }
}
