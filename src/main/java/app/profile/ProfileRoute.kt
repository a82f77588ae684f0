/*
 * Draws the account screen in Jetpack Compose in two forms, both named ProfileRoute. One form
 * reads extension properties from AccountViewModel's current state and lists MenuItem rows. The
 * other collects uiState and stacks a header, a membership card, settings, account actions and a
 * footer. User actions become SettingsAction intents passed to viewModel.onIntent, and new state
 * flows back to redraw the sections. Dialogs are driven by rememberSaveable flags and, for account
 * deletion, a step counter that walks through two confirmations and a countdown; many small
 * functions near the end only forward to declarations above under the names the sections call.
 */
package app.profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateTopPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.bodySmall
import androidx.compose.material3.labelMedium
import androidx.compose.material3.onSurfaceVariant
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.titleLarge
import androidx.compose.material3.titleMedium
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.designsystem.AppColors
import app.designsystem.AppFontFamily
import app.designsystem.AppIcons
import app.designsystem.AppLucide
import app.designsystem.FeedbackDialog
import app.designsystem.appBackground
import app.designsystem.appColors
import app.designsystem.appFontFamily
import app.designsystem.extendedColors
import app.designsystem.navigationBarHeight
import app.designsystem.statusBarHeight
import coil.compose.AsyncImage
import com.solvanix.android.core.model.MembershipStatus
import com.solvanix.android.core.model.PrivilegeQuota
import com.solvanix.android.core.model.PrivilegeStatus
import com.solvanix.android.core.model.UserProfile
import fontsize.FontSizes
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import settings.FontSizeLevels
import theme.screenTopInset

/**
 * Plain two-button alert used for logout, the first two deletion steps and privacy revocation.
 * Tapping outside and the cancel button both call onDismiss, so callers must reset their own
 * visibility flag there.
 */
@Composable
private fun ConfirmDialog(
  title: String,
  message: String,
  confirmText: String,
  destructive: Boolean,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit
) {
  // The dialog holds no visibility state of its own and shows only while the caller composes it.
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(onClick = onConfirm) {
        Text(confirmText)
      }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) {
        Text("取消")
      }
    },
    title = { Text(title) },
    text = { Text(message) }
  )
}

/**
 * Confirmation whose confirm button stays disabled until a local countdown reaches zero; with
 * seconds = 5 the button unlocks after five one-second ticks.
 */
@Composable
private fun DeleteCountdownDialog(
  seconds: Int,
  onConfirm: () -> Unit,
  onDismiss: () -> Unit
) {
  // Kept as a state object rather than only the delegated var, so the same holder can be passed to
  // DeleteCountdownButton, which then sees each tick. remember has no key, so a changed seconds
  // argument does not restart the count while the dialog stays composed; leaving and re-entering
  // composition starts again from seconds.
  val countdown = remember { mutableStateOf(seconds) }
  var remaining by countdown
  // Count down once per second until the confirm button unlocks.
  LaunchedEffect(Unit) {
    while (remaining > 0) {
      delay(1000L)
      remaining -= 1
    }
  }
  // Also true when seconds starts at zero or below, in which case the loop never runs and the
  // button is enabled at once.
  val ready = remaining <= 0
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(onClick = onConfirm, enabled = ready) {
        DeleteCountdownButton(ready, countdown)
      }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) {
        Text("取消")
      }
    },
    title = { Text("注销账户") },
    text = {
      Text(
        if (ready) {
          "请确认是否注销账户。此操作立即生效且无法恢复。"
        } else {
          "为防止误触，请等待 $remaining 秒后再确认。\n\n注销立即生效且无法恢复。"
        }
      )
    }
  )
}

/**
 * Full-screen dialog with a slider and a live preview. The chosen size is reported through
 * onFontSizeChange only when Save is pressed; cancel or dismiss discards it.
 */
@Composable
private fun FontSizeSettingScreen(
  initialFontSize: Int,
  onFontSizeChange: (Int) -> Unit,
  onDismiss: () -> Unit
) {
  val colors = MaterialTheme.appColors
  val haptic = LocalHapticFeedback.current
  // The slider works in floats, so the saved value is derived from this one by rounding rather
  // than stored directly.
  var fontSize by remember { mutableStateOf(initialFontSize.toFloat()) }
  // Screens whose smallest width is at least 600dp pass true and may get a different upper bound;
  // the slider range follows this bound.
  val maxFontSize = FontSizes.maxFor(LocalConfiguration.current.smallestScreenWidthDp >= 600)
  // Rounds the slider position, runs it through FontSizes.normalize and caps it at maxFontSize. A
  // position of 2.6 rounds to 3 before normalizing, and any result above the bound is cut to the
  // bound.
  val previewFontSize = FontSizes.normalize(Math.round(fontSize)).coerceAtMost(maxFontSize)
  val density = LocalDensity.current
  val screenTop = screenTopInset()
  Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
  ) {
    // Updated from onGloballyPositioned after layout, so the first frame pads with the status bar
    // inset only and the next frame corrects it.
    var surfaceTop by remember { mutableFloatStateOf(0f) }
    val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Part of the screen's top inset not already covered by where the surface sits on screen.
    val offsetTop = with(density) { (screenTop.toPx() - surfaceTop).coerceAtLeast(0f).toDp() }
    // Takes the larger value so content never sits under the status bar. For example, with
    // screenTop 24dp at density 3 (72px) and the surface at y = 0, offsetTop is 24dp; a surface
    // already placed at y = 72px gives 0, and the status bar padding wins.
    val topPadding = maxOf(statusBarTop, offsetTop)
    Surface(
      modifier = Modifier
        .fillMaxSize()
        .onGloballyPositioned { coords -> surfaceTop = coords.positionInRoot().y },
      color = colors.background
    ) {
      Column(
        modifier = Modifier
          .fillMaxSize()
          .padding(top = topPadding, start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
      ) {
        Text("字体大小", style = MaterialTheme.typography.titleLarge)
        // Overrides only the density's font scale for the preview, so its text is measured as it
        // will be after saving while the surrounding controls keep the current scale.
        CompositionLocalProvider(LocalDensity provides Density(density.density, FontSizeLevels.fontScaleOf(previewFontSize))) { FontSizePreview(colors).renderPreview() }
        // The range runs from 0 to the screen-dependent maximum, and the float position is rounded
        // in previewFontSize on each recomposition.
        Slider(
          value = fontSize,
          onValueChange = { fontSize = it },
          valueRange = 0f..maxFontSize.toFloat()
        )
        // Inside onClick the order is haptic, then report the rounded and capped value, then
        // close. The button stays disabled while the preview value equals the starting size, so an
        // unchanged size is never saved.
        Button(
          onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onFontSizeChange(previewFontSize)
            onDismiss()
          },
          enabled = previewFontSize != initialFontSize
        ) {
          Text("保存")
        }
        TextButton(onClick = onDismiss) {
          Text("取消")
        }
      }
    }
  }
}

/**
 * Asks for a code and trims the text before onConfirm, so "  AB12 " is passed as "AB12". The
 * button is disabled while the field is empty or only spaces.
 */
@Composable
private fun CouponRedeemDialog(
  onConfirm: (String) -> Unit,
  onDismiss: () -> Unit
) {
  // Plain remember, so the typed code is lost on a configuration change.
  val code = androidx.compose.runtime.remember { mutableStateOf("") }
  androidx.compose.material3.AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text("兑换券码") },
    confirmButton = {
      Button(
        onClick = { onConfirm(code.value.trim()) },
        enabled = code.value.isNotBlank()
      ) {
        Text("兑换")
      }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) {
        Text("取消")
      }
    },
    text = {
      androidx.compose.material3.OutlinedTextField(
        value = code.value,
        onValueChange = { code.value = it },
        label = { Text("券码") },
        modifier = Modifier.fillMaxWidth()
      )
    }
  )
}

/**
 * Two-mode account removal prompt chosen by canManualSync. When true, it offers switching to a
 * separate account or continuing; when false, it shows the second confirmation gated by
 * doubleConfirmCountdown. The caller owns the countdown value.
 */
@Composable
private fun CancelAccountDialog(
  canManualSync: Boolean,
  doubleConfirmVisible: Boolean,
  doubleConfirmCountdown: Int,
  onManualSyncAccount: () -> Unit,
  onConfirmOpenDouble: () -> Unit,
  onDismiss: () -> Unit,
  onConfirmDouble: () -> Unit,
  onDismissDouble: () -> Unit
) {
  // Dismissing outside routes to onDismiss in the first mode and to onDismissDouble in the second,
  // matching each mode's cancel button.
  AlertDialog(
    onDismissRequest = if (canManualSync) onDismiss else onDismissDouble,
    title = { Text(if (canManualSync) "注销账户" else "注销账户（二次确认）") },
    text = {
      Text(
        if (canManualSync) {
          "当前账号仍使用本机匿名ID/设备ID。为避免数据归属不一致，请先手动同步并切换到独立账号后再注销。"
        } else if (doubleConfirmCountdown > 0) {
          "为防误触，请等待 ${doubleConfirmCountdown} 秒后再确认。"
        } else {
          "注销后将删除主账号的结算ID、用户设置与云端权益。该操作不可逆，请再次确认。"
        }
      )
    },
    confirmButton = {
      if (canManualSync) {
        TextButton(onClick = onManualSyncAccount) { Text("手动设置账户") }
      } else {
        // The confirm button is enabled only when the countdown is exactly 0.
        TextButton(
          onClick = onConfirmDouble,
          enabled = doubleConfirmCountdown == 0
        ) { Text("确认注销") }
      }
    },
    dismissButton = {
      TextButton(onClick = if (canManualSync) onConfirmOpenDouble else onDismissDouble) {
        Text(if (canManualSync) "继续注销" else "取消")
      }
    }
  )
}

