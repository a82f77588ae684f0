/*
 * Reads the current values of the screen's shared states, builds one setter lambda per state, and
 * passes values and setters to MainTabContent. The reads happen inside the Box body, so a change
 * to any of these states recomposes this slot and pushes the new values down. The caller owns
 * every MutableState and this function only reads and writes them. The Box uses its own
 * fillMaxWidth modifier, while the modifier parameter goes to MainTabContent.
 */
package com.solvanix.android

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.designsystem.WidthSizeClass
import app.speaking2.PracticeSession

/**
 * Main content area: reads the screen states and hands their values and setters to
 * [MainTabContent].
 */
@Composable
internal fun MainContentSlot(
    destination: Destination?,
    isWide: Boolean,
    widthSizeClass: WidthSizeClass,
    onTodayPartSelected: (String) -> Unit,
    onLaunchBlockSelected: () -> Unit,
    onSchedulePastSelected: (Long) -> Unit,
    onOpenProfile: () -> Unit,
    onAddClosed: () -> Unit,
    onSettingsClosed: () -> Unit,
    onHelpSupport: () -> Unit,
    queryState: MutableState<String>,
    pendingRouteState: MutableState<RouteItem?>,
    routeState: MutableState<RouteItem>,
    itemsState: MutableState<List<GetSessionHistoryUseCase.Result>?>,
    modifier: Modifier,
    practiceSessionState: MutableState<PracticeSession?>,
    openPracticeScreen: MutableState<Boolean>,
    openSubQuestions: MutableState<Boolean>,
    showSchedule: MutableState<Boolean>,
    showSettings: MutableState<Boolean>,
    addChooserOpen: MutableState<Boolean>,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        val route = routeState.value
        val practiceSession = practiceSessionState.value
        // These setters use remember with no keys, so they keep the first state object they
        // captured; the caller must keep passing the same MutableState instances across
        // recompositions.
        val onPracticeSessionChange =
            remember { { session: PracticeSession? -> practiceSessionState.value = session } }
        val onOpenPracticeScreenChange =
            remember { { open: Boolean -> openPracticeScreen.value = open } }
        val onOpenSubQuestionsChange =
            remember { { open: Boolean -> openSubQuestions.value = open } }
        val onShowScheduleChange =
            remember { { show: Boolean -> showSchedule.value = show } }
        val query = queryState.value
        // Keyed on queryState, so passing a different state object yields a fresh lambda that
        // writes to it.
        val onQueryChange =
            remember(queryState) { { text: String -> queryState.value = text } }
        val onPendingRouteSelected =
            remember(pendingRouteState) { { item: RouteItem? -> pendingRouteState.value = item } }
        // Switches to the pending tab, if any, and clears it.
        val onPendingRouteConfirmed =
            remember(pendingRouteState, routeState, itemsState) {
                {
                    // The pending route is read when the lambda runs, not at composition, so the
                    // latest value is used, and nothing happens if it is null. Example: with
                    // Profile pending, the route becomes Profile, the items list is emptied and
                    // pending is reset to null, so a second confirm does nothing.
                    val pendingRoute = pendingRouteState.value
                    if (pendingRoute != null) {
                        routeState.value = pendingRoute
                        itemsState.value = emptyList()
                        pendingRouteState.value = null
                    }
                }
            }
        val isSettingsShown = showSettings.value
        val onShowSettingsChange =
            remember { { show: Boolean -> showSettings.value = show } }
        val isAddChooserOpen = addChooserOpen.value
        val onAddChooserOpenChange =
            remember { { open: Boolean -> addChooserOpen.value = open } }
        // Arguments are positional, so their order must match MainTabContent's parameter list;
        // neighbouring parameters of the same type, such as the Boolean flags or the Boolean
        // setters, would compile even if swapped.
        MainTabContent(
            route,
            practiceSession,
            destination,
            isWide,
            widthSizeClass,
            onPracticeSessionChange,
            onTodayPartSelected,
            onLaunchBlockSelected,
            onSchedulePastSelected,
            onOpenProfile,
            onAddClosed,
            onSettingsClosed,
            onHelpSupport,
            onOpenPracticeScreenChange,
            onOpenSubQuestionsChange,
            onShowScheduleChange,
            query,
            onQueryChange,
            onPendingRouteSelected,
            onPendingRouteConfirmed,
            isSettingsShown,
            onShowSettingsChange,
            isAddChooserOpen,
            onAddChooserOpenChange,
            modifier,
        )
    }
}
