/*
 * Re-exposes the design system's colors, font families and status-bar top inset under the names
 * this package's callers use. Every member only forwards to the design system, so nothing here
 * holds state of its own.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import app.designsystem.appColors as designAppColors

// The design system's theme parts under the names that callers in this package's imports use.

typealias AppColors = app.designsystem.AppColors

val MaterialTheme.appColors: AppColors get() = designAppColors

fun MaterialTheme.talkaaColors(): AppColors = designAppColors

val appFontFamily: FontFamily get() = app.designsystem.FontFallbacksKt.getFontFamilies()

/**
 * Both this property and appFontFamily would get a JVM getter named getAppFontFamily, so this one
 * is renamed to avoid the clash.
 */
val AppFontFamily: FontFamily @JvmName("appFontFamily2") get() = appFontFamily

val TitleFontFamily: FontFamily get() = appFontFamily

val fallbackFontFamilies: FontFamily get() = app.designsystem.FontFallbacksKt.getFallbackFontFamilies()

@Composable
fun screenTopInset(): Dp = app.designsystem.statusBarTopInset()