/**
 * Footer with a tappable user ID chip, the version line and three links. The last link starts the
 * feedback log flow in a scope tied to this composable.
 */
@Composable
private fun FooterSection(
    context: Context,
    clipboardManager: ClipboardManager,
    userId: Long?,
    onPrivacyPolicyClick: () -> Unit,
    onUserAgreementClick: () -> Unit
) {
    // Falls back to "1.0.0" when the version name is missing or cannot be read.
    val versionName = remember(context) {
        runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
        }.getOrDefault("1.0.0")
    }
    // Tied to this composable's lifetime, so a feedback job launched from the link is cancelled
    // when the footer leaves composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no user ID, the chip is left out and only the version line and links show.
        if (userId != null) {
            // The shown user ID is the account id shifted by a fixed offset.
            val displayId = userId + 77889L
            // Formatted with Locale.US grouping whatever the device locale; for example, userId
            // 1000 gives displayId 78889, shown as "78,889".
            val formattedId = remember(displayId) {
                NumberFormat.getNumberInstance(Locale.US).format(displayId)
            }
            // Drives both the icon swap and the tint. The LaunchedEffect below is keyed on this
            // value, so a second tap while it is already true does not restart the timer, and the
            // check mark clears 1.5 s after the first tap.
            var copied by remember { mutableStateOf(false) }

            // Resets the "copied" indicator after a short delay.
            LaunchedEffect(copied) {
                if (copied) {
                    delay(1500L)
                    copied = false
                }
            }

            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color.White)
                    .border(1.dp, Color(0xFF2C2C2C), RoundedCornerShape(50))
                    .clickable {
                        // Copies the raw digits without grouping separators, so the clipboard gets
                        // "78889" for a chip showing "78,889".
                        clipboardManager.setText(AnnotatedString(displayId.toString()))
                        copied = true
                    }
                    .padding(horizontal = 14.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "用户ID:",
                    color = Color(0xFF6A6A6A),
                    fontSize = 12.sp
                )
                Text(
                    formattedId,
                    color = Color(0xFF2C2C2C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                Icon(
                    imageVector = if (copied) Icons.Default.Check else Icons.Default.ContentCopy,
                    contentDescription = "复制用户 ID",
                    modifier = Modifier.size(12.dp),
                    tint = if (copied) Color(0xFF52C41A) else Color(0xFF6A6A6A)
                )
            }
        }

        Text(
            "Version $versionName",
            color = Color(0xFFC0BDB6),
            fontSize = 12.sp
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FooterLinkText("隐私政策", onPrivacyPolicyClick)
            FooterLinkDivider()
            FooterLinkText("用户协议", onUserAgreementClick)
            FooterLinkDivider()
            // Passes the remembered version name so the report matches what the footer shows.
            FooterLinkText("反馈日志") { sendFeedbackLog(scope, context, versionName) }
        }
    }
}

/**
 * Small clickable label. The clip before clickable keeps the press ripple inside the rounded
 * corners, and the padding after it enlarges the touch area.
 */
@Composable
private fun FooterLinkText(text: String, onClick: () -> Unit) {
    Text(
        text,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 2.dp, vertical = 6.dp),
        color = Color(0xFF567089),
        fontSize = 12.sp
    )
}

@Composable
private fun FooterLinkDivider() {
    Text(
        "|",
        color = Color(0xFFC0BDB6),
        fontSize = 12.sp
    )
}

/**
 * Screen variant driven by AccountViewModel extension properties. It shows a spinner while the
 * first load has no profile; otherwise it shows a scrolling column with header, membership and
 * cache rows for logged-in users, then general rows and two cards. Actions go to
 * viewModel.onIntent, to navigation callbacks or to snackbars.
 */
@Composable
fun ProfileRoute(
    onNavigateToLogin: () -> Unit,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToEditProfile: () -> Unit,
    onNavigateToCache: () -> Unit,
    onNavigateToVipCenter: () -> Unit,
    onLoggedOut: () -> Unit,
    onShowSnackbar: (String, SnackbarDuration) -> Unit,
    viewModel: AccountViewModel = viewModel(),
) {
    val context = LocalContext.current

    // Editable local profile state
    var displayName by remember (viewModel.userName) { mutableStateOf(viewModel.userName) }
    // Null means no local avatar, so the header shows the placeholder icon; only the version row
    // below changes it.
    var localAvatarUri by remember { mutableStateOf<String?>(null) }
    var isEditingName by remember { mutableStateOf(false) }

    // Uses an em dash when the package lookup fails; the footer and the About dialog fall back to
    // other strings.
    val versionName = remember {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "—"
        } catch (_: PackageManager.NameNotFoundException) {
            "—"
        }
    }

    val isLoggedIn = viewModel.isLoggedIn

    // Loading is reported only while a load runs and no profile exists yet, so a refresh with a
    // profile already present keeps the content on screen.
    when (viewModel.state) {
        SettingsBaseAction.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                SolvanixLoadingIndicator(size = 28.dp)
            }
        }
        SettingsBaseAction.Success -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // An empty name displays the placeholder text. A submitted name is kept locally at
                // once and sent to the view model only when it is non-blank and differs from the
                // stored name, so resubmitting the same name sends nothing.
                ProfileHeader(
                    displayName = displayName.ifEmpty { "未设置昵称" },
                    avatarPath = localAvatarUri,
                    isLoggedIn = isLoggedIn,
                    onLoginClick = onNavigateToLogin,
                    onNameSubmitted = { newName ->
                        isEditingName = false
                        displayName = newName
                        if (newName.isNotBlank() && newName != viewModel.userName) {
                            viewModel.onIntent(SettingsAction.UpdateDisplayName(newName))
                        }
                    },
                )

                // The membership, cache and clear-cache rows exist only for logged-in users.
                if (isLoggedIn) {
                    SettingsSection {
                        // An expiry that is missing or unparsable reads as 0 and falls to the
                        // single account-level row. A parsed expiry shows the level row plus an
                        // expiry date row.
                        if (viewModel.vipExpiryMs > 0L) {
                            MenuItem(
                                icon = SolvanixIcons.vip(),
                                title = "会员等级",
                                value = toVipDisplay(viewModel.vipLevel),
                                onClick = onNavigateToVipCenter,
                            )
                            // There is no onClick here, so the row takes no clicks and shows no
                            // arrow.
                            MenuItem(
                                icon = SolvanixIcons.member(),
                                title = "到期时间",
                                value = toDateLabel(viewModel.vipExpiryMs),
                            )
                        } else {
                            MenuItem(
                                icon = SolvanixIcons.vip(),
                                title = "账号等级",
                                value = toVipDisplay(viewModel.vipLevel),
                                onClick = onNavigateToVipCenter,
                            )
                        }
                        // The size label is hidden when the cache is empty; 1536 bytes reads
                        // "1.5KB".
                        MenuItem(
                            icon = SolvanixIcons.cache(),
                            title = "缓存管理",
                            value = if (viewModel.cacheSizeBytes > 0) formatCacheSize(viewModel.cacheSizeBytes) else null,
                            onClick = onNavigateToCache,
                        )
                        val aiClose = viewModel.aiPlusCloseAmount
                        if (aiClose != null) {
                            val remaining = viewModel.aiPlusTotalMinutes - viewModel.aiPlusUsedMinutes
                            MenuItem(
                                icon = SolvanixIcons.speed(),
                                title = "AI极速发声",
                                value = if (aiClose >= 0) {
                                    // remaining is in minutes: 125 gives "2h 5m" and 45 gives
                                    // "45m".
                                    val hours = remaining / 60
                                    val mins = remaining % 60
                                    val remainStr = when {
                                        hours > 0 -> "${hours}h ${mins}m"
                                        else -> "${mins}m"
                                    }
                                    "剩余: $remainStr · 已开启"
                                } else {
                                    "明天关闭 · 已开启"
                                },
                                enabled = true,
                            )
                        }
                        // Clicking with an empty cache only shows a snackbar and sends no intent.
                        MenuItem(
                            icon = SolvanixIcons.clearCache(),
                            title = "清除缓存",
                            onClick = {
                                if (viewModel.cacheSizeBytes <= 0) {
                                    onShowSnackbar("不需要清理，缓存容量过小", SnackbarDuration.Short)
                                } else {
                                    // Formatted before the ClearCache intent, so the snackbar
                                    // reports the size as it was before clearing.
                                    val freed = formatCacheSize(viewModel.cacheSizeBytes)
                                    viewModel.onIntent(SettingsAction.ClearCache)
                                    onShowSnackbar("已清理$freed", SnackbarDuration.Short)
                                }
                            },
                        )
                    }
                }

                // Shown to everyone; the login and logout rows depend on isLoggedIn, so exactly
                // one of them appears.
                SettingsSection {
                    if (!isLoggedIn) {
                        MenuItem(
                            icon = SolvanixIcons.logout(),
                            title = "去登录",
                            showArrow = true,
                            onClick = onNavigateToLogin,
                        )
                    }
                    if (isLoggedIn) {
                        MenuItem(
                            icon = SolvanixIcons.logout(),
                            title = "退出登录",
                            showArrow = false,
                            onClick = { viewModel.onIntent(SettingsAction.Logout) },
                        )
                    }
                    MenuItem(
                        icon = SolvanixIcons.sendFeedback(),
                        title = "反馈建议",
                        value = "统一反馈给作者",
                        showArrow = true,
                        onClick = { sendFeedbackEmail(context, versionName) },
                    )
                    // An empty lambda still counts as an action for MenuItem, so this row is
                    // clickable and shows the arrow.
                    MenuItem(
                        icon = SolvanixIcons.info(),
                        title = "关于",
                        value = versionName,
                        onClick = { },
                    )
                    MenuItem(
                        icon = SolvanixIcons.info(),
                        title = "隐私政策",
                        onClick = onNavigateToPrivacyPolicy,
                    )
                }
                PaperRoundedCard {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            modifier = Modifier.padding(horizontal = 10.dp).size(18.dp),
                            imageVector = SolvanixIcons.lock(),
                            contentDescription = null,
                            tint = MaterialTheme.solvanixColors.textSecondary,
                        )
                        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
                            Text(
                                "安全提示",
                                fontSize = 13.sp,
                                color = MaterialTheme.solvanixColors.text,
                            )
                            Text(
                                "当前版本使用官方 Android 通知与前台服务，不需要额外声明悬浮窗权限；如需隐私说明可从设置页直接打开官网。",
                                fontSize = 13.sp,
                                color = MaterialTheme.solvanixColors.textSecondary,
                            )
                        }
                    }
                }

                PaperRoundedCard {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Clicking the version row sets the local name to empty, which the header
                        // shows as the placeholder text. It also sets the avatar path to an empty,
                        // non-null string, which the header passes to AsyncImage instead of
                        // drawing the icon.
                        Row(
                            modifier = Modifier.clickable {
                                localAvatarUri = ""
                                displayName = ""
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                modifier = Modifier.size(14.dp),
                                imageVector = SolvanixIcons.account(),
                                contentDescription = null,
                                tint = MaterialTheme.solvanixColors.textHint,
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(
                                text = "版本 $versionName",
                                fontSize = 12.sp,
                                color = MaterialTheme.solvanixColors.textSecondary,
                                maxLines = 1,
                            )
                        }
                    }
                }

                Spacer(Modifier.width(32.dp))
            }
        }
    }
}

