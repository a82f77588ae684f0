package app.designsystem;

import com.solvanix.android.R;

/**
 * The bundled font files: a primary and a secondary family, each in four weights.
 */
public final class FontResources {
    public static final int primaryBold = R.font.primary_bold;
    public static final int primarySemiBold = R.font.primary_semibold;
    public static final int primaryMedium = R.font.primary_medium;
    public static final int primaryRegular = R.font.primary_regular;
    public static final int secondaryBold = R.font.secondary_bold;
    public static final int secondarySemiBold = R.font.secondary_semibold;
    public static final int secondaryMedium = R.font.secondary_medium;
    public static final int secondaryRegular = R.font.secondary_regular;
}
