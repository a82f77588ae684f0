// Stand-in for androidx.compose.foundation.DarkThemeKt under its shrunk name: a is isSystemInDarkTheme.
package p;

import android.content.res.Configuration;

public final class u_2 {
    public static boolean a(androidx.compose.runtime.Composer composer, int changed) {
        return (composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