/**
 * Picks the largest unit the size reaches, in steps of 1024 with one decimal: 1023 gives "1023B",
 * 1536 gives "1.5KB" and 5,242,880 gives "5.0MB". The decimal separator follows the default
 * locale.
 */
private fun formatCacheSize(bytes: Long): String = when {
    bytes >= 1024 * 1024 * 1024 -> "%.1fGB".format(bytes / (1024f * 1024f * 1024f))
    bytes >= 1024 * 1024 -> "%.1fMB".format(bytes / (1024f * 1024f))
    bytes >= 1024 -> "%.1fKB".format(bytes / 1024f)
    else -> "${bytes}B"
}

// ── Sub-composables ───────────────────────────────────────────

@Composable
private fun ProfileHeader(
    displayName: String,
    avatarPath: String?,
    isLoggedIn: Boolean,
    onLoginClick: () -> Unit,
    onNameSubmitted: (String) -> Unit,
) {
    // Editing mode lives here, so the text field opens and closes without any caller state.
    var isEditing by remember { mutableStateOf(false) }
    // Keyed on displayName, so each new name from the caller replaces the current draft.
    var nameText by remember(displayName) { mutableStateOf(displayName) }

    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar circle is clickable only when the user is logged in.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(MaterialTheme.solvanixColors.surface)
                .clickable(enabled = isLoggedIn, onClick = { /* AvatarPicker */ }),
        ) {
            // Any non-null path, including an empty one, goes to AsyncImage; only null draws the
            // placeholder icon.
            if (avatarPath != null) {
                AsyncImage(
                    model = avatarPath,
                    contentDescription = "头像",
                    modifier = Modifier.fillMaxSize().height(32.dp),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
            } else {
                Icon(
                    modifier = Modifier.size(28.dp),
                    imageVector = SolvanixIcons.account(),
                    contentDescription = null,
                    tint = MaterialTheme.solvanixColors.textHint,
                )
            }
        }

        Column(
            modifier = Modifier.padding(start = 12.dp).weight(1f),
        ) {
            // Done on the keyboard closes the field and submits the current draft.
            if (isEditing) {
                OutlinedTextField(
                    value = nameText,
                    onValueChange = { nameText = it },
                    singleLine = true,
                    modifier = Modifier.width(220.dp),
                    label = { Text("昵称", fontSize = 12.sp) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = androidx.compose.ui.text.input.ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { isEditing = false; onNameSubmitted(nameText) },
                    ),
                    textStyle = androidx.compose.ui.text.TextStyle(fontSize = 15.sp),
                )
            } else {
                // Logged-out users cannot enter editing mode, because this row's clickable is
                // disabled for them.
                Row(
                    modifier = Modifier.clickable(enabled = isLoggedIn, onClick = { isEditing = true }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        displayName,
                        fontSize = 15.sp,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                    Icon(
                        modifier = Modifier.size(12.dp),
                        imageVector = SolvanixIcons.edit(),
                        contentDescription = null,
                        tint = MaterialTheme.solvanixColors.textHint,
                    )
                }
            }
        }

        // The login button appears only when logged out, to the right of the name.
        if (!isLoggedIn) {
            OutlinedButton(onClick = onLoginClick) {
                Text("登录", fontSize = 12.sp)
            }
        }
    }
}

/**
 * Groups rows in a bordered card. This overload takes a plain content lambda; the internal
 * overload further down takes cache and update settings.
 */
@Composable
private fun SettingsSection(content: @Composable () -> Unit) {
    PaperRoundedCard {
        Column(modifier = Modifier.fillMaxWidth()) { content() }
    }
}

/**
 * Card shape shared by every section: full width, 12dp corners and a 1dp divider-colored border
 * around a column.
 */
@Composable
private fun PaperRoundedCard(
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.solvanixColors.surface,
        border = BorderStroke(1.dp, MaterialTheme.solvanixColors.divider),
    ) {
        Column {
            content()
        }
    }
}

/**
 * Indented 44dp so the line starts past the icon column of the rows it separates.
 */
@Composable
private fun ProfileDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(start = 44.dp),
        thickness = 1.dp,
        color = MaterialTheme.solvanixColors.divider,
    )
}

/**
 * Row with a trailing value, colored primary when highlight is true. SettingsSection's calls
 * resolve to the icon, color, label overload further down instead, because their second argument
 * is a Color.
 */
@Composable
private fun PrivilegeRow(
    icon: ImageVector,
    title: String,
    value: String,
    tint: Color,
    highlight: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val baseModifier = Modifier.fillMaxWidth()
    // Only rows with an action are clickable
    val clickableModifier = if (onClick != null) baseModifier.clickable(onClick = onClick) else baseModifier
    Row(
        modifier = clickableModifier.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.width(28.dp).size(16.dp),
            tint = tint,
        )
        Text(
            title,
            modifier = Modifier.weight(1f).padding(start = 4.dp),
            color = MaterialTheme.solvanixColors.text,
            fontSize = 14.sp,
            fontFamily = SolvanixFontFamily,
        )
        Text(
            value,
            color = if (highlight) MaterialTheme.solvanixColors.primary
            else MaterialTheme.solvanixColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = SolvanixFontFamily,
        )
    }
}

/**
 * General menu row. A row is clickable only when enabled is true and onClick is non-null, and the
 * arrow shows only when showArrow is true and onClick is non-null, so rows without an action look
 * static.
 */
@Composable
private fun MenuItem(
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    showArrow: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled && onClick != null, onClick = { onClick?.invoke() })
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(22.dp),
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.solvanixColors.primary,
        )
        Column(
            modifier = Modifier.padding(start = 12.dp).weight(1f),
        ) {
            Text(
                title,
                fontSize = 14.sp,
                color = MaterialTheme.solvanixColors.text,
            )
            subtitle?.let {
                Text(
                    it,
                    fontSize = 12.sp,
                    color = MaterialTheme.solvanixColors.textSecondary,
                )
            }
        }
        // The value text switches to the hint color when the row is disabled.
        value?.let {
            Text(
                it,
                fontSize = 12.sp,
                color = if (enabled) MaterialTheme.solvanixColors.text
                else MaterialTheme.solvanixColors.textHint,
            )
        }
        if (showArrow && onClick != null) {
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = SolvanixIcons.chevronRight(),
                contentDescription = null,
                tint = MaterialTheme.solvanixColors.textHint,
            )
        }
    }
}

