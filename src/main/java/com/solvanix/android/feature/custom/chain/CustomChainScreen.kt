package com.solvanix.android.feature.custom.chain

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import brironia.AdaptationViewModel
import brironia.LocalTourState
import brironia.Part2AdaptScreen
import brironia.Part2HistoryDrawer
import brironia.Part2HomeScreen
import brironia.Part2MaterialScreen
import brironia.Part2RunningOverlay
import brironia.Part2Toast
import brironia.Part2TourAnchors
import brironia.RequestKey
import brironia.route
import com.solvanix.android.feature.custom.answer.LocalCustomLoginRequest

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

    val onLoginRequest = LocalCustomLoginRequest.current
    // The anchors the pages register for a guided tour. No Part 2 page has tour steps, so no tour
    // runs over them.
    val tourAnchors = remember { Part2TourAnchors() }

    CompositionLocalProvider(LocalTourState provides tourAnchors) {
        Box(Modifier.fillMaxSize()) {
            when (top) {
                null -> Part2HomeScreen(
                    state = state,
                    loggedIn = loggedIn,
                    segmentBar = segmentBar,
                    tourState = null,
                    onTourSettled = {},
                    onMenu = { historyOpen = true },
                    onHelp = null,
                    onOpenScheme = { viewModel.pushRoute(RequestKey.SchemeKey(it.id)) },
                    onRefresh = { viewModel.loadOverview() },
                    onSelectTrack = { viewModel.selectOverviewCode(it) },
                    onRequireLogin = onLoginRequest,
                )
                is RequestKey.SchemeKey -> Part2SchemePage(top.schemeId, state, viewModel, onBack = { viewModel.popRoute() })
                is RequestKey.MaterialKey -> Part2MaterialScreen(top.schemeId, top.materialId, state, viewModel, onBack = { viewModel.popRoute() })
                is RequestKey.AdaptKey -> Part2AdaptScreen(
                    top.schemeId,
                    top.materialId,
                    top.qid,
                    state,
                    viewModel,
                    onBack = { viewModel.popRoute() },
                    onPractice = onChainEvent,
                )
            }
            Part2HistoryDrawer(historyOpen, state, viewModel, onClose = { historyOpen = false })
            state.running?.let { Part2RunningOverlay(it) }
            Part2Toast(state.toast, onDismiss = { viewModel.clearErrorMessage() })
        }
    }
}
