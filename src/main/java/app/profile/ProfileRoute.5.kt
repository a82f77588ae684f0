package app.profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.AppFontFamily
import app.designsystem.FeedbackDialog
import app.designsystem.appBackground
import app.designsystem.appColors
import app.designsystem.navigationBarHeight
import app.designsystem.statusBarHeight

/**
 * Shows a login prompt when logged out, otherwise the profile page. Every dialog is driven by a
 * flag held here, so the dialogs sit outside the login branch and stay shown across a login
 * change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileRoute(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onMembershipClick: () -> Unit = {},
    onLoginClick: () -> Unit = onBack,
    onLoggedOut: () -> Unit = {},
    checkUpdateOnLaunch: Boolean = false,
    viewModel: AccountViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current

    // Keyed on the flag, so the launch-time check runs once per composition entry and again only
    // if the flag changes value.
    LaunchedEffect(checkUpdateOnLaunch) {
        if (checkUpdateOnLaunch) {
            viewModel.onIntent(SettingsAction.CheckUpdate(true))
        }
    }
    // The URL is opened first and then consumed. Clearing it keeps this effect from reopening the
    // same link when the screen re-enters composition.
    LaunchedEffect(uiState.pendingUrl) {
        val url = uiState.pendingUrl
        if (url != null) {
            openUrl(context, url)
            viewModel.onIntent(SettingsAction.ConsumeUpdateRedirect)
        }
    }
    // Keyed on Unit, so a refresh is requested each time this route enters composition, including
    // after activity recreation.
    LaunchedEffect(Unit) {
        viewModel.onIntent(SettingsAction.Refresh)
    }

    // Remembers the previous login state so a transition to logged out can be detected.
    val wasLoggedIn = remember { mutableStateOf(uiState.isLoggedIn) }
    // wasLoggedIn uses remember, not rememberSaveable. After recreation it starts at the current
    // value, so only a true-to-false change seen during this composition calls onLoggedOut.
    // Entering the screen already logged out never does.
    LaunchedEffect(uiState.isLoggedIn) {
        if (wasLoggedIn.value && !uiState.isLoggedIn) {
            onLoggedOut()
        }
        wasLoggedIn.value = uiState.isLoggedIn
    }

    // These flags use rememberSaveable so an open dialog survives configuration changes.
    val showNicknameDialog = rememberSaveable { mutableStateOf(false) }
    val showAvatarDialog = rememberSaveable { mutableStateOf(false) }
    val showFeedbackDialog = rememberSaveable { mutableStateOf(false) }
    val showAboutDialog = rememberSaveable { mutableStateOf(false) }
    val showFontSizeDialog = rememberSaveable { mutableStateOf(false) }
    val showLogoutDialog = rememberSaveable { mutableStateOf(false) }
    // 0 = hidden, 1 and 2 = confirmation steps, 3 = final countdown.
    val deleteAccountStep = rememberSaveable { mutableStateOf(0) }
    val showRevokePrivacyDialog = rememberSaveable { mutableStateOf(false) }
    val nicknameInput = rememberSaveable { mutableStateOf("") }

    // GetContent delivers a null uri when the picker is cancelled. It is passed through unchanged.
    val avatarLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uploadAvatar(context, viewModel, uri)
    }

    // Resyncs the input whenever the loaded name changes, so the field shows the server value
    // after a save or refresh.
    LaunchedEffect(uiState.profile?.userName) {
        nicknameInput.value = uiState.profile?.userName ?: ""
    }

    if (!uiState.isLoggedIn) {
        renderAvatarSection(modifier, onLoginClick)
    } else {
        val profile = uiState.profile
        val membership = uiState.membershipStatus
        // The pull indicator shows only when a profile is already on screen. A first load with no
        // profile shows the skeleton instead.
        val isRefreshing = uiState.isLoading && profile != null
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { refreshProfile(viewModel) },
            modifier = modifier.appBackground(MaterialTheme.appColors.background)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(top = statusBarHeight() + 12.dp, bottom = navigationBarHeight() + 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    "\u6211\u7684",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp, bottom = 4.dp),
                    color = MaterialTheme.appColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    textAlign = TextAlign.Center
                )
                if (uiState.isLoading && profile == null) {
                    ProfileSkeleton()
                } else {
                    renderProfileCards(
                        profile,
                        membership,
                        uiState.isUploadingAvatar,
                        uiState.avatarBytes,
                        {
                            // Resetting the input on each open discards unsaved text from an
                            // earlier, dismissed edit.
                            nicknameInput.value = profile?.userName ?: ""
                            showNicknameDialog.value = true
                        },
                        { showAvatarDialog.value = true },
                        onMembershipClick
                    )
                    MembershipCard(profile, membership, uiState.privileges)
                    SettingsSection(
                        uiState.isClearingCache,
                        uiState.fontSizeLevel,
                        { showFontSizeDialog.value = true },
                        { viewModel.onIntent(SettingsAction.ClearCache) },
                        { showFeedbackDialog.value = true },
                        { showAboutDialog.value = true },
                        { showRevokePrivacyDialog.value = true },
                        checkUpdateOnLaunch,
                        viewModel.appVersion,
                        uiState.isCheckingUpdate,
                        uiState.updateInfo != null,
                        { viewModel.onIntent(SettingsAction.CheckUpdate(false)) }
                    )
                    AccountSection(
                        uiState.isLoggingOut,
                        uiState.isDeletingAccount,
                        { showLogoutDialog.value = true },
                        { deleteAccountStep.value = 1 }
                    )
                    // profile?.id may be null here even though this branch runs only when logged
                    // in.
                    AboutSection(
                        context,
                        clipboardManager,
                        uiState.profile?.id,
                        { openUrl(context, "https://app.example/privacy") },
                        { openUrl(context, "https://app.example/agreement") }
                    )
                }
            }
        }
    }

    if (showNicknameDialog.value) {
        RenameDialog(
            nicknameInput.value,
            uiState.isSavingNickname,
            { nicknameInput.value = it },
            { showNicknameDialog.value = false },
            { saveNickname(viewModel, nicknameInput, showNicknameDialog) }
        )
    }
    if (showAvatarDialog.value) {
        AvatarDialog(
            uiState.isUploadingAvatar,
            { showAvatarDialog.value = false },
            { pickAvatarImage(avatarLauncher, showAvatarDialog) },
            { selectAvatar(viewModel, showAvatarDialog, it) }
        )
    }
    if (showFeedbackDialog.value) {
        FeedbackDialog({ showFeedbackDialog.value = false })
    }
    if (showAboutDialog.value) {
        AboutDialog(context, { showAboutDialog.value = false })
    }
    if (showFontSizeDialog.value) {
        FontSizeDialog(
            uiState.fontSizeLevel,
            { applyFontSize(viewModel, it) },
            { showFontSizeDialog.value = false }
        )
    }
    if (showLogoutDialog.value) {
        showConfirmDialog(
            "\u9000\u51fa\u767b\u5f55",
            "\u786e\u5b9a\u9000\u51fa\u5f53\u524d\u8d26\u6237\u5417\uff1f",
            "\u9000\u51fa",
            true,
            { showLogoutDialog.value = false },
            { confirmLogout(viewModel, showLogoutDialog) }
        )
    }
    // The deletion steps replace one another as deleteAccountStep advances 1 → 2 → 3. Dismissing
    // at any step returns it to 0, so the user must restart from the first confirmation.
    if (deleteAccountStep.value == 1) {
        showConfirmDialog(
            "\u6ce8\u9500\u8d26\u6237",
            "\u6ce8\u9500\u540e\uff0c\u8d26\u6237\u5c06\u88ab\u6807\u8bb0\u4e3a\u5df2\u6ce8\u9500\uff1a\u7ec3\u4e60/\u5bf9\u8bdd/\u6a21\u8003/\u4f1a\u5458\u7b49\u6570\u636e\u4f1a\u88ab\u6e05\u7a7a\uff0c\u8ba2\u5355\u8bb0\u5f55\u4f9d\u636e\u5408\u89c4\u8981\u6c42\u4fdd\u7559\u3002\u8be5\u64cd\u4f5c\u4e0d\u53ef\u6062\u590d\u3002",
            "\u7ee7\u7eed",
            true,
            { deleteAccountStep.value = 0 },
            { deleteAccountStep.value = 2 }
        )
    }
    if (deleteAccountStep.value == 2) {
        showConfirmDialog(
            "\u8bf7\u518d\u6b21\u786e\u8ba4",
            "\u6ce8\u9500\u5c06\u3010\u7acb\u5373\u751f\u6548\u3011\uff0c\u4e14\u3010\u65e0\u6cd5\u6062\u590d\u3011\u3002\n\n\u4e00\u65e6\u786e\u8ba4\uff0c\u60a8\u5c06\u65e0\u6cd5\u518d\u7528\u6b64\u8d26\u6237\u767b\u5f55\uff0c\u5df2\u6e05\u7a7a\u7684\u6570\u636e\u4e5f\u65e0\u6cd5\u627e\u56de\u3002",
            "\u6211\u5df2\u4e86\u89e3\uff0c\u7ee7\u7eed",
            true,
            { deleteAccountStep.value = 0 },
            { deleteAccountStep.value = 3 }
        )
    }
    // The countdown starts at 5. Cancelling resets the step to 0. The confirm callback also
    // receives deleteAccountStep so it can update the step.
    if (deleteAccountStep.value == 3) {
        showDeleteCountdownDialog(
            5,
            { confirmDeleteAccount(viewModel, deleteAccountStep) },
            { deleteAccountStep.value = 0 }
        )
    }
    if (showRevokePrivacyDialog.value) {
        showConfirmDialog(
            "\u64a4\u56de\u9690\u79c1\u6388\u6743",
            "\u64a4\u56de\u540e\u4e0b\u6b21\u542f\u52a8 Parlio \u65f6\u4f1a\u91cd\u65b0\u63d0\u793a\u60a8\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u300a\u9690\u79c1\u653f\u7b56\u300b\u3002\n\n\u786e\u8ba4\u64a4\u56de\u5f53\u524d\u6388\u6743\u5417\uff1f",
            "\u786e\u8ba4\u64a4\u56de",
            true,
            { showRevokePrivacyDialog.value = false },
            { confirmRevokePrivacy(viewModel, showRevokePrivacyDialog) }
        )
    }

    // The dialog stays up while message is non-null. Both buttons route through the view model, so
    // it closes only when the view model clears the message.
    val message = uiState.message
    if (message != null) {
        AlertDialog(
            onDismissRequest = { dismissMessageDialog(viewModel) },
            confirmButton = {
                TextButton(onClick = { viewModel.onIntent(SettingsAction.ConsumeMessage) }) {
                    Text("\u786e\u5b9a")
                }
            },
            title = { Text("\u63d0\u793a") },
            text = { Text(message) }
        )
    }
}