/**
 * Levels 0 to 3 have fixed labels. Any other number, including a negative one, becomes "VIP " plus
 * the number, so 5 shows "VIP 5".
 */
private fun toVipDisplay(level: Int): String = when (level) {
    0 -> "普通用户"
    1 -> "VIP"
    2 -> "SVIP"
    3 -> "小满给我"
    else -> "VIP $level"
}

/**
 * Matches both English and Chinese keys. Input is lowercased with Locale.ROOT first, so "MALE"
 * also matches; unmatched input is returned in its original case.
 */
private fun toGenderLabel(gender: String): String = when (gender.lowercase(Locale.ROOT)) {
    "默认", "default" -> "默认"
    "男生", "male" -> "男生"
    "女生", "female" -> "女生"
    "custom" -> "自定义"
    else -> gender
}

/**
 * Builds an ACTION_SEND mail intent carrying a text report of device and app details followed by
 * the last logcat lines. The report is saved under the cache directory and shared through
 * FileProvider. Any Exception while building returns null, which sendFeedbackEmail answers with a
 * mail without an attachment.
 */
private fun createFeedbackIntent(context: android.content.Context, versionName: String): Intent? {
    return try {
        // Uses the default locale and time zone, so the report time matches the device clock.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sb = StringBuilder()
        sb.append("=== Solvanix 诊断日志 ===\n")
        sb.append("时间: ${sdf.format(Date())}\n")
        sb.append("App 版本: $versionName\n")
        sb.append("包名: ${context.packageName}\n")
        sb.append("设备: ${Build.MANUFACTURER} ${Build.MODEL}\n")
        sb.append("系统: Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n")
        sb.append("ABI: ${Build.SUPPORTED_ABIS.joinToString()}\n\n")
        sb.append("=== 最近日志 ===\n")
        // Attach the most recent logcat lines; a failure is noted in the report instead
        try {
            // -d dumps the current buffer and exits instead of following it, and -t 2000 limits
            // the dump to the last 2000 lines, so the read ends.
            val process = Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-v", "time", "-t", "2000"))
            process.inputStream.bufferedReader().useLines { lines ->
                lines.forEach { line -> sb.append(line).append('\n') }
            }
        } catch (e: Throwable) {
            sb.append("(读取日志失败：${e.message})\n")
        }

        // mkdirs returns false when the folder already exists, and that result is not checked. If
        // the folder is still missing, writeText throws and the outer catch returns null.
        val logsDir = File(context.cacheDir, "logs")
        logsDir.mkdirs()
        // Deletes every earlier file in the folder before writing, so after this call the folder
        // holds only the new report.
        for (old in logsDir.listFiles().orEmpty()) { old?.delete() }
        val file = File(logsDir, "solvanix-log-${System.currentTimeMillis()}.txt")
        file.writeText(sb.toString())
        // The authority must equal the one a FileProvider is declared with in the manifest, here
        // the package name plus ".fileprovider". A mismatch throws and yields null.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file,
        )
        // message/rfc822 is the mail MIME type, so mail apps handle the intent, and the report
        // file travels in EXTRA_STREAM.
        Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Solvanix 问题反馈（$versionName）")
            putExtra(
                Intent.EXTRA_TEXT,
                "请描述你遇到的问题（操作步骤 / 发生时间 / 现象）：\n\n\n" +
                    "———— 以下为自动附带的诊断日志，请勿删除 ————",
            )
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI; without this flag it cannot open the
            // attachment.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Tries the intent with the log attachment first. If building it returned null, falls back to a
 * plain mailto intent; when no mail app handles that fallback, nothing happens.
 */
private fun sendFeedbackEmail(context: android.content.Context, versionName: String) {
    val intent = createFeedbackIntent(context, versionName)
    if (intent != null) {
        context.startActivity(intent)
    } else {
        // 收集日志失败时回退到原始邮件（不带附件）
        try {
            context.startActivity(
                Intent(Intent.ACTION_SENDTO).apply {
                    data = "mailto:feedback@mail.example".toUri()
                    putExtra(Intent.EXTRA_SUBJECT, "Solvanix 问题反馈（$versionName）")
                    putExtra(Intent.EXTRA_TEXT, "请描述你遇到的问题（操作步骤 / 发生时间 / 现象）：\n\n\n")
                },
            )
        } catch (_: ActivityNotFoundException) {
            // No email app available
        }
    }
}

/**
 * Top of the logged-in screen: avatar, nickname with an edit icon, membership badge and a
 * full-width button to manage membership. The VIP flag is true when either the profile or the
 * membership status says so.
 */
@Composable
fun ProfileHeaderSection(
    profile: UserProfile?,
    status: MembershipStatus?,
    localIsVip: Boolean,
    avatarData: ByteArray?,
    onEditNickname: () -> Unit,
    onAvatarClick: () -> Unit,
    onManageVip: () -> Unit,
) {
    // Determine final VIP display status
    val isVipDisplay = (profile?.isVip == true) || (status?.isVip == true)

    // The same red as the logout row in AccountSection.
    val vipButtonBg = Color(0xFFC05545)
    Column(
        verticalArrangement = Arrangement.spacedBy(14.dp),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Avatar
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable {
                        onAvatarClick()
                    }
            ) {
                // localIsVip is passed as AvatarBox's saving flag, which draws the dim overlay
                // with a spinner; renderProfileCards fills it with the upload state.
                AvatarBox(profile, avatarData, localIsVip)
            }

            // Nickname and VIP status
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { onEditNickname() }
                ) {
                    // Blank or missing names show the placeholder text.
                    val displayName = profile?.userName?.takeIf { it.isNotBlank() } ?: "未设置昵称"
                    Text(
                        text = displayName,
                        color = MaterialTheme.appColors.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                    )
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = "编辑昵称",
                        tint = MaterialTheme.appColors.textSecondary,
                        modifier = Modifier.size(14.dp)
                    )
                }
                // The third argument picks the gold plan badge over the Free badge, so the badge
                // follows isVipDisplay.
                showVipStatusBadge(profile, status, isVipDisplay)
            }
        }

        val carouselShape = RoundedCornerShape(12.dp)
        Button(
            onClick = { onManageVip() },
            shape = carouselShape,
            colors = ButtonDefaults.buttonColors(containerColor = vipButtonBg, contentColor = Color.White),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = AppIcons.Membership,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                // VIP users and others see different labels on the same button and callback.
                val label = if (isVipDisplay) "续费会员" else "开通会员"
                Text(
                    text = label,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                )
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Filled.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
            }
        }
    }
}

// 图片压缩：逐步降低 JPEG 质量，尽量不超过 maxBytes
private const val DEFAULT_MAX_UPLOAD_BYTES = 2 * 1024 * 1024

/**
 * Returns the input unchanged when it already fits or cannot be decoded. Otherwise it re-encodes
 * as JPEG at quality 92 and lowers the quality by 10 while the result is too large. The loop stops
 * once quality is no longer above 30, so the tries are 92, 82, 72, 62, 52, 42, 32 and 22, and the
 * result can still exceed maxBytes.
 */
private fun compressToMaxSize(source: ByteArray, maxBytes: Int = DEFAULT_MAX_UPLOAD_BYTES): ByteArray {
    if (source.size <= maxBytes) return source
    // Undecodable data is returned unchanged.
    val bmp = BitmapFactory.decodeByteArray(source, 0, source.size) ?: return source
    var quality = 92
    var out = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
    var bytes = out.toByteArray()
    // Each pass reuses the stream after reset, so bytes always holds only the latest encoding.
    while (bytes.size > maxBytes && quality > 30) {
        quality -= 10
        out.reset()
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
        bytes = out.toByteArray()
    }
    return bytes
}

