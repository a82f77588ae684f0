/*
 * Runs a login screen that first tries one-tap login and falls back to phone and code entry.
 * LoginRoute waits on a network gate, launches one-tap only when the view model reports it
 * available and a SIM is ready, and guards the flow with a 3.5 s safety timer, a single
 * token-triggered retry and a lifecycle observer that notices when the app is left mid-flow.
 * View-model state picks what is shown: a bind-phone screen, a phone login screen or an animated
 * splash, with loading, merge, captcha and message layers drawn on top. Helpers clean input, probe
 * reachability with HEAD requests, and time the gate using a persisted flag plus the process-wide
 * gateAttempted.
 */
package zalrotec

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.primary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.captcha.BrandLogo
import app.auth.captcha.CaptchaDialog
import app.auth.captcha.TypewriterText
import app.network.ApiEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.appColors
import theme.fallbackFontFamilies
import java.net.HttpURLConnection
import java.net.URL

/**
 * Top-level and process-wide, so it outlives recompositions and new LoginRoute instances. Once the
 * long first gate has been tried, every later gate in this process uses the 3 s timeout, even if
 * that first attempt timed out.
 */
private var gateAttempted = false

@Composable
private fun LoginBrandSplash() {
    val transition = rememberInfiniteTransition(label = "brandSplash")
    // Goes from 0 to 1 in 1100 ms and then reverses, so one full pulse takes 2200 ms.
    val logoPulse by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1100),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "pulse",
    )

    // Maps the pulse onto scale 0.94..1.0 and alpha 0.7..1.0. For example, pulse 0.5 gives scale
    // 0.97 and alpha 0.85.
    val logoScale = 0.94f + logoPulse * 0.06f
    val logoAlpha = 0.7f + logoPulse * 0.3f

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.appColors.background)
            .windowInsetsPadding(WindowInsets.systemBars)
            .imePadding(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(48.dp))

            BrandLogo(
                modifier = Modifier
                    .scale(logoScale)
                    .alpha(logoAlpha),
                width = 64.dp,
                height = 26.dp,
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = "Voxly",
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fallbackFontFamilies,
                ),
            )

            Spacer(Modifier.height(24.dp))

            TypewriterText(
                text = "自信开口，从容前行",
                style = TextStyle(
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fallbackFontFamilies,
                    textAlign = TextAlign.Center,
                ),
                startDelayMillis = 500,
                charDelayMillis = 100,
            )

            Spacer(Modifier.height(10.dp))

            TypewriterText(
                text = "专注雅思口语备考，陪你从准备到出分",
                style = TextStyle(
                    color = MaterialTheme.appColors.textSecondary,
                    fontSize = 13.sp,
                    fontFamily = fallbackFontFamilies,
                    textAlign = TextAlign.Center,
                ),
                startDelayMillis = 1500,
                charDelayMillis = 60,
            )
        }
    }
}

