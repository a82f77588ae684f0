package com.solvanix.android

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import app.designsystem.WidthSizeClass
import app.speaking2.PracticeSession
import app.speaking2.SpeakingRoute

/** The current tab's screen. */
@Composable
internal fun MainTabContent(
    route: RouteItem,
    practiceSession: PracticeSession?,
    destination: Destination?,
    isWide: Boolean,
    widthSizeClass: WidthSizeClass,
    onPracticeSessionChange: (PracticeSession?) -> Unit,
    onTodayPartSelected: (String) -> Unit,
    onLaunchBlockSelected: () -> Unit,
    onSchedulePastSelected: (Long) -> Unit,
    onOpenProfile: () -> Unit,
    onAddClosed: () -> Unit,
    onSettingsClosed: () -> Unit,
    onHelpSupport: () -> Unit,
    onOpenPracticeScreenChange: (Boolean) -> Unit,
    onOpenSubQuestionsChange: (Boolean) -> Unit,
    onShowScheduleChange: (Boolean) -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    onPendingRouteSelected: (RouteItem?) -> Unit,
    onPendingRouteConfirmed: () -> Unit,
    isSettingsShown: Boolean,
    onShowSettingsChange: (Boolean) -> Unit,
    isAddChooserOpen: Boolean,
    onAddChooserOpenChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Box(modifier) {
        Text(route.label)
        // A practice opened from a question shows over the tab and closes when the user leaves it.
        practiceSession?.let { session ->
            DisposableEffect(session) {
                onOpenPracticeScreenChange(true)
                onDispose { onOpenPracticeScreenChange(false) }
            }
            SpeakingRoute(session, onExit = { onPracticeSessionChange(null) })
        }
    }
}