/**
 * Screen variant that collects uiState and owns every dialog flag. It refreshes on entry, can
 * check for updates, opens redirect URLs the view model posts and reports a change from logged in
 * to logged out through onLoggedOut. Logged-out users see only the login prompt.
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
    // Recomposes the screen whenever the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current

    // Keyed on the flag, so the automatic check runs on entry and otherwise only when the flag
    // changes to true. This call passes true, while the settings row sends false.
    LaunchedEffect(checkUpdateOnLaunch) {
        if (checkUpdateOnLaunch) {
            viewModel.onIntent(SettingsAction.CheckUpdate(true))
        }
    }
    // Runs for every new pendingUrl. After opening the link it sends ConsumeUpdateRedirect, so the
    // view model learns the URL was handled.
    LaunchedEffect(uiState.pendingUrl) {
        val url = uiState.pendingUrl
        if (url != null) {
            openUrl(context, url)
            viewModel.onIntent(SettingsAction.ConsumeUpdateRedirect)
        }
    }
    // Refresh runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.onIntent(SettingsAction.Refresh)
    }

    // Remembers the previous login state so a transition to logged out can be detected.
    val wasLoggedIn = remember { mutableStateOf(uiState.isLoggedIn) }
    // Calls onLoggedOut only on a change from true to false. A screen that starts logged out never
    // triggers it, because the holder starts with the first value seen.
    LaunchedEffect(uiState.isLoggedIn) {
        if (wasLoggedIn.value && !uiState.isLoggedIn) {
            onLoggedOut()
        }
        wasLoggedIn.value = uiState.isLoggedIn
    }

    // Saveable flags keep open dialogs open across configuration changes.
    val showNicknameDialog = rememberSaveable { mutableStateOf(false) }
    val showAvatarDialog = rememberSaveable { mutableStateOf(false) }
    val showFeedbackDialog = rememberSaveable { mutableStateOf(false) }
    val showAboutDialog = rememberSaveable { mutableStateOf(false) }
    val showFontSizeDialog = rememberSaveable { mutableStateOf(false) }
    val showLogoutDialog = rememberSaveable { mutableStateOf(false) }
    // 0 = hidden, 1 and 2 = confirmation steps, 3 = final countdown.
    val deleteAccountStep = rememberSaveable { mutableStateOf(0) }
    val showRevokePrivacyDialog = rememberSaveable { mutableStateOf(false) }
    // Draft for the rename dialog. It is overwritten from the profile whenever the stored name
    // changes, and again when the dialog is opened.
    val nicknameInput = rememberSaveable { mutableStateOf("") }

    // GetContent hands back null when the pick is cancelled; uploadAvatar ignores that case.
    val avatarLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uploadAvatar(context, viewModel, uri)
    }

    LaunchedEffect(uiState.profile?.userName) {
        nicknameInput.value = uiState.profile?.userName ?: ""
    }

    // Logged-out users get only the login prompt and none of the sections.
    if (!uiState.isLoggedIn) {
        renderAvatarSection(modifier, onLoginClick)
    } else {
        val profile = uiState.profile
        val membership = uiState.membershipStatus
        // The pull indicator spins only for reloads while a profile is already shown; the first
        // load shows the skeleton instead.
        val isRefreshing = uiState.isLoading && profile != null
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { refreshProfile(viewModel) },
            modifier = modifier.appBackground(MaterialTheme.appColors.background)
        ) {
            // Top and bottom padding add the status and navigation bar heights plus 12dp each, so
            // content clears both bars.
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
                // The skeleton appears only during the first load, when no profile exists yet.
                if (uiState.isLoading && profile == null) {
                    ProfileSkeleton()
                } else {
                    // The upload flag goes into the header's VIP slot and ends up as the avatar's
                    // saving overlay. The nickname callback reloads the draft from the profile
                    // before opening the dialog.
                    renderProfileCards(
                        profile,
                        membership,
                        uiState.isUploadingAvatar,
                        uiState.avatarBytes,
                        {
                            nicknameInput.value = profile?.userName ?: ""
                            showNicknameDialog.value = true
                        },
                        { showAvatarDialog.value = true },
                        onMembershipClick
                    )
                    MembershipCard(profile, membership, uiState.privileges)
                    // The first argument is the cache-clearing flag, and checkUpdateOnLaunch also
                    // decides whether the update row is shown.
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
                    // Delete starts the step counter at 1; logout only opens its confirmation.
                    AccountSection(
                        uiState.isLoggingOut,
                        uiState.isDeletingAccount,
                        { showLogoutDialog.value = true },
                        { deleteAccountStep.value = 1 }
                    )
                    // Footer with the user ID and links; the two link callbacks open web pages
                    // through openUrl.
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

    // saveNickname closes the dialog before sending the name.
    if (showNicknameDialog.value) {
        RenameDialog(
            nicknameInput.value,
            uiState.isSavingNickname,
            { nicknameInput.value = it },
            { showNicknameDialog.value = false },
            { saveNickname(viewModel, nicknameInput, showNicknameDialog) }
        )
    }
    // Picking from the album closes the dialog and launches the picker; choosing a preset closes
    // it and sends the preset key.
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
    // The dialog starts at the current level and closes itself after calling applyFontSize.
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
    // Step 1 of account deletion: continue moves to step 2, and cancel or dismiss resets to 0.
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
    // Step 2: continue moves to the countdown at step 3. Any dismiss drops back to 0, so a restart
    // begins again at step 1.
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
    // Final step: a five-second countdown before confirm unlocks. Confirming resets the step
    // first, then sends DeleteAccount.
    if (deleteAccountStep.value == 3) {
        showDeleteCountdownDialog(
            5,
            { confirmDeleteAccount(viewModel, deleteAccountStep) },
            { deleteAccountStep.value = 0 }
        )
    }
    // Confirming closes the dialog and sends RevokePrivacyConsent.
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

    // Any message from the view model shows as an alert. The button sends ConsumeMessage and
    // tapping outside sends ClearMessage; both paths leave it to the view model to set message
    // back to null.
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

// Opens the link in an external app; failures (e.g. no handler) are ignored.
fun openUrl(context: Context, url: String) {
    // FLAG_ACTIVITY_NEW_TASK lets the call work from a non-activity context as well.
    runCatching {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/**
 * Maps English or Chinese avatar type keys to a default image URL. Null or unknown types give
 * null, which callers treat as having no default image.
 */
fun defaultAvatarFor(value: String?): String? {
    return when (value) {
        "female", "女生" -> "https://cdn.example/avatars/default_female.png"
        "男生", "male" -> "https://cdn.example/avatars/default_male.png"
        "默认", "default" -> "https://cdn.example/avatars/default.png"
        else -> null
    }
}

/**
 * A missing profile or type counts as "default", so the label falls to the default entry.
 */
fun avatarTypeLabel(profile: UserProfile?): String = toGenderLabel(profile?.avatarType ?: "default")

// Reads the picked image, shrinks it and returns it with a file name and MIME type.
fun readAvatar(context: Context, uri: Uri): AvatarPayload? {
    // Falls back to image/jpeg when the resolver reports no type.
    val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
    // If the resolver returns a null stream, the function returns null. Otherwise the whole image
    // is read into memory and the stream is closed.
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
    // Only images above the 2 MiB default are shrunk.
    val compressed = compressWithDefaultLimit(bytes)
    val fileName = resolveAvatarFileName(context, uri, mimeType)
    return AvatarPayload(compressed, fileName, mimeType)
}

/**
 * About dialog in a rounded surface; its content comes from AboutDialogContent, given the colors,
 * version, context and dismiss callback.
 */
@Composable
fun AboutDialog(context: Context, onDismiss: () -> Unit) {
    // Uses "1.0.0" when the version name is null, but an empty string when the lookup throws.
    val versionName = remember(context) {
        runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
        }.getOrDefault("")
    }
    val colors = MaterialTheme.appColors
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            color = colors.surface
        ) {
            // AboutDialogContent returns a function, which the trailing () then calls to draw the
            // content.
            AboutDialogContent(colors, versionName, context, onDismiss)()
        }
    }
}

/**
 * Settings row shared by the section wrappers: icon and weighted title, then either the trailing
 * content or, when there is none and showChevron is true, a right arrow. Without onClick the row
 * takes no clicks.
 */
@Composable
fun ProfileSettingsRow(
    icon: ImageVector,
    iconTint: Color,
    title: String,
    titleColor: Color = MaterialTheme.appColors.onSurface,
    showChevron: Boolean = false,
    trailing: @Composable (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    val baseModifier = Modifier.fillMaxWidth()
    Row(
        modifier = (if (onClick != null) baseModifier.clickable(onClick = onClick) else baseModifier)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // width(28.dp) comes first, so it fixes the icon slot width and titles line up across
        // rows.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.width(28.dp).size(16.dp),
            tint = iconTint
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(start = 4.dp),
            color = titleColor,
            fontSize = 14.sp,
            fontFamily = AppFontFamily
        )
        // Trailing content wins over the chevron, so a row with a spinner or a value shows no
        // arrow.
        if (trailing != null) {
            trailing()
        } else if (showChevron) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.appColors.onSurfaceVariant
            )
        }
    }
}

// Uses the provider's display name when present, otherwise a timestamped name; adds an extension if missing.
fun resolveAvatarFileName(context: Context, uri: Uri, mimeType: String): String {
    // Only HEIC and PNG get their own extension; every other type, WebP included, gets "jpg".
    val extension = when (mimeType.lowercase(Locale.ROOT)) {
        "image/heic" -> "heic"
        "image/png" -> "png"
        else -> "jpg"
    }
    // Queries the display name column, OpenableColumns.DISPLAY_NAME. A missing column, an empty
    // cursor or a null cursor all give null.
    val displayName = context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
        val columnIndex = cursor.getColumnIndex("_display_name")
        if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
    }
    // A blank or missing name becomes "avatar_" plus the current milliseconds and the extension.
    val fileName = displayName?.takeIf { !it.isBlank() }
        ?: "avatar_${System.currentTimeMillis()}.$extension"
    // Any dot counts as an extension, so "photo" with image/png becomes "photo.png", while
    // "my.photo" is kept unchanged.
    return if (fileName.contains('.')) fileName else "$fileName.$extension"
}

/**
 * Full-width link row with a rounded press area; the text takes all remaining width.
 */
