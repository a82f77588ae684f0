/*
 * Hosts the Compose UI: picks an orientation from the smallest screen width, draws edge to edge
 * with transparent bars and dark icons, and rescales text from a stored font step before showing
 * the root screen. The font step is collected as state, so a new value in the store recomposes the
 * tree with a new fontScale while pixel density stays the same.
 */
package com.solvanix.android

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import app.consent.FontSize
import app.consent.FontSizeStore
import dagger.hilt.android.AndroidEntryPoint
import designsystem.talkaaTheme
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : GeneratedComponentActivity() {

    @Inject
    lateinit var fontScalePreferences: FontSizeStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 最小宽度达到 600dp 时允许横屏，否则锁定竖屏。
        requestedOrientation = if (
            resources.configuration.smallestScreenWidthDp >= 600
        ) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Both bar styles use transparent for light and dark mode, so content draws behind the
        // status and navigation bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )
        )
        // Turning off contrast enforcement stops the system from adding its own scrim behind the
        // transparent bars.
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
        setContent {
            val view = LocalView.current
            // 锁定浅色系统栏外观，使状态栏与导航栏使用深色前景图标。
            SideEffect {
                // This runs after every successful composition, so the dark-icon appearance is
                // applied again if something resets it.
                WindowCompat.getInsetsController(window, view).apply {
                    isAppearanceLightStatusBars = true
                    isAppearanceLightNavigationBars = true
                }
            }
            // Step 3 is used until the store emits its first value.
            val savedStep by fontScalePreferences.fontStepFlow.collectAsState(initial = 3)
            val isRegular = LocalConfiguration.current.smallestScreenWidthDp >= 600
            // A step above FontSize.maxStep for the current width class is lowered to that
            // maximum, and lower values pass through unchanged.
            val safeStep = savedStep.coerceAtMost(FontSize.maxStep(isRegular))
            val currentDensity = LocalDensity.current
            // Only fontScale is replaced and the pixel density is kept, so sp text resizes while
            // dp layout sizes stay fixed.
            val adjustedDensity = Density(
                density = currentDensity.density,
                fontScale = FontSize.fontScaleForStep(safeStep)
            )
            CompositionLocalProvider(LocalDensity provides adjustedDensity) {
                talkaaTheme(false) {
                    // finishAffinity finishes this activity and the activities below it in the
                    // task that share its affinity.
                    SolvanixRoot(
                        onQuit = { finishAffinity() }
                    )
                }
            }
        }
    }
}
