// Stand-in for androidx.compose.material3.MaterialTheme: the colors, shapes and typography the nearest theme provides.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object MaterialTheme : z0_2 {
    @Suppress("ObjectPropertyName")
    const val `$stable`: Int = 0

    /** The instance under its shrunk name, as compiled callers read it. */
    @JvmField
    val a: MaterialTheme = this

    override fun a(composer: Composer, changed: Int): v_2 = composer.A(MaterialThemeKt.COLOR_SCHEME) as v_2

    override fun b(composer: Composer, changed: Int): l2_2 = composer.A(MaterialThemeKt.SHAPES) as l2_2

    override fun c(composer: Composer, changed: Int): x3_2 = composer.A(MaterialThemeKt.TYPOGRAPHY) as x3_2

    /** The typography under its shrunk name, as source-level callers read it. */
    fun c(): x3_2 = c(currentComposer, 0)

    val colorScheme: ColorScheme get() = a(currentComposer, 0)

    val typography: Typography get() = c(currentComposer, 0)

    /** getColorScheme in the compiled form that Java callers use. */
    fun getColorScheme(composer: Composer, changed: Int): ColorScheme = a(composer, changed)

    /** getTypography in the compiled form that Java callers use. */
    fun getTypography(composer: Composer, changed: Int): Typography = c(composer, changed)
}