@Composable
fun AboutLinkRow(text: String, onClick: () -> Unit) {
    val colors = MaterialTheme.appColors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = colors.onSurface,
            fontSize = 14.sp,
            fontFamily = AppFontFamily
        )
        Text(
            text = "",
            color = colors.onSurfaceVariant,
            fontSize = 18.sp,
            fontFamily = AppFontFamily
        )
    }
}

/**
 * Section title with a colored accent bar; accentColor tints only the bar.
 */
@Composable
fun SectionHeader(
    title: String,
    accentColor: Color,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.padding(start = 4.dp),
    ) {
        // Short vertical accent bar in front of the title
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(18.dp)
                .background(accentColor, RoundedCornerShape(2.dp)),
        )
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            color = MaterialTheme.appColors.textPrimary,
        )
    }
}

/**
 * Logout and delete rows in one card. While its flag is true, each row swaps its title, gains a
 * spinner and drops its click. The delete row shows a chevron only when idle; the logout row never
 * does.
 */
@Composable
fun AccountSection(
    loginLoading: Boolean,
    deleteLoading: Boolean,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
) {
    // Logout uses a fixed color, while delete follows the theme's danger color, which maps to
    // error.
    val logoutTone = Color(0xFFC05545)
    val deleteTone = MaterialTheme.appColors.danger
    paperRoundedCard {
        // While an action is in progress its row shows a spinner and takes no clicks
        renderPrivilegeRow(
            AppLucide.LogOut,
            logoutTone,
            if (loginLoading) "\u9000\u51fa\u4e2d..." else "\u9000\u51fa\u767b\u5f55",
            logoutTone,
            false,
            if (loginLoading) {
                {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = logoutTone,
                        strokeWidth = 2.dp,
                    )
                }
            } else {
                null
            },
            if (!loginLoading) onLogout else null,
        )
        // Divider between the two rows.
        renderFooterSpacer()
        renderPrivilegeRow(
            AppLucide.UserX,
            deleteTone,
            if (deleteLoading) "\u6ce8\u9500\u4e2d..." else "\u6ce8\u9500\u8d26\u6237",
            deleteTone,
            !deleteLoading,
            if (deleteLoading) {
                {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = deleteTone,
                        strokeWidth = 2.dp,
                    )
                }
            } else {
                null
            },
            if (!deleteLoading) onDeleteAccount else null,
        )
    }
}

/**
 * Nickname editor whose text lives with the caller: every keystroke goes to onNicknameChange, and
 * the field shows nicknameDraft as given.
 */
@Composable
fun RenameDialog(
    nicknameDraft: String,
    nicknameSaving: Boolean,
    onNicknameChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Saving is possible only while idle and with a trimmed nickname of 2 to 20 characters
    val nicknameLength = nicknameDraft.trim().length
    // Length counts UTF-16 units after trimming, so "  Al  " counts 2 and passes, while a single
    // character fails. The trim applies only to this check; the draft itself is passed on as
    // typed.
    val nicknameValid = !nicknameSaving && nicknameLength in 2..20
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                enabled = nicknameValid,
            ) {
                // The label changes while saving, and the button is disabled then, because
                // nicknameValid is false.
                Text(
                    text = if (nicknameSaving) "\u63d0\u4ea4..." else "\u4fdd\u5b58",
                    fontSize = 12.sp,
                    color = Color(0xFF0D1828),
                    fontWeight = FontWeight.SemiBold,
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text(
                    text = "\u53d6\u6d88",
                    fontSize = 12.sp,
                    color = Color(0xFF3A4658),
                    fontWeight = FontWeight.SemiBold,
                )
            }
        },
        title = {
            Text(
                text = "\u7f16\u8f91\u6635\u79f0",
                fontSize = 16.sp,
                color = Color(0xFF0D1828),
                fontWeight = FontWeight.SemiBold,
            )
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedTextField(
                    value = nicknameDraft,
                    onValueChange = onNicknameChange,
                    label = { Text(text = "\u6635\u79f0") },
                    singleLine = true,
                )
                Text(
                    text = "\u6635\u79f0\u957f\u5ea6\u9700\u5728 2-20 \u4e2a\u5b57\u7b26\u4e4b\u95f4",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        },
    )
}

/**
 * Circle avatar that uses freshly uploaded bytes first, then the profile's URL, then a default
 * picture for the avatar type, and finally an icon with the type label. When saving is true, a dim
 * overlay and a spinner cover whatever is drawn.
 */
@Composable
internal fun AvatarBox(profile: UserProfile?, avatarBytes: ByteArray?, saving: Boolean) {
    // Blank URLs count as missing and fall through to the default for the type.
    val avatarUrl = profile?.avatarUrl?.takeIf { it.isNotBlank() } ?: getDefaultAvatarUrl(profile?.avatarType)
    // Re-wrapped only when the array instance changes; an empty array counts as no bytes.
    val avatarModel = remember(avatarBytes) { avatarBytes?.takeIf { it.isNotEmpty() }?.let(ByteBuffer::wrap) }
    // Uploaded bytes take precedence over any URL.
    val loadedAvatar = avatarModel ?: avatarUrl?.takeIf { it.isNotBlank() }
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(76.dp).clip(CircleShape).background(MaterialTheme.extendedColors.avatarBackground)) {
        if (loadedAvatar != null) {
            AsyncImage(model = loadedAvatar, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        } else {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(n0.o0_2.a(k0.c_2.a_2.a), contentDescription = null, tint = MaterialTheme.colorScheme.H())
                Text(avatarTypeLabel(profile), style = MaterialTheme.typography.m())
            }
        }
        // The overlay is drawn last so it sits above both the image and the placeholder.
        if (saving) {
            // Dimmed overlay with a spinner while the avatar is being saved
            Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f))) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.x())
            }
        }
    }
}

/**
 * Settings card with font size, contact, cache, about and privacy rows, plus an update row when
 * showTestActions is true. While cacheCleared is true, the cache row shows the busy label and a
 * spinner, hides its chevron and takes no clicks, because takeIf yields null.
 */
@Composable
internal fun SettingsSection(
    cacheCleared: Boolean,
    textSizeLevel: Int = 3,
    onTextSizeClick: () -> Unit = {},
    onClearCache: () -> Unit,
    onContactService: () -> Unit,
    onAbout: () -> Unit,
    onRevokePrivacy: () -> Unit = {},
    showTestActions: Boolean = false,
    appVersion: String = "",
    checkingForUpdates: Boolean = false,
    updateAvailable: Boolean = false,
    onCheckUpdates: () -> Unit = {},
) {
    val primaryText = MaterialTheme.extendedColors.primaryText
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader("设置与支持", Color(0xFF567089))
        PaperRoundedCard {
            // Shows the current level number as trailing text, which also hides any chevron.
            PrivilegeRow(o0.n_2.a(k0.c_2.b_2.a), primaryText, "字体大小", showChevron = false, onClick = onTextSizeClick, trailing = { Text(textSizeLevel.toString()) })
            RowDivider()
            PrivilegeRow(o0.d_2.a(k0.c_2.b_2.a), Color(0xFF567089), "联系客服", showChevron = true, onClick = onContactService)
            RowDivider()
            PrivilegeRow(
                icon = o0.f_2.a(k0.c_2.b_2.a),
                color = Color(0xFFC05545),
                label = if (cacheCleared) "清理中..." else "清除缓存",
                showChevron = !cacheCleared,
                onClick = onClearCache.takeIf { !cacheCleared },
                trailing = if (cacheCleared) {
                    { CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp) }
                } else {
                    null
                },
            )
            RowDivider()
            PrivilegeRow(o0.r_2.a(k0.c_2.b_2.a), Color(0xFFE6A23C), "关于", showChevron = true, onClick = onAbout)
            RowDivider()
            PrivilegeRow(o0.c0_2.a(k0.c_2.b_2.a), Color(0xFFC05545), "撤回隐私授权", showChevron = true, onClick = onRevokePrivacy)
            // The update row's trailing content passes the checking state, update flag and version
            // to SettingsValueRow.
            if (showTestActions) {
                RowDivider()
                PrivilegeRow(
                    icon = o0.d0_2.a(k0.c_2.b_2.a),
                    color = Color(0xFF567089),
                    label = "检查更新",
                    showChevron = true,
                    trailing = {
                        SettingsValueRow(checkingForUpdates, Color(0xFF567089), updateAvailable, appVersion)
                    },
                    onClick = onCheckUpdates,
                )
            }
        }
    }
}

/**
 * Shows the avatar presets, a pick-from-album button that is disabled while uploadingAvatar is
 * true, and a cancel button.
 */
@Composable
fun AvatarDialog(
    uploadingAvatar: Boolean,
    onDismiss: () -> Unit,
    onPickLocal: () -> Unit,
    onAvatarSelected: (String) -> Unit
) {
    val colors = MaterialTheme.appColors
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            color = colors.dialogSurface
        ) {
            // AvatarSelectorContent receives the upload flag and all three callbacks.
            AvatarSelectorContent(colors, uploadingAvatar, onPickLocal, onDismiss, onAvatarSelected)
        }
    }
}

