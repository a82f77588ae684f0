/*
 * Exposes the design system under the names source-level callers use: theme colours, font
 * families, system-bar insets, background modifiers and a few components. Each entry delegates to
 * the compiled AppTheme, FontFallbacksKt or ImmersiveInsetsKt, passing the current composer and
 * zero change flags where the call needs them. Many names are aliases of one value, so changing an
 * underlying function changes all of its aliases.
 */
package app.designsystem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

// The theme's parts under the names that source-level callers use.

/** The app colors that the nearest appTheme provides. */
val MaterialTheme.appColors: AppColors get() = AppTheme.getAppColors(this, currentComposer, 0)

/**
 * extendedColors and colors return the same AppColors as appColors.
 */
val MaterialTheme.extendedColors: AppColors get() = appColors

val MaterialTheme.colors: AppColors get() = appColors

/** appColors in the compiled form that Java callers use, under both names. */
fun getAppColors(theme: MaterialTheme, composer: Composer, changed: Int): AppColors = AppTheme.getAppColors(theme, composer as u0.s_2, changed)

/**
 * The Composer is cast to the compiled composer type, so passing any other Composer implementation
 * throws ClassCastException.
 */
fun appColors(theme: MaterialTheme, composer: Composer, changed: Int): AppColors = AppTheme.getAppColors(theme, composer as u0.s_2, changed)

/** The app's one font family. */
val fallbackFontFamilies: FontFamily get() = FontFallbacksKt.getFallbackFontFamilies()

/**
 * The JvmName lets Java call this as fallbackFontFamilies(). Without it, it would clash with the
 * property getter getFallbackFontFamilies.
 */
@JvmName("fallbackFontFamilies")
fun getFallbackFontFamilies(): FontFamily = FontFallbacksKt.getFallbackFontFamilies()

/**
 * Unlike fallbackFontFamilies, these read getFontFamilies, and every font name from here down
 * returns that same family.
 */
val appFontFamily: FontFamily get() = FontFallbacksKt.getFontFamilies()

val AppFontFamily: FontFamily @JvmName("appFontFamily") get() = FontFallbacksKt.getFontFamilies()

val BrandFontFamily: FontFamily get() = FontFallbacksKt.getFontFamilies()

val serifFontFamily: FontFamily get() = FontFallbacksKt.getFontFamilies()

val regularFontFamily: FontFamily get() = FontFallbacksKt.getFontFamilies()

fun regularFontFamily(): FontFamily = regularFontFamily

fun bodyFontFamily(): FontFamily = FontFallbacksKt.getFontFamilies()

fun regularFontFor(): FontFamily = FontFallbacksKt.getFontFamilies()

/** Insets, in dp. */
@Composable
fun statusBarTopInset(): Dp = ImmersiveInsetsKt.statusBarTopInset(currentComposer, 0)

val statusBarTopInset: Dp @Composable get() = statusBarTopInset()

/**
 * statusBarHeight is the same top inset under another name.
 */
@Composable
fun statusBarHeight(): Dp = statusBarTopInset()

@Composable
fun navBarBottomInset(): Dp = ImmersiveInsetsKt.navBarBottomInset(currentComposer, 0)

@Composable
fun navigationBarHeight(): Dp = navBarBottomInset()

/** navigationBarHeight in the compiled form that Java callers use. */
fun navigationBarHeight(composer: Composer, changed: Int): Dp = ImmersiveInsetsKt.navBarBottomInset(composer as u0.s_2, changed)

/**
 * Returns the tab content's bottom inset, not the navigation bar inset that navBarBottomInset
 * gives.
 */
@Composable
fun immersiveBottomInset(): Dp = ImmersiveInsetsKt.tabContentBottomInset(currentComposer, 0)

fun Modifier.immersivePageBackground(color: Color): Modifier = ImmersiveInsetsKt.immersivePageBackground(this, color)

/**
 * immersiveBackground and appBackground are immersivePageBackground under other names.
 */
fun Modifier.immersiveBackground(color: Color): Modifier = immersivePageBackground(color)

fun Modifier.appBackground(color: Color): Modifier = immersivePageBackground(color)

/** Components. */
@Composable
fun AppCard(modifier: Modifier = Modifier, contentPadding: PaddingValues? = null, content: @Composable () -> Unit) =
    AppTheme.appCard(modifier as d_2, contentPadding as androidx.compose.foundation.layout.n1_2?, { _: Any?, _: Any? -> content() },
        currentComposer, 0, if (contentPadding == null) 2 else 0)

/**
 * Both trailing ints are 0, so the compiled button takes every argument as given, including the
 * defaults filled in here.
 */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    AppTheme.appPrimaryButton(text, { onClick() }, modifier as d_2, enabled, currentComposer, 0, 0)

/**
 * AppAlertDialog is membershipAlert under another name, with the same arguments.
 */
@Composable
fun AppAlertDialog(message: String, onDismiss: () -> Unit, onUpgrade: (() -> Unit)?) = membershipAlert(message, onDismiss, onUpgrade)

/** ActionSheet lists SheetActions and takes its iOS-style colors from SurfaceColors. */
typealias ActionSheetAction = SheetAction

typealias ActionSheetColors = SurfaceColors
