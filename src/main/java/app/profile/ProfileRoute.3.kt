package app.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.SolvanixFontFamily
import app.theme.solvanixColors
import coil.compose.AsyncImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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
    var localAvatarUri by remember { mutableStateOf<String?>(null) }
    var isEditingName by remember { mutableStateOf(false) }

    val versionName = remember {
        try {
            // versionName can be null on PackageInfo. Both null and a missing package fall back to
            // the same dash.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "—"
        } catch (_: PackageManager.NameNotFoundException) {
            "—"
        }
    }

    val isLoggedIn = viewModel.isLoggedIn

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

                if (isLoggedIn) {
                    SettingsSection {
                        // A positive expiry shows the level plus an expiry row. Otherwise a single
                        // account-level row is shown.
                        if (viewModel.vipExpiryMs > 0L) {
                            MenuItem(
                                icon = SolvanixIcons.vip(),
                                title = "会员等级",
                                value = toVipDisplay(viewModel.vipLevel),
                                onClick = onNavigateToVipCenter,
                            )
                            // There is no onClick here, so the default empty lambda keeps the row
                            // clickable with no action.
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
                        MenuItem(
                            icon = SolvanixIcons.cache(),
                            title = "缓存管理",
                            value = if (viewModel.cacheSizeBytes > 0) formatCacheSize(viewModel.cacheSizeBytes) else null,
                            onClick = onNavigateToCache,
                        )
                        // A null amount hides the whole row. Zero or more shows the remaining
                        // time, and a negative amount shows the closes-tomorrow text instead.
                        val aiClose = viewModel.aiPlusCloseAmount
                        if (aiClose != null) {
                            val remaining = viewModel.aiPlusTotalMinutes - viewModel.aiPlusUsedMinutes
                            MenuItem(
                                icon = SolvanixIcons.speed(),
                                title = "AI极速发声",
                                value = if (aiClose >= 0) {
                                    // The arithmetic treats remaining as seconds: 3725 gives "1h
                                    // 2m", 125 gives "2m 5s", and 45 gives "45s". Seconds are
                                    // dropped once there is at least one hour.
                                    val hours = remaining / 3600
                                    val mins = (remaining % 3600) / 60
                                    val secs = remaining % 60
                                    val remainStr = when {
                                        hours > 0 -> "${hours}h ${mins}m"
                                        mins > 0 -> "${mins}m ${secs}s"
                                        else -> "${secs}s"
                                    }
                                    "剩余: $remainStr · 已开启"
                                } else {
                                    "明天关闭 · 已开启"
                                },
                                enabled = true,
                            )
                        }
                        MenuItem(
                            icon = SolvanixIcons.clearCache(),
                            title = "清除缓存",
                            onClick = {
                                if (viewModel.cacheSizeBytes <= 0) {
                                    onShowSnackbar("不需要清理，缓存容量过小", SnackbarDuration.Short)
                                } else {
                                    // The size is read before ClearCache is dispatched, so the
                                    // snackbar reports the amount that was cleared rather than
                                    // whatever the view model holds afterward.
                                    val freed = formatCacheSize(viewModel.cacheSizeBytes)
                                    viewModel.onIntent(SettingsAction.ClearCache)
                                    onShowSnackbar("已清理$freed", SnackbarDuration.Short)
                                }
                            },
                        )
                    }
                }

                SettingsSection {
                    // Exactly one of the login and logout rows is shown, depending on isLoggedIn.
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
 * Thresholds are binary: 1536 bytes gives "1.5KB", 1048576 gives "1.0MB", 512 gives "512B". The
 * 1024³ product is 1073741824, which still fits in an Int before it is compared with the Long.
 * Formatting uses the default locale, so the decimal separator can be a comma.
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
    var isEditing by remember { mutableStateOf(false) }
    // This is keyed on displayName, so the edit field restarts from the latest submitted or loaded
    // name.
    var nameText by remember(displayName) { mutableStateOf(displayName) }

    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(MaterialTheme.solvanixColors.surface)
                .clickable(enabled = isLoggedIn, onClick = { /* AvatarPicker */ }),
        ) {
            // Only null falls back to the placeholder icon. Any non-null string, including an
            // empty one, is handed to AsyncImage.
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
            modifier = Modifier.width(12.dp).width(1.dp),
        ) {
            if (isEditing) {
                // On Done, the editor closes first and then submits the raw text. Filtering of
                // blank or unchanged names happens in the caller.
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

        // The login button appears only when logged out, and it reuses the same login callback as
        // the menu row.
        if (!isLoggedIn) {
            OutlinedButton(onClick = onLoginClick) {
                Text("登录", fontSize = 12.sp)
            }
        }
    }
}

/**
 * Wraps the menu rows in a card so each section gets the same border and full-width column.
 */
@Composable
private fun SettingsSection(content: @Composable () -> Unit) {
    PaperRoundedCard {
        Column(modifier = Modifier.fillMaxWidth()) { content() }
    }
}

/**
 * Every card fills the width, with 12dp corners and a 1dp divider-colored border.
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

@Composable
private fun ProfileDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(start = 44.dp),
        thickness = 1.dp,
        color = MaterialTheme.solvanixColors.divider,
    )
}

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
 * When enabled is false, the click is disabled and the value text is drawn in the hint color.
 */
@Composable
private fun MenuItem(
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    value: String? = null,
    enabled: Boolean = true,
    showArrow: Boolean = true,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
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
            modifier = Modifier.width(12.dp).width(1.dp),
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
        value?.let {
            Text(
                it,
                fontSize = 12.sp,
                color = if (enabled) MaterialTheme.solvanixColors.text
                else MaterialTheme.solvanixColors.textHint,
            )
        }
        if (showArrow && onClick !== {} as () -> Unit) {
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
 * Levels outside 0 to 3 fall through to a generic label, for example 5 gives "VIP 5".
 */
private fun toVipDisplay(level: Int): String = when (level) {
    0 -> "普通用户"
    1 -> "VIP"
    2 -> "SVIP"
    3 -> "小满给我"
    else -> "VIP $level"
}

/**
 * Lowercasing with Locale.ROOT keeps English keys like "Male" matching under any device locale.
 * The Chinese labels are unaffected by case. Unknown values are returned unchanged.
 */
private fun toGenderLabel(gender: String): String = when (gender.lowercase(Locale.ROOT)) {
    "默认", "default" -> "默认"
    "男生", "male" -> "男生"
    "女生", "female" -> "女生"
    "custom" -> "自定义"
    else -> gender
}

/**
 * Builds a share intent whose attachment holds device details and recent logcat output. It returns
 * null if the file or URI cannot be produced.
 */
private fun createFeedbackIntent(context: android.content.Context, versionName: String): Intent? {
    return try {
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
            // -d dumps the buffer and exits instead of streaming, and -t 2000 keeps only the last
            // 2000 lines. This means the read below terminates.
            val process = Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-v", "time", "-t", "2000"))
            // useLines closes the reader even if appending fails.
            process.inputStream.bufferedReader().useLines { lines ->
                lines.forEach { line -> sb.append(line).append('\n') }
            }
        } catch (e: Throwable) {
            // Throwable is caught so that a logcat failure only adds a note and the report is
            // still sent.
            sb.append("(读取日志失败：${e.message})\n")
        }

        val logsDir = File(context.cacheDir, "logs")
        logsDir.mkdirs()
        // Earlier log files are deleted so the cache holds only the newest report.
        for (old in logsDir.listFiles().orEmpty()) { old?.delete() }
        val file = File(logsDir, "solvanix-log-${System.currentTimeMillis()}.txt")
        file.writeText(sb.toString())
        // The authority must match a FileProvider declared for this package. If it does not, this
        // call throws, the outer catch returns null, and sending falls back to a plain email.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file,
        )
        Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type narrows the share targets to apps that handle email.
            type = "message/rfc822"
            // EXTRA_EMAIL must be a String array. A single String is ignored by mail apps.
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Solvanix 问题反馈（$versionName）")
            putExtra(
                Intent.EXTRA_TEXT,
                "请描述你遇到的问题（操作步骤 / 发生时间 / 现象）：\n\n\n" +
                    "———— 以下为自动附带的诊断日志，请勿删除 ————",
            )
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this grant, the receiving app cannot open the content URI of the attachment.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    } catch (e: Exception) {
        // Any failure while writing the file or building the URI ends up here. The caller then
        // sends a mail without an attachment.
        null
    }
}

private fun sendFeedbackEmail(context: android.content.Context, versionName: String) {
    val intent = createFeedbackIntent(context, versionName)
    if (intent != null) {
        context.startActivity(intent)
    } else {
        // 收集日志失败时回退到原始邮件（不带附件）
        try {
            context.startActivity(
                Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with a mailto URI resolves only to email apps, but it cannot
                    // carry the log attachment.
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