/**
 * Plain getters and setters around MutableState, for code that reads dialog flags without property
 * delegation.
 */
fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Each call makes a fresh state holder that is not remembered, so calling it during composition
 * without remember gives a new false value on each recomposition.
 */
fun createBooleanState(): MutableState<Boolean> = mutableStateOf(false)

/** The font size slider's position, as the font size screen's content reads and writes it. */
fun sliderPosition(state: MutableState<Float>): Float = state.value

fun setSliderPosition(state: MutableState<Float>, value: Float) {
    state.value = value
}

/** A text size in sp that the density's font scale leaves unchanged, for the font size screen's own controls. */
fun fixedFontSize(density: Density, size: Int): TextUnit = (size / density.fontScale).sp

/** The seconds left on the account deletion countdown. */
fun readCountdownSeconds(countdown: MutableState<Int>): Int = countdown.value

fun defaultUnitAction() {
}

fun placeholderUnitAction() {
}

fun stubUnitAction() {
}

/**
 * A clickable avatar choice: shows the image resolved from [avatarKey], or a placeholder icon
 * when nothing resolves, above its [label].
 */
@Composable
fun AvatarPresetOption(
    label: String,
    avatarKey: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.appColors
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(colors.avatarBackground),
            contentAlignment = Alignment.Center
        ) {
            // Reuses the default avatar table, so only known keys show an image; all others show
            // the person icon.
            val avatarUrl = getDefaultAvatarUrl(avatarKey)
            if (avatarUrl != null) {
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = label,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.Person,
                    contentDescription = null,
                    tint = colors.avatarPlaceholder
                )
            }
        }
        Text(
            text = label,
            color = colors.textPrimary,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Shows a gold plan badge when isLoading is true and a grey Free badge otherwise. The plan name
 * comes from the membership status, then the profile, then falls back to "Premium".
 */
@Composable
fun VipStatusBadge(
    profile: UserProfile?,
    membershipStatus: MembershipStatus?,
    isLoading: Boolean
) {
    val gold = Color(0xFFE6A23C)
    if (isLoading) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = gold.copy(alpha = 0.12f)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = AppIcons.VipBadge,
                    contentDescription = null,
                    modifier = Modifier.size(11.dp),
                    tint = gold
                )
                Text(
                    text = membershipStatus?.planName ?: profile?.planName ?: "Premium",
                    color = gold,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // Expiry also prefers the membership status over the profile, and a blank value
                // shows no expiry part.
                val expiresAt = membershipStatus?.expiresAt ?: profile?.expiresAt
                if (!expiresAt.isNullOrBlank()) {
                    // Only the date part of the expiry timestamp is shown
                    Text(
                        text = "\u00b7 " + expiresAt.take(10) + "\u5230\u671f",
                        color = MaterialTheme.appColors.textSecondary,
                        fontSize = 11.sp,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    } else {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.appColors.badgeSurface
        ) {
            Text(
                text = "Free",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                color = MaterialTheme.appColors.textSecondary,
                fontSize = 12.sp,
                fontFamily = appFontFamily
            )
        }
    }
}

// ── Names the pieces call one another by, joined to the declarations above ──

@Composable
private fun showConfirmDialog(
  title: String,
  message: String,
  confirmText: String,
  destructive: Boolean,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit
) = ConfirmDialog(title, message, confirmText, destructive, onDismiss, onConfirm)

/**
 * From here on, wrappers keep the names the sections call and pass every argument through
 * unchanged.
 */
@Composable
private fun showDeleteCountdownDialog(seconds: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) =
  DeleteCountdownDialog(seconds, onConfirm, onDismiss)

/**
 * Routes the dialog call to the full-screen font size editor.
 */
@Composable
private fun FontSizeDialog(initialFontSize: Int, onFontSizeChange: (Int) -> Unit, onDismiss: () -> Unit) =
  FontSizeSettingScreen(initialFontSize, onFontSizeChange, onDismiss)

/**
 * Exposes the footer under the name the route calls, with arguments in FooterSection's order.
 */
@Composable
private fun AboutSection(
  context: Context,
  clipboardManager: ClipboardManager,
  userId: Long?,
  onPrivacyPolicyClick: () -> Unit,
  onUserAgreementClick: () -> Unit
) = FooterSection(context, clipboardManager, userId, onPrivacyPolicyClick, onUserAgreementClick)

/** The settings row in the order the section pieces pass it. */
@Composable
private fun PrivilegeRow(
  icon: ImageVector,
  color: Color,
  label: String,
  showChevron: Boolean = false,
  onClick: (() -> Unit)? = null,
  trailing: @Composable (() -> Unit)? = null
) = ProfileSettingsRow(icon, color, label, showChevron = showChevron, trailing = trailing, onClick = onClick)

/**
 * Forwards every argument by position to ProfileSettingsRow, so the order here must match that
 * signature: icon, iconTint, title, titleColor, showChevron, trailing, onClick.
 */
@Composable
private fun renderPrivilegeRow(
  icon: ImageVector,
  iconTint: Color,
  title: String,
  titleColor: Color,
  showChevron: Boolean,
  trailing: @Composable (() -> Unit)?,
  onClick: (() -> Unit)?
) = ProfileSettingsRow(icon, iconTint, title, titleColor, showChevron, trailing, onClick)

/**
 * The same indented divider used between the settings rows.
 */
@Composable
private fun RowDivider() = ProfileDivider()

@Composable
internal fun AboutLink(text: String, onClick: () -> Unit) = AboutLinkRow(text, onClick)

@Composable
internal fun AvatarPartButton(label: String, avatarKey: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
  AvatarPresetOption(label, avatarKey, modifier, onClick)

/**
 * Divider between the rows in AccountSection.
 */
@Composable
private fun renderFooterSpacer() = ProfileDivider()

/**
 * Lowercase alias for the card that the account section calls.
 */
@Composable
private fun paperRoundedCard(content: @Composable ColumnScope.() -> Unit) = PaperRoundedCard(content)

/**
 * The isVip argument is handed to the badge's isLoading parameter, which picks the gold plan
 * badge.
 */
@Composable
private fun showVipStatusBadge(profile: UserProfile?, status: MembershipStatus?, isVip: Boolean) =
  VipStatusBadge(profile, status, isVip)

/**
 * Keeps argument order, so isUploadingAvatar lands in ProfileHeaderSection's localIsVip slot.
 */
@Composable
private fun renderProfileCards(
  profile: UserProfile?,
  status: MembershipStatus?,
  isUploadingAvatar: Boolean,
  avatarData: ByteArray?,
  onEditNickname: () -> Unit,
  onAvatarClick: () -> Unit,
  onManageVip: () -> Unit
) = ProfileHeaderSection(profile, status, isUploadingAvatar, avatarData, onEditNickname, onAvatarClick, onManageVip)

/**
 * Uses the same table as defaultAvatarFor; the avatar composables call this name.
 */
private fun getDefaultAvatarUrl(avatarType: String?): String? = defaultAvatarFor(avatarType)

/**
 * Applies the 2 MiB default limit.
 */
private fun compressWithDefaultLimit(source: ByteArray): ByteArray = compressToMaxSize(source)

/** The feedback chooser from the footer link, started in the footer's scope. */
private fun sendFeedbackLog(scope: CoroutineScope, context: Context, versionName: String) {
  // Runs ShareLogAction in the footer's coroutine scope, so leaving the footer cancels it.
  scope.launch { ShareLogAction(context, versionName) }
}

/** The feedback mail with its log attachment, for ShareLogAction. */
internal fun buildFeedbackIntent(context: Context, versionName: String): Intent? = createFeedbackIntent(context, versionName)

// ── What ProfileRoute (the AccountViewModel screen) hands its work to ──

/** The first load's placeholder (as ProfileComposables' LoadingMessageLambda draws it). */
@Composable
private fun ProfileSkeleton() {
  // A spinner beside two lines of text, shown in place of all cards while the first profile load
  // runs.
  Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
    CircularProgressIndicator()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
      Text("\u6b63\u5728\u52a0\u8f7d\u4e2a\u4eba\u8d44\u6599...", fontWeight = FontWeight.SemiBold)
      Text("\u4f1a\u5458\u3001\u6635\u79f0\u548c\u5934\u50cf\u4f1a\u5728\u8fd9\u91cc\u540c\u6b65\u5c55\u793a\u3002", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
  }
}

/** Shown while logged out: the way to the login. */
@Composable
private fun renderAvatarSection(modifier: Modifier, onLoginClick: () -> Unit) {
  // Fills the screen with a title, a hint and a login button; the caller's modifier is applied
  // first.
  Column(
    modifier = modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text("\u6211\u7684", fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily)
    Text("\u767b\u5f55\u540e\u53ef\u67e5\u770b\u4f1a\u5458\u3001\u6635\u79f0\u548c\u5934\u50cf", color = MaterialTheme.appColors.textSecondary, fontSize = 14.sp)
    Button(onClick = onLoginClick) {
      Text("\u53bb\u767b\u5f55")
    }
  }
}

/** Membership and the day's quotas, as the server reports them. */
@Composable
private fun MembershipCard(profile: UserProfile?, membership: MembershipStatus?, privileges: PrivilegeStatus?) {
  // Uses the same VIP rule as the header, so both parts agree.
  val isVip = (profile?.isVip == true) || (membership?.isVip == true)
  Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
    SectionHeader("\u4f1a\u5458\u6743\u76ca", Color(0xFFE6A23C))
    PaperRoundedCard {
      Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isVip) {
          // The plan name comes from the membership status, then the profile, then falls back to
          // "VIP".
          Text(membership?.planName ?: profile?.planName ?: "VIP", fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
        } else {
          Text("\u514d\u8d39\u7528\u6237", color = MaterialTheme.appColors.textSecondary, fontSize = 12.sp, fontFamily = AppFontFamily)
        }
        // Each quota line is skipped when the server sent nothing for it.
        QuotaLine("\u53e3\u8bed\u7ec3\u4e60", privileges?.speakingPractice)
        QuotaLine("\u5b9a\u5236\u7b54\u6848", privileges?.customAnswer)
        QuotaLine("\u6a21\u62df\u8003\u8bd5", privileges?.draleLor)
      }
    }
  }
}

