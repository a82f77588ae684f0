/*
 * Gives the app.designsystem theme, colours, fonts and widgets the names used in this package.
 * Most members pass straight through. talkaaTheme, BottomBar and getExtendedColors instead pass
 * the current composer and zero flags themselves.
 */
package designsystem

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import app.designsystem.AppColors
import app.designsystem.AppTheme
import app.designsystem.BottomBarItem
import app.designsystem.BottomBarKt
import app.designsystem.FontFallbacksKt
import app.dictionary.DictionaryEntry
import app.designsystem.appColors as designAppColors
import app.designsystem.immersivePageBackground as designPageBackground

// The design system under the names that callers in this package's imports use.

/** The app theme: the system dark mode unless darkTheme is given. */
@Composable
fun talkaaTheme(darkTheme: Boolean, content: @Composable () -> Unit) =
    AppTheme.appTheme(darkTheme, { _: Any?, _: Any? -> content() }, currentComposer, 0, 0)

/**
 * Resolves to the design system's appColors.
 */
val MaterialTheme.appColors: AppColors get() = designAppColors

val MaterialTheme.lightColorScheme: ColorScheme get() = AppTheme.getLightColorScheme()

val appFontFamily: FontFamily get() = FontFallbacksKt.getFontFamilies()

/**
 * This name and appFontFamily would both get the JVM getter getAppFontFamily; the JvmName keeps
 * them apart, and both return the same family.
 */
val AppFontFamily: FontFamily @JvmName("appFontFamily2") get() = appFontFamily

/**
 * The display family is the same family as the body text.
 */
val DisplayFontFamily: FontFamily get() = appFontFamily

fun getFallbackFontFamilies(): FontFamily = FontFallbacksKt.getFallbackFontFamilies()

/**
 * Passes the colour on to immersivePageBackground.
 */
fun Modifier.surfaceBackground(color: Color): Modifier = designPageBackground(color)

@Composable
fun bottomNavInset(): Dp = app.designsystem.immersiveBottomInset()

@Composable
fun AppCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) = app.designsystem.AppCard(modifier, content = content)

@Composable
fun AppButton(text: String, onClick: () -> Unit) = app.designsystem.PrimaryButton(text, onClick)

@Composable
fun BottomBar(items: List<BottomBarItem>, selectedIndex: Int, onSelect: (Int) -> Unit, indicatorColor: Color, modifier: Modifier = Modifier) =
    BottomBarKt.BottomBar(items, selectedIndex, { index: Any? -> onSelect(index as Int) }, indicatorColor, modifier as d_2, currentComposer, 0, 0)

@Composable
fun WordDefinitionSheet(
    word: String,
    definition: DictionaryEntry?,
    isLoading: Boolean,
    isSpeaking: Boolean,
    onSubmit: () -> Unit,
    onRefresh: () -> Unit,
) = app.designsystem.WordDefinitionSheet(word, definition, isLoading, isSpeaking, onSubmit, onRefresh)

/** The app colors, read as extended colors by Java callers. */
object ExtendedTheme {
    // JvmStatic lets Java call ExtendedTheme.getExtendedColors directly, without INSTANCE.
    @JvmStatic
    fun getExtendedColors(theme: androidx.compose.material3.z0_2, composer: androidx.compose.runtime.Composer, changed: Int): AppColors =
        AppTheme.getAppColors(theme, composer as u0.s_2, changed)
}
