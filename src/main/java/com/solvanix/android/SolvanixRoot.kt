/*
 * Builds the app shell. It holds the navigation and overlay state in remembered MutableStates,
 * provides the destination state to every screen below, and shows either the login or the main
 * content. The main content has a bottom tab bar, or a side rail on non-compact widths. Bootstrap
 * state from the version view model drives the consent dialog, the version check and the
 * maintenance overlay, which are composed after the layout. The session view model's loggedIn flow
 * and the guest flag decide whether the login replaces the tabs, and the version check waits for
 * consent.
 */
package com.solvanix.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.bootstrap.MaintenanceOverlayKt
import app.bootstrap.PrivacyConsentDialogKt
import app.bootstrap.SessionViewModel
import app.bootstrap.VersionUpdateDialogKt
import app.bootstrap.VersionViewModel
import app.designsystem.WidthSizeClass
import app.designsystem.WindowSizeClassKt
import app.designsystem.appColors
import app.dralelor.ExamPayloadBus
import app.speaking2.PracticeSession
import zalrotec.LoginRoute

/**
 * Opened outside the app through openUrl; the agreement page also serves the help and support
 * action.
 */
private const val AGREEMENT_URL = "https://app.vendor.example/agreement"
private const val PRIVACY_URL = "https://app.vendor.example/privacy"
private const val THIRD_PARTY_URL = "https://app.vendor.example/static/pages/third-party-sharing.html"

/**
 * The app's root: the privacy consent gate, the version check with its update dialog and the
 * maintenance overlay, then the login while logged out (unless the user browses as a guest) or the
 * main area with the tab bar (or a side rail on wide screens).
 */
