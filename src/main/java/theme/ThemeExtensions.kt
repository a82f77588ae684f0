package theme

import androidx.compose.material3.z0_2
import androidx.compose.runtime.Composer

/** The app colors, read as extended colors by Java callers. */
fun getExtendedColors(theme: z0_2, composer: Composer, changed: Int): AppColors = getAppColors(theme, composer, changed)
