package com.solvanix.android.feature.custom.chain

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import brironia.AdaptationViewModel
import brironia.RequestKey
import brironia.route

/**
 * The Part 2 chain (串题) segment of the custom hub. It shows the page on top of the view model's
 * route (the overview when the route is empty), with the history drawer, the running-task overlay
 * and the toast over it.
 *
 * [onChainEvent] hands a question to the speaking practice (qid, Chinese title, English title).
 * [onSheetChange] reports whether the history drawer is open; [onGestureBlockChange] blocks the
 * hub's swipe while a page or the drawer is open.
 */
@Composable
fun CustomChainScreen(
    isActive: Boolean,
    chainEnabled: Boolean,
    segmentBar: @Composable () -> Unit,
    onLeadingAction: () -> Unit,
    onTrailingAction: () -> Unit,
    onChainEvent: (String, String?, String?) -> Unit,
    onSheetChange: (Boolean) -> Unit,
    onGestureBlockChange: (Boolean) -> Unit,
    viewModel: AdaptationViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val loggedIn = viewModel.sessionUserId() != null
    var historyOpen by remember { mutableStateOf(false) }
    val top = state.route.lastOrNull()

    // The overview loads when the segment is first shown while logged in, and again after a
    // session change has cleared it.
    LaunchedEffect(isActive, loggedIn, state.overview == null) {
        if (isActive && loggedIn && state.overview == null && !state.isOverviewLoading) viewModel.loadOverview()
    }
    LaunchedEffect(historyOpen) { onSheetChange(historyOpen) }
    LaunchedEffect(top != null || historyOpen) { onGestureBlockChange(top != null || historyOpen) }

    BackHandler(enabled = isActive && (historyOpen || top != null)) {
        if (historyOpen) historyOpen = false else viewModel.popRoute()
    }

    Box(Modifier.fillMaxSize()) {
        when (top) {
            // Part2HomeScreen, Part2MaterialScreen, Part2AdaptScreen, Part2HistoryDrawer,
            // Part2RunningOverlay and Part2Toast take these places once their files compile.
            null -> Column {
                segmentBar()
                PendingPage("Part 2 串题")
            }
            is RequestKey.SchemeKey -> Part2SchemePage(top.schemeId, state, viewModel, onBack = { viewModel.popRoute() })
            is RequestKey.MaterialKey -> PendingPage("万能素材 ${top.materialId}")
            is RequestKey.AdaptKey -> PendingPage("改编 ${top.qid}")
        }
    }
}

@Composable
private fun PendingPage(title: String) {
    Text(title)
}
