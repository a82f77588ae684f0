// Stand-in for androidx.compose.ui.platform's locals: the density of the display and the view the composition shows in.
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

@Suppress("UNCHECKED_CAST")
val LocalDensity: ProvidableCompositionLocal<Density> get() = CompositionLocalsKt.e() as ProvidableCompositionLocal<Density>

val LocalView: ProvidableCompositionLocal<View> = ProvidableCompositionLocal { Composer.current().root }

val LocalContext: ProvidableCompositionLocal<android.content.Context> get() = AndroidCompositionLocals_androidKt.g()

val LocalConfiguration: ProvidableCompositionLocal<android.content.res.Configuration> get() = AndroidCompositionLocals_androidKt.f()

/** The layout direction: left to right. */
val LocalLayoutDirection: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> =
    androidx.compose.runtime.compositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