/**
 * Shows one quota on a single line: the unlimited text for unlimited quotas, otherwise today's
 * remaining count.
 */
@Composable
private fun QuotaLine(name: String, quota: PrivilegeQuota?) {
  // Returns early and draws nothing for a missing quota.
  if (quota == null) return
  // A null remaining count is shown as 0.
  val text = if (quota.hasUnlimitedQuota) "\u4e0d\u9650\u6b21\u6570" else "\u4eca\u65e5\u5269\u4f59 ${quota.remainingCount ?: 0} \u6b21"
  Text("$name\uff1a$text", color = MaterialTheme.appColors.textSecondary, fontSize = 13.sp, fontFamily = AppFontFamily)
}

/**
 * Also serves as the pull-to-refresh action, sending the same intent as the refresh on entry.
 */
private fun refreshProfile(viewModel: AccountViewModel) = viewModel.onIntent(SettingsAction.Refresh)

/**
 * Closes the dialog, then sends the draft as typed.
 */
private fun saveNickname(viewModel: AccountViewModel, nicknameInput: MutableState<String>, showNicknameDialog: MutableState<Boolean>) {
  showNicknameDialog.value = false
  viewModel.onIntent(SettingsAction.UpdateName(nicknameInput.value))
}

/**
 * Closes the dialog first, then opens the system picker limited to images; the result goes to
 * uploadAvatar.
 */
private fun pickAvatarImage(launcher: ActivityResultLauncher<String>, showAvatarDialog: MutableState<Boolean>) {
  showAvatarDialog.value = false
  launcher.launch("image/*")
}

/**
 * Sends the preset key chosen in the avatar dialog.
 */
private fun selectAvatar(viewModel: AccountViewModel, showAvatarDialog: MutableState<Boolean>, avatarType: String) {
  showAvatarDialog.value = false
  viewModel.onIntent(SettingsAction.SetAvatarType(avatarType))
}

/**
 * Cancelled picks and unreadable files stop here without sending an intent; otherwise the
 * compressed bytes, file name and MIME type are sent.
 */
private fun uploadAvatar(context: Context, viewModel: AccountViewModel, uri: Uri?) {
  if (uri == null) return
  val avatar = readAvatar(context, uri) ?: return
  viewModel.onIntent(SettingsAction.UploadAvatar(avatar.avatarBytes, avatar.fileName, avatar.mimeType))
}

/**
 * Sends the chosen level as SetFontSizeStep.
 */
private fun applyFontSize(viewModel: AccountViewModel, step: Int) = viewModel.onIntent(SettingsAction.SetFontSizeStep(step))

/**
 * Closes the confirmation first, then sends Logout.
 */
private fun confirmLogout(viewModel: AccountViewModel, showLogoutDialog: MutableState<Boolean>) {
  showLogoutDialog.value = false
  viewModel.onIntent(SettingsAction.Logout)
}

/**
 * Resetting the step removes the countdown dialog on the next recomposition, and the deletion
 * request follows.
 */
private fun confirmDeleteAccount(viewModel: AccountViewModel, deleteAccountStep: MutableState<Int>) {
  deleteAccountStep.value = 0
  viewModel.onIntent(SettingsAction.DeleteAccount)
}

/**
 * Closes the dialog, then sends RevokePrivacyConsent.
 */
private fun confirmRevokePrivacy(viewModel: AccountViewModel, showRevokePrivacyDialog: MutableState<Boolean>) {
  showRevokePrivacyDialog.value = false
  viewModel.onIntent(SettingsAction.RevokePrivacyConsent)
}

/**
 * Sends ClearMessage when the alert is dismissed by tapping outside or pressing back.
 */
private fun dismissMessageDialog(viewModel: AccountViewModel) = viewModel.onIntent(SettingsAction.ClearMessage)

// ── What the other ProfileRoute (ProfileRoute(onNavigateToLogin, ...)) reads ──

/** The page state that screen switches on. */
enum class SettingsBaseAction { Loading, Success }

/**
 * Loading only while a load runs and no profile exists; a refresh with data already present counts
 * as Success.
 */
val AccountViewModel.state: SettingsBaseAction
  get() = if (uiState.value.isLoading && uiState.value.profile == null) SettingsBaseAction.Loading else SettingsBaseAction.Success

/**
 * An empty string when there is no profile.
 */
val AccountViewModel.userName: String get() = uiState.value.profile?.userName ?: ""

val AccountViewModel.isLoggedIn: Boolean get() = uiState.value.isLoggedIn

/**
 * Uses the profile's level first, then the membership level, then 0.
 */
val AccountViewModel.vipLevel: Int get() = uiState.value.profile?.vipLevel ?: uiState.value.membershipStatus?.vipLevel ?: 0

/** The membership's end as epoch milliseconds, 0 when there is none or it cannot be read. */
val AccountViewModel.vipExpiryMs: Long
  get() {
    // The membership expiry takes precedence over the profile's end time; with neither, the result
    // is 0.
    val text = uiState.value.membershipStatus?.expireTime ?: uiState.value.profile?.vipEndTime ?: return 0L
    // Patterns are tried in order. A value with a T between date and time fails the first pattern
    // and matches the second, and a bare date matches only the third.
    for (pattern in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
      // parse reads from the start and ignores trailing text, so extra fractional seconds do not
      // prevent a match. The default time zone applies, and runCatching turns a ParseException
      // into null.
      val parsed = runCatching { SimpleDateFormat(pattern, Locale.ROOT).parse(text) }.getOrNull()
      if (parsed != null) return parsed.time
    }
    // Callers read 0 as no expiry and show the plain level row.
    return 0L
  }

/** No source in the app reports the AI voice allowance, so its row stays hidden. */
val AccountViewModel.aiPlusCloseAmount: Int? get() = null

val AccountViewModel.aiPlusTotalMinutes: Int get() = 0

val AccountViewModel.aiPlusUsedMinutes: Int get() = 0

/**
 * Uses the default locale and time zone; the only caller passes values above 0.
 */
private fun toDateLabel(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))

/**
 * A spinner at the given size.
 */
@Composable
private fun SolvanixLoadingIndicator(size: Dp) = CircularProgressIndicator(modifier = Modifier.size(size))

private val SolvanixFontFamily: FontFamily get() = AppFontFamily

/** The app's font family in the call form SettingsValueRow reads it. */
internal fun appFontFamily(): FontFamily = AppFontFamily

/**
 * These aliases map the names the menu rows use onto the app's colors: text is textPrimary and
 * textHint is textTertiary.
 */
private val MaterialTheme.solvanixColors: AppColors get() = appColors

private val AppColors.text: Color get() = textPrimary

private val AppColors.textHint: Color get() = textTertiary

/** The settings icons, drawn from the app's icon builder. */
private object SolvanixIcons {
  /**
   * Named icons go through AppIcons' builder at 24 by 24; only vip and member return prebuilt
   * icons.
   */
  private fun icon(name: String): ImageVector = AppIcons.INSTANCE.buildIcon(name, 24f, 24f, true, "")
  fun vip() = AppIcons.VipBadge
  fun member() = AppIcons.Membership
  fun cache() = icon("Cache")
  fun speed() = icon("Speed")
  fun clearCache() = icon("ClearCache")
  fun logout() = icon("Logout")
  fun sendFeedback() = icon("SendFeedback")
  fun info() = icon("Info")
  fun lock() = icon("Lock")
  fun account() = icon("Account")
  fun edit() = icon("Edit")
  fun chevronRight() = icon("ChevronRight")
}

// ── Colors the pieces read under other names ──

private val AppColors.danger: Color get() = error

/**
 * Dialogs, avatar backgrounds and badges reuse the theme's surface and secondary background colors
 * under these names.
 */
private val AppColors.dialogSurface: Color get() = surface

private val AppColors.avatarBackground: Color get() = backgroundSecondary

private val AppColors.avatarPlaceholder: Color get() = textTertiary

private val AppColors.badgeSurface: Color get() = backgroundSecondary

private val AppColors.primaryText: Color get() = textPrimary
