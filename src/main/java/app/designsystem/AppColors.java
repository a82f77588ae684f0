package app.designsystem;

/**
 * The app's extra color set, beside the Material color scheme: AppTheme builds a light and a dark
 * set, and appTheme provides one of them through AppTheme.LocalAppColors. Some colors are also
 * read under the names their callers use, listed after the plain getters.
 */
public final class AppColors {
    public final long background;
    public final long backgroundSecondary;
    public final long backgroundTertiary;
    public final long cardBackground;
    public final long surface;
    public final long divider;
    public final long error;
    public final long accent;
    public final long success;
    public final long warning;
    public final long info;
    public final long highlight;
    public final long link;
    public final long badgeBackground;
    public final long overlay;
    public final long secondary;
    public final long tertiary;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long shadow;
    public final boolean isDark;

    public AppColors(long background, long backgroundSecondary, long backgroundTertiary, long cardBackground, long surface,
            long divider, long error, long accent, long success, long warning, long info, long highlight, long link,
            long badgeBackground, long overlay, long secondary, long tertiary, long textPrimary, long textSecondary,
            long textTertiary, long shadow, boolean isDark, xe.k_2 marker) {
        this.background = background;
        this.backgroundSecondary = backgroundSecondary;
        this.backgroundTertiary = backgroundTertiary;
        this.cardBackground = cardBackground;
        this.surface = surface;
        this.divider = divider;
        this.error = error;
        this.accent = accent;
        this.success = success;
        this.warning = warning;
        this.info = info;
        this.highlight = highlight;
        this.link = link;
        this.badgeBackground = badgeBackground;
        this.overlay = overlay;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.shadow = shadow;
        this.isDark = isDark;
    }

    /**
     * Bit i of mask keeps color i (in constructor order) from colors; bit 21 keeps isDark.
     */
    public static AppColors copy$default(AppColors colors, long background, long backgroundSecondary, long backgroundTertiary,
            long cardBackground, long surface, long divider, long error, long accent, long success, long warning, long info,
            long highlight, long link, long badgeBackground, long overlay, long secondary, long tertiary, long textPrimary,
            long textSecondary, long textTertiary, long shadow, boolean isDark, int mask, Object marker) {
        return new AppColors((mask & 0x1) != 0 ? colors.background : background,
                (mask & 0x2) != 0 ? colors.backgroundSecondary : backgroundSecondary,
                (mask & 0x4) != 0 ? colors.backgroundTertiary : backgroundTertiary,
                (mask & 0x8) != 0 ? colors.cardBackground : cardBackground,
                (mask & 0x10) != 0 ? colors.surface : surface,
                (mask & 0x20) != 0 ? colors.divider : divider,
                (mask & 0x40) != 0 ? colors.error : error,
                (mask & 0x80) != 0 ? colors.accent : accent,
                (mask & 0x100) != 0 ? colors.success : success,
                (mask & 0x200) != 0 ? colors.warning : warning,
                (mask & 0x400) != 0 ? colors.info : info,
                (mask & 0x800) != 0 ? colors.highlight : highlight,
                (mask & 0x1000) != 0 ? colors.link : link,
                (mask & 0x2000) != 0 ? colors.badgeBackground : badgeBackground,
                (mask & 0x4000) != 0 ? colors.overlay : overlay,
                (mask & 0x8000) != 0 ? colors.secondary : secondary,
                (mask & 0x10000) != 0 ? colors.tertiary : tertiary,
                (mask & 0x20000) != 0 ? colors.textPrimary : textPrimary,
                (mask & 0x40000) != 0 ? colors.textSecondary : textSecondary,
                (mask & 0x80000) != 0 ? colors.textTertiary : textTertiary,
                (mask & 0x100000) != 0 ? colors.shadow : shadow,
                (mask & 0x200000) != 0 ? colors.isDark : isDark, null);
    }

    public final long getBackground() {
        return this.background;
    }

    public final long getCardBackground() {
        return this.cardBackground;
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getDivider() {
        return this.divider;
    }

    public final long getAccent() {
        return this.accent;
    }

    public final long getTextPrimary() {
        return this.textPrimary;
    }

    public final long getTextSecondary() {
        return this.textSecondary;
    }

    public final long getTextTertiary() {
        return this.textTertiary;
    }

    /** textPrimary under the name source-level callers read. */
    public final long getPrimaryText() {
        return this.textPrimary;
    }

    /** textSecondary under the name the profile's free-user badge reads. */
    public final long getFreeBadgeContent() {
        return this.textSecondary;
    }

    /** textTertiary under the name the voice sheet reads for muted text. */
    public final long getTextMuted() {
        return this.textTertiary;
    }

    /** textSecondary under the name source-level callers read. */
    public final long getSecondaryText() {
        return this.textSecondary;
    }

    public final long getShadow() {
        return this.shadow;
    }

    public final long getBorder() {
        return this.divider;
    }

    public final long getPrimary() {
        return this.accent;
    }

    public final long getOnSurface() {
        return this.textPrimary;
    }

    public final long getOnSurfaceVariant() {
        return this.textSecondary;
    }

    public final long getOutline() {
        return this.textTertiary;
    }

    public final long getContainerColor() {
        return this.surface;
    }

    public final long getContentColor() {
        return this.textPrimary;
    }

    public final long getBorderColor() {
        return this.divider;
    }

    /** The border of the font size preview panel and slider, under the name those pieces read. */
    public final long getVariantBorder() {
        return this.divider;
    }

    public final long i() {
        return this.background;
    }

    public final long j() {
        return this.divider;
    }

    public final long k() {
        return this.surface;
    }

    public final long o() {
        return this.textSecondary;
    }

    public final long p() {
        return this.textPrimary;
    }

    public final long q() {
        return this.textTertiary;
    }

    public final long r() {
        return this.textSecondary;
    }

    // Callers elsewhere read the colors under these names.
    /** The follow-up chips' fill: backgroundSecondary. */
    public final long getChipBackground() {
        return this.backgroundSecondary;
    }

    /** The follow-up chips' border: the divider. */
    public final long getChipBorder() {
        return this.divider;
    }

    /** The follow-up hint's green: success. */
    public final long getFluencyGreen() {
        return this.success;
    }

    public final long primary() {
        return getPrimary();
    }

    public final long surface() {
        return this.surface;
    }

    public final long textPrimary() {
        return this.textPrimary;
    }

    public final long textSecondary() {
        return this.textSecondary;
    }

    public final long divider() {
        return this.divider;
    }

    public final long textMuted() {
        return this.textTertiary;
    }

    public final long getLogoBackground() {
        return getPrimary();
    }

    // The brand logo and the captcha's load-failed text read the colors under these names.
    public final long getBrandColor() {
        return getPrimary();
    }

    public final long getFailureText() {
        return getTextTertiary();
    }

    // The teaching content's close button reads its tint under this name.
    public final long getCloseButtonColor() {
        return this.textSecondary;
    }

    // The home dashboard's "点击了解" text reads the primary text colour under this name.
    public final long getTextColor() {
        return this.textPrimary;
    }
}