@Composable
fun LoginRoute(
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = viewModel(),
    onLoginSucceeded: () -> Unit = {},
    onSkip: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    val uiState = viewModel.state.collectAsState()
    val context = LocalContext.current
    // Walks the ContextWrapper chain. A null result blocks every one-tap launch below, though the
    // safety timer still runs.
    val activity = remember(context) { context.findActivity() }

    // Computed once for this composition. A null ANDROID_ID becomes "unknown".
    val deviceId = remember {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    }
    // trim strips the edge space when MANUFACTURER or MODEL is empty.
    val deviceName = remember {
        "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    }

    // Needs the telephony feature, a TelephonyManager and a ready SIM. Because it is remembered
    // once, a SIM that becomes ready later is not seen while this route stays composed.
    val hasTelephony = remember {
        val hasFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        val tm = context.getSystemService(TelephonyManager::class.java)
        hasFeature && tm != null && tm.simState == TelephonyManager.SIM_STATE_READY
    }

    val oneTapEnabled = uiState.value.isOneTapAvailable && hasTelephony
    var fallbackResolved by remember { mutableStateOf(false) }
    // The splash stays up until the gate has finished for devices without one-tap, or until the
    // view model reports a fallback. When one-tap is enabled and the gate has passed, the splash
    // remains while one-tap runs.
    val showAccountInputs = (!oneTapEnabled && fallbackResolved) || uiState.value.isOneTapFellBack
    var freshLoginReset by remember { mutableStateOf(false) }
    // freshLoginReset is set only after the reset event has been sent, so the effect below cannot
    // call onLoginSucceeded for an isLoggedIn value seen before this reset.
    LaunchedEffect(Unit) {
        viewModel.handleIntent(LoginEvent.ResetForFreshLogin)
        freshLoginReset = true
    }
    LaunchedEffect(uiState.value.isLoggedIn, freshLoginReset) {
        if (freshLoginReset && uiState.value.isLoggedIn) {
            onLoginSucceeded()
        }
    }
    var leftDuringOneTap by remember { mutableStateOf(false) }
    var oneTapLaunched by remember { mutableStateOf(false) }
    // Key Unit means this runs once, with the oneTapEnabled of the first composition. uiState is a
    // State, so the reads of uiState.value below still see current values.
    LaunchedEffect(Unit) {
        val networkReady = awaitNetworkGate(context)
        // Set before any branch, so the account inputs can appear on every path once the gate
        // resolves, whether it passed or timed out.
        fallbackResolved = true
        if (!oneTapEnabled) {
            // Only the telephony feature is checked here. Every other reason one-tap is disabled
            // is reported as sim_not_ready.
            val reason = if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                "no_telephony"
            } else {
                "sim_not_ready"
            }
            viewModel.handleIntent(LoginEvent.ReportLoginTrace("fallback", reason, deviceId, deviceName))
            return@LaunchedEffect
        }
        if (!networkReady) {
            viewModel.handleIntent(LoginEvent.ReportLoginTrace("fallback", "network_gate_timeout", deviceId, deviceName))
            viewModel.handleIntent(LoginEvent.FallBackToLocalLogin)
            return@LaunchedEffect
        }

        // Without an activity nothing is launched, and the 3.5 s check below then falls back.
        if (activity != null) {
            oneTapLaunched = true
            viewModel.handleIntent(LoginEvent.AutoLaunchOneTap(activity, deviceId, deviceName))
        }

        // The checks after this delay read leftDuringOneTap, which the lifecycle observer sets if
        // the app was paused after launch.
        delay(3500)
        // Fall back when the one-tap flow neither left the app nor produced a result.
        if (!leftDuringOneTap &&
            !uiState.value.isLoggedIn &&
            !uiState.value.isOneTapFellBack &&
            !uiState.value.isExitRequested
        ) {
            viewModel.handleIntent(LoginEvent.ReportLoginTrace("fallback", "safety_timeout_3.5s", deviceId, deviceName))
            viewModel.handleIntent(LoginEvent.FallBackToLocalLogin)
        }
    }
    // Closes only when not logged in. A login together with an exit request goes through the
    // success effect instead.
    LaunchedEffect(uiState.value.isExitRequested) {
        if (uiState.value.isExitRequested && !uiState.value.isLoggedIn) {
            onClose()
        }
    }
    var autoRetryDone by remember { mutableStateOf(false) }
    // autoRetryDone limits this to one retry per composition, even if isOneTapTokenObtained
    // toggles again.
    LaunchedEffect(uiState.value.isOneTapTokenObtained) {
        if (!uiState.value.isOneTapTokenObtained || autoRetryDone || !oneTapEnabled) {
            return@LaunchedEffect
        }
        autoRetryDone = true
        // Wait up to 25 s for the network before retrying one-tap login.
        val deadline = SystemClock.elapsedRealtime() + 25000
        while (true) {
            // The deadline is checked before each probe, and a probe can take up to its own 3 s
            // timeouts, so the last attempt can finish after 25 s.
            if (SystemClock.elapsedRealtime() >= deadline) {
                return@LaunchedEffect
            }
            if (probeNetwork()) {
                break
            }
            delay(1000)
        }
        // Short pause after the network comes back, before checking whether a retry is still
        // wanted.
        delay(400)
        // Reads the latest state directly after the waits, rather than the value captured when the
        // effect started.
        val state = viewModel.state.value
        // Any typed phone or code, an open captcha, a pending merge or the bind flow counts as
        // user activity and blocks the automatic retry, so the user is not interrupted.
        val hasUserInput = state.phone.isNotEmpty() ||
            state.code.isNotEmpty() ||
            state.showCaptcha ||
            state.pendingMerge != null ||
            state.hasWechatBindToken
        if (!state.isLoggedIn && !hasUserInput && activity != null) {
            oneTapLaunched = true
            viewModel.handleIntent(LoginEvent.AutoRetryOneTap(activity, deviceId, deviceName))
        }
    }
    // GuestRequestConsumed is sent before onSkip so the cancel flag is acknowledged in the view
    // model.
    LaunchedEffect(uiState.value.isOneTapCancelled) {
        if (uiState.value.isOneTapCancelled) {
            viewModel.handleIntent(LoginEvent.GuestRequestConsumed)
            onSkip()
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Tied to this composition, so a pending resume check is cancelled if LoginRoute leaves.
    val rememberScope = rememberCoroutineScope()
    DisposableEffect(lifecycleOwner) {
        // Local to this effect instance and reset if lifecycleOwner changes. leftDuringOneTap is
        // composition state that the safety timer reads.
        var pausedForOneTap = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // A pause counts only after some one-tap launch, so ordinary backgrounding
                    // before that changes nothing.
                    if (oneTapLaunched) {
                        pausedForOneTap = true
                        leftDuringOneTap = true
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    if (pausedForOneTap) {
                        pausedForOneTap = false
                        // Close when returning from the one-tap screen left the flow unresolved.
                        rememberScope.launch {
                            // Gives a result from the one-tap screen 600 ms to reach the state
                            // before deciding.
                            delay(600)
                            val state = viewModel.state.value
                            // Closes only if one-tap is still pending and no login, verification,
                            // fallback, bind or merge has taken over.
                            if (state.isOneTapPending &&
                                !state.isLoggedIn &&
                                !state.isOneTapVerifying &&
                                !state.isOneTapFellBack &&
                                !state.hasWechatBindToken &&
                                state.pendingMerge == null
                            ) {
                                onClose()
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer keeps it from firing for a composition that has been disposed.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // Screen priority: the bind token screen wins over account inputs, and account inputs win
        // over the splash.
        if (uiState.value.hasWechatBindToken) {
            WechatBindPhoneScreen(
                uiState.value,
                { viewModel.handleIntent(LoginEvent.PhoneChanged(sanitizePhoneInput(it))) },
                { viewModel.handleIntent(LoginEvent.CodeChanged(sanitizeCodeInput(it))) },
                { viewModel.handleIntent(LoginEvent.SendCode) },
                { viewModel.handleIntent(LoginEvent.BindPhoneForWechat(deviceId, deviceName)) },
                { viewModel.handleIntent(LoginEvent.CancelWechatBind) },
            )
        } else if (showAccountInputs) {
            PhoneLoginScreen(
                uiState.value,
                { viewModel.handleIntent(LoginEvent.PhoneChanged(sanitizePhoneInput(it))) },
                { viewModel.handleIntent(LoginEvent.CodeChanged(sanitizeCodeInput(it))) },
                { viewModel.handleIntent(LoginEvent.ToggleAgreement) },
                { viewModel.handleIntent(LoginEvent.SendCode) },
                { viewModel.handleIntent(LoginEvent.PhoneLogin(deviceId, deviceName)) },
                onDevLogin = { viewModel.handleIntent(LoginEvent.DevLogin(deviceId, deviceName)) },
                onGuestLogin = onSkip,
                showOneTapLogin = oneTapEnabled,
                onOneTapLogin = {
                    if (activity != null) {
                        // Marks the launch so a pause while the one-tap screen is shown is
                        // recorded by the observer.
                        oneTapLaunched = true
                        viewModel.handleIntent(LoginEvent.RequestOneTapLogin(activity, deviceId, deviceName))
                    }
                },
            )
        } else {
            LoginBrandSplash()
        }

        // Drawn after the screen, so it covers it and the dialogs below are drawn above it.
        if (uiState.value.isWechatLoading || uiState.value.isBindingPhone || uiState.value.isDevLoading) {
            LoadingOverlay()
        }

        // A merge preview, the captcha and a message can each be open at once and stack in this
        // order.
        uiState.value.pendingMerge?.let { preview ->
            ZalroTecDialog(
                preview = preview,
                isMerging = uiState.value.isMerging,
                onConfirm = { viewModel.handleIntent(LoginEvent.ConfirmMerge) },
                onCancel = { viewModel.handleIntent(LoginEvent.CancelMerge) },
            )
        }

        if (uiState.value.showCaptcha) {
            CaptchaDialog(
                captchaId = uiState.value.captchaId,
                isLoading = uiState.value.isLoadingCaptcha,
                captchaError = uiState.value.captchaError,
                captchaImage = uiState.value.captchaImage,
                onSubmit = { code -> viewModel.handleIntent(LoginEvent.SubmitCaptcha(code)) },
                onRefresh = { viewModel.handleIntent(LoginEvent.RefreshCaptcha) },
                onDismiss = { viewModel.handleIntent(LoginEvent.DismissCaptcha) },
            )
        }

        // Both the confirm button and an outside dismiss send DismissMessage.
        uiState.value.message?.let { message ->
            AlertDialog(
                onDismissRequest = { viewModel.handleIntent(LoginEvent.DismissMessage) },
                confirmButton = {
                    TextButton(onClick = { viewModel.handleIntent(LoginEvent.DismissMessage) }) {
                        Text("确定")
                    }
                },
                title = { Text("提示") },
                text = { Text(message) },
            )
        }
    }

}

@Composable
private fun LoadingOverlay() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f)),
        contentAlignment = Alignment.Center,
    ) {
        // 30% black scrim with the theme's primary-colored spinner centered.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

/**
 * Recursive unwrapping. The first Activity in the baseContext chain wins, and non-wrapper contexts
 * give null.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Keeps only digits, then the last 6. For example, "12-34 567" becomes "1234567" and then
 * "234567".
 */
private fun sanitizeCodeInput(input: String): String =
    input.filter { it.isDigit() }.takeLast(6)

/**
 * For example, "+86 123 4567 8901" yields the 13 digits "8612345678901", which lose the "86" and
 * become "12345678901". An 11-digit number starting with 86 is kept whole.
 */
private fun sanitizePhoneInput(input: String): String {
    val digits = input.filter { it.isDigit() }
    // Drop a leading "86" country code from numbers longer than 11 digits.
    val local = if (digits.length > 11 && digits.startsWith("86")) digits.drop(2) else digits
    // Longer inputs keep their last 11 digits.
    return local.takeLast(11)
}

/**
 * Probes network reachability with a HEAD request on the IO dispatcher.
 */
private suspend fun probeNetwork(): Boolean = withContext(Dispatchers.IO) {
    var conn: HttpURLConnection? = null
    try {
        // Any HTTP status counts as reachable because only an exception returns false. Reading
        // responseCode forces the connection and request.
        conn = (URL(ApiEndpoint.baseUrl).openConnection() as HttpURLConnection).apply {
            requestMethod = "HEAD"
            connectTimeout = 3000
            readTimeout = 3000
            useCaches = false
        }
        conn.responseCode
        true
    } catch (_: Exception) {
        false
    } finally {
        // Runs on success and failure alike. conn stays null if openConnection threw.
        conn?.disconnect()
    }
}

/**
 * Waits until the network is reachable. The longer timeout applies only while the network
 * has never been seen ready (persisted flag) and only to the first attempt in this process.
 */
private suspend fun awaitNetworkGate(context: Context): Boolean {
    // The flag persists across launches, so after one success the long timeout is never used again
    // on this install.
    val prefs = context.getSharedPreferences("login_network_gate", Context.MODE_PRIVATE)
    val everReady = prefs.getBoolean("network_ever_ready", false)
    // gateAttempted is set before probing, so a second gate in this process gets 3 s even if this
    // one times out.
    val firstGate = !everReady && !gateAttempted
    if (firstGate) {
        gateAttempted = true
    }

    val timeoutMs = if (firstGate) 15_000L else 3_000L
    val probeStart = SystemClock.elapsedRealtime()
    while (true) {
        // Elapsed time is checked before each probe, so a slow final probe can overrun timeoutMs
        // by up to its own timeouts.
        if (SystemClock.elapsedRealtime() - probeStart >= timeoutMs) {
            return false
        }
        if (probeNetwork()) {
            break
        }
        // 700 ms pause between failed probes. With the 3 s timeout this gives only a few attempts.
        delay(700)
    }
    if (!everReady) {
        // Written only on the first success. apply saves asynchronously.
        prefs.edit().putBoolean("network_ever_ready", true).apply()
    }
    val probeDuration = SystemClock.elapsedRealtime() - probeStart
    // A gate that needed more than 1 s, for example success on the third probe at about 1.4 s,
    // waits another 400 ms before returning. A quick first success returns at once.
    if (probeDuration > 1000L) {
        delay(400)
    }
    return true
}
