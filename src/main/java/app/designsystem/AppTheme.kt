package app.designsystem

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontFamily

/** The app colors that the nearest appTheme provides. */
val MaterialTheme.appColors: AppColors get() = AppTheme.getAppColors(this, currentComposer, 0)

/** The app's one font family, under the names that callers read it by. */
val fallbackFontFamilies: FontFamily get() = FontFallbacksKt.getFallbackFontFamilies()

fun bodyFontFamily(): FontFamily = FontFallbacksKt.getFontFamilies()

/** ActionSheet lists SheetActions and takes its iOS-style colors from SurfaceColors. */
typealias ActionSheetAction = SheetAction

typealias ActionSheetColors = SurfaceColors
