package theme

import androidx.compose.material3.z0_2
import androidx.compose.runtime.Composer

/** The app colors in the compiled form that Java callers use. */
fun getAppColors(theme: z0_2, composer: Composer, changed: Int): AppColors =
    app.designsystem.AppTheme.getAppColors(theme, composer as u0.s_2, changed)
