package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solvanix.android.core.model.MembershipStatus
import com.solvanix.android.core.model.UserProfile
import fontsize.FontSizes
import kotlinx.coroutines.delay
import theme.appColors
import theme.screenTopInset

@Composable
private fun ConfirmDialog(
  title: String,
  message: String,
  confirmText: String,
  destructive: Boolean,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit
) {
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

@Composable
private fun DeleteCountdownDialog(
  seconds: Int,
  onConfirm: () -> Unit,
  onDismiss: () -> Unit
) {
  // Has no key and pairs with LaunchedEffect(Unit), so the countdown runs once for each time the
  // dialog enters composition. A later change to seconds does not restart it.
  var remaining by remember { mutableStateOf(seconds) }
  // Count down once per second until the confirm button unlocks.
  LaunchedEffect(Unit) {
    while (remaining > 0) {
      delay(1000L)
      remaining -= 1
    }
  }
  // Uses <= so a zero or negative seconds unlocks confirm at once.
  val ready = remaining <= 0
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(onClick = onConfirm, enabled = ready) {
        Text(if (ready) "确认注销" else "确认注销（$remaining）")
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

@Composable
private fun FontSizeSettingScreen(
  initialFontSize: Int,
  onFontSizeChange: (Int) -> Unit,
  onDismiss: () -> Unit
) {
  val colors = MaterialTheme.appColors
  val haptic = LocalHapticFeedback.current
  // Has no key, so a new initialFontSize after the first composition is ignored while this dialog
  // stays open.
  var fontSize by remember { mutableStateOf(initialFontSize.toFloat()) }
  // The cap depends on whether the smallest screen width is at least 600dp, and it also bounds the
  // slider range.
  val maxFontSize = FontSizes.maxFor(LocalConfiguration.current.smallestScreenWidthDp >= 600)
  // The slider gives a free float, so it is rounded, normalized and capped before preview and
  // save. Example: 17.6 rounds to 18, then goes through normalize, then is capped at maxFontSize.
  val previewFontSize = FontSizes.normalize(Math.round(fontSize)).coerceAtMost(maxFontSize)
  val density = LocalDensity.current
  val screenTop = screenTopInset()
  Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
  ) {
    // Stays 0 until the first layout, so the first frame pads by the full screen inset.
    // onGloballyPositioned then writes the real y, and the padding recomposes.
    var surfaceTop by remember { mutableFloatStateOf(0f) }
    val statusBarTop = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Part of the screen's top inset not already covered by where the surface sits on screen.
    val offsetTop = with(density) { (screenTop.toPx() - surfaceTop).coerceAtLeast(0f).toDp() }
    // The dialog is built with decorFitsSystemWindows = false, so its content can sit under the
    // status bar. The larger of the two values is used as top padding. Example: a screen inset of
    // 80px with the surface at 40px leaves 40px, which wins over a 24dp status bar only if 40px is
    // more than 24dp.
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
        Text("预览文字", fontSize = previewFontSize.sp)
        Slider(
          value = fontSize,
          onValueChange = { fontSize = it },
          valueRange = 0f..maxFontSize.toFloat()
        )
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

@Composable
private fun CouponRedeemDialog(
  onConfirm: (String) -> Unit,
  onDismiss: () -> Unit
) {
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

@Composable
private fun VipStatusBadge(
  profile: UserProfile,
  membership: MembershipStatus,
  loading: Boolean
) {
  // VIP counts as active if either the profile flag or the membership says so.
  val vipActive = profile.vip || membership.active
  val fallbackText = if (loading) "会员状态加载中" else "普通用户"
  // When the membership label is blank, the text falls back according to the loading state.
  Text(text = membership.label.ifBlank { fallbackText }, style = MaterialTheme.typography.labelLarge)
  Text(
    text = "VIP中心+功能解锁",
    color = if (vipActive) Color(0xFF0E7490) else Color(0xFF475569),
    fontWeight = FontWeight.SemiBold
  )
  if (!membership.expiresAt.isNullOrBlank()) {
    Text(text = "到期: ${membership.expiresAt}", style = MaterialTheme.typography.labelMedium)
  }
}

@Composable
private fun AccountSection(
  linked: Boolean,
  vipActive: Boolean,
  onLogout: () -> Unit,
  onCancelAccount: () -> Unit
) {
  ProfileSection(title = "账户") {
    PrimaryActionButton(
      text = "退出登录",
      onClick = onLogout,
      color = connectedSoftButtonColor(),
      contentColor = connectedSoftButtonTextColor()
    )
    // Linked or VIP accounts get connectedActiveDangerTextColor. Other accounts get the theme's
    // error color.
    val contentColor = if (linked || vipActive) {
      connectedActiveDangerTextColor()
    } else {
      MaterialTheme.colorScheme.error
    }
    PrimaryActionButton(
      text = "注销账户",
      onClick = onCancelAccount,
      color = connectedSoftButtonColor(),
      contentColor = contentColor
    )
  }
}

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
  // Two modes share one dialog. Outside taps go to onDismissDouble in the second-confirmation
  // mode.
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
        // The caller owns the countdown. Confirm is enabled only when it is exactly 0.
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

@Preview
@Composable
private fun ProfileScreenPreview() {
  // Every callback is a no-op and animations are off, so the preview renders a static screen.
  SolvanixTheme(darkThemeEnabled = false) {
    ProfileScreen(
      ui = ProfileUiState(
        profile = UserProfile(displayName = "示例用户", gender = "其他", vip = true),
        session = SessionSnapshot(
          userId = "user_preview",
          rechargeId = "recharge_preview",
          deviceId = "device_preview",
          connectorId = "preview-connector",
          revision = 1L
        ),
        memberships = listOf(MembershipStatus(active = true, label = "VIP会员")),
        settings = UserSettings(avatarPresetId = AVATAR_PRESET_EMOJI_SMILE),
        voicePresets = defaultVoicePresets()
      ),
      dispatch = ProfileActionDispatch(
        onUpdateFontSize = {},
        onRefreshMemberships = {},
        onSubmitCoupon = {},
        onSelectAvatarPreset = {},
        onImportAvatar = {},
        onUploadCustomVoice = { _, _, _, _ -> },
        onDeleteCustomVoice = {},
        onPlayVoicePreset = {},
        onAppearancePresetChanged = {},
        onLogout = {},
        onCancelAccount = {},
        onBack = {}
      ),
      animationsEnabled = false,
      autoSaveProfileEnabled = true,
      throughputDebugEnabled = false,
      onShowMessage = {},
      onAutoSaveProfileChanged = {}
    )
  }
}