@Composable
fun SolvanixRoot(onQuit: () -> Unit) {
    val context = LocalContext.current
    val versionViewModel: VersionViewModel = hiltViewModel()
    val sessionViewModel: SessionViewModel = hiltViewModel()
    // Each new bootstrap or login value recomposes the root, and every gate below is evaluated
    // again.
    val bootstrap by versionViewModel.state.collectAsState()
    val loggedIn by sessionViewModel.loggedIn.collectAsState()
    val widthSizeClass = WindowSizeClassKt.rememberWindowWidthClass(currentComposer, 0)
    // Any class other than Compact counts as wide, which shows the side rail instead of the bottom
    // tab bar.
    val isWide = widthSizeClass != WidthSizeClass.Compact

    // Starts on the first entry of RouteItem.all(), which is Index.
    val routeState = remember { mutableStateOf(RouteItem.all().first()) }
    val pendingRouteState = remember { mutableStateOf<RouteItem?>(null) }
    val queryState = remember { mutableStateOf("") }
    // Null at first; the rail resets it to an empty list on each tab pick.
    val itemsState = remember { mutableStateOf<List<GetSessionHistoryUseCase.Result>?>(null) }
    val practiceSessionState = remember { mutableStateOf<PracticeSession?>(null) }
    val openPracticeScreen = remember { mutableStateOf(false) }
    val openSubQuestions = remember { mutableStateOf(false) }
    val showSchedule = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val addChooserOpen = remember { mutableStateOf(false) }
    // Provided below as LocalDestinationState, replacing the local's default instance so every
    // screen reads and writes this one.
    val destinationState = remember { mutableStateOf<Destination?>(null) }
    // Logged out, the login shows in place of the tabs until the user chooses to browse as a guest;
    // the choice lasts while the app runs and ends with the next login.
    val guestState = remember { mutableStateOf(false) }
    // Restarts on each change of loggedIn; a login clears the guest flag, so logging out later
    // shows the login again.
    LaunchedEffect(loggedIn) { if (loggedIn) guestState.value = false }
    // For example, logged out and not a guest shows the login; after Skip or Close sets
    // guestState, the tabs show while still logged out.
    val showLogin = !loggedIn && !guestState.value

    // A finished mock exam opens its report.
    LaunchedEffect(Unit) {
        // Collects for the root's whole lifetime; each payload replaces whatever destination is
        // open with the report.
        ExamPayloadBus.flow.collect(ResultCollector { destinationState.value = it })
    }
    // The version check runs once consent is given; the session is read again on every resume.
    LaunchedEffect(bootstrap.privacyConsented) {
        // Keyed on consent, so granting it later triggers the check without a restart. A null
        // versionName is sent as an empty string, and network presence is sampled once per run.
        if (bootstrap.privacyConsented) {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            versionViewModel.refreshVersion(info.versionCode, info.versionName ?: "", hasNetwork(context))
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // If the lifecycle is already resumed when the observer is added, it is brought up to the
        // current state and receives ON_RESUME at once, so the session is synced right away too.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) sessionViewModel.syncSessionState()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect's dispose result is built from the same owner and observer that were
        // registered.
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    val indicatorColor = MaterialTheme.appColors.primary
    CompositionLocalProvider(LocalDestinationState provides destinationState) {
        Row(Modifier.fillMaxSize()) {
            // The rail is hidden during the login, which then takes the full width.
            if (isWide && !showLogin) {
                Column { NavigationRailContent(routeState, itemsState) }
            }
            Column(Modifier.weight(1f)) {
                if (showLogin) {
                    // Success re-reads the session so loggedIn updates; skipping or closing enters
                    // guest mode instead.
                    LoginRoute(
                        onLoginSucceeded = { sessionViewModel.syncSessionState() },
                        onSkip = { guestState.value = true },
                        onClose = { guestState.value = true },
                    )
                } else {
                    // State holders go down as MutableStates so the slot and its screens write
                    // them directly. Both the today-part and launch-block picks jump to the
                    // Questions tab.
                    MainContentSlot(
                        destination = destinationState.value,
                        isWide = isWide,
                        widthSizeClass = widthSizeClass,
                        onTodayPartSelected = { routeState.value = RouteItem.Questions },
                        onLaunchBlockSelected = { routeState.value = RouteItem.Questions },
                        onSchedulePastSelected = { showSchedule.value = true },
                        onOpenProfile = { routeState.value = RouteItem.Profile },
                        onAddClosed = { addChooserOpen.value = false },
                        onSettingsClosed = { showSettings.value = false },
                        onHelpSupport = { openUrl(context, AGREEMENT_URL) },
                        queryState = queryState,
                        pendingRouteState = pendingRouteState,
                        routeState = routeState,
                        itemsState = itemsState,
                        modifier = Modifier.weight(1f),
                        practiceSessionState = practiceSessionState,
                        openPracticeScreen = openPracticeScreen,
                        openSubQuestions = openSubQuestions,
                        showSchedule = showSchedule,
                        showSettings = showSettings,
                        addChooserOpen = addChooserOpen,
                    )
                }
                if (!isWide) {
                    // TabRowContent returns a composable lambda that is invoked here at once; it
                    // also receives showLogin.
                    TabRowContent(showLogin, routeState, itemsState, indicatorColor)()
                }
            }
        }
    }

    val maintenance = bootstrap.maintenance
    // Shown only when maintenance data exists and its mode flag is set; the retry action resets
    // and refreshes the version state.
    if (maintenance != null && maintenance.maintenanceMode) {
        MaintenanceOverlayKt.showMaintenanceOverlay(maintenance.maintenanceMessage, { versionViewModel.resetAndRefresh() }, currentComposer, 0)
    }
    val update = bootstrap.versionResponse
    // Composed whenever the version response is non-null, for optional and forced updates alike.
    if (update != null) {
        // "稍后" remembers this build as ignored; a forced update stays until it is installed.
        VersionUpdateDialogKt.VersionUpdateDialog(
            update,
            functions.Function0 { versionViewModel.requestUpdate() },
            functions.Function0 { if (!update.force) versionViewModel.dismissUpdate() },
            currentComposer,
            0,
        )
    }
    // Shown only after the consent check has run and found no consent; accepting goes through
    // acceptConsent, and declining calls onQuit.
    if (bootstrap.privacyChecked && !bootstrap.privacyConsented) {
        PrivacyConsentDialogKt.privacyConsentDialog(
            functions.Function0 { versionViewModel.acceptConsent() },
            functions.Function0 { onQuit() },
            functions.Function0 { openUrl(context, PRIVACY_URL) },
            functions.Function0 { openUrl(context, AGREEMENT_URL) },
            functions.Function0 { openUrl(context, THIRD_PARTY_URL) },
            currentComposer as runtime.Composer,
            0,
        )
    }
}

/** The side rail on wide screens: the logo header, then one entry per tab. */
@Composable
private fun ColumnScope.NavigationRailContent(
    routeState: MutableState<RouteItem>,
    itemsState: MutableState<List<GetSessionHistoryUseCase.Result>?>,
) {
    ComposableSingletons.lambda4.invoke(this, currentComposer, 0)
    // Each pick sets the tab and resets the session list to empty, as switching tabs requires.
    RouteItem.all().forEach { item ->
        TextButton(onClick = {
            routeState.value = item
            itemsState.value = emptyList()
        }) { Text(item.label) }
    }
}

/**
 * Only checks that a default network exists, not that it reaches the server; a missing
 * ConnectivityManager counts as offline.
 */
private fun hasNetwork(context: Context): Boolean {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    return connectivity?.activeNetwork != null
}

/**
 * NEW_TASK lets the view intent start from a non-activity context; with no app able to open the
 * link, startActivity throws ActivityNotFoundException.
 */
private fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
