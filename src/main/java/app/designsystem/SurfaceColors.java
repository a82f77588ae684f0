/*
 * Defines the surface palette as static long color values built once during class initialization
 * through l0_2. Role-named aliases copy those values, and getters return the base colors.
 */
package app.designsystem;

import n1.l0_2;

public final class SurfaceColors {
    public static final SurfaceColors instance = new SurfaceColors();

    public static final long container = l0_2.d(4294111986L);

    /**
     * highlight uses the same l0_2.d literal as AccentColors.accent, and shadow below uses the
     * same l0_2.b argument as AccentColors.shadow.
     */
    public static final long highlight = l0_2.d(4278221567L);

    public static final long onSurface = l0_2.d(4292532958L);

    public static final long outline = l0_2.d(4287269518L);

    public static final long shadow = l0_2.b(1245461571);

    public static final long warning = l0_2.d(4294916912L);
    public static final long white = l0_2.d(4294967295L);

    // ActionSheet reads these colors by their role in the sheet.
    public static final long groupBackground = container;
    /**
     * The aliases copy values set above during static initialization and have no getters, so
     * callers read them as fields.
     */
    public static final long cancelBackground = white;
    public static final long pressedBackground = onSurface;
    public static final long text = highlight;
    public static final long destructiveText = warning;
    public static final long summaryText = outline;
    public static final long divider = shadow;

    public final long getContainer() {
        return container;
    }

    public final long getHighlight() {
        return highlight;
    }

    public final long getOnSurface() {
        return onSurface;
    }

    public final long getOutline() {
        return outline;
    }

    public final long getShadow() {
        return shadow;
    }

    public final long getWarning() {
        return warning;
    }

    public final long getWhite() {
        return white;
    }
}
