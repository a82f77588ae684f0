package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.extendedColors
import coil3.compose.AsyncImage
import com.solvanix.android.core.model.UserProfile
import java.nio.ByteBuffer

@Composable
internal fun AvatarBox(profile: UserProfile?, avatarBytes: ByteArray?, saving: Boolean) {
    // A null profile or a blank avatarUrl falls back to the default URL chosen by avatarType.
    val avatarUrl = profile?.avatarUrl?.takeIf { it.isNotBlank() } ?: getDefaultAvatarUrl(profile?.avatarType)
    // Keyed on the array instance, so the ByteBuffer is rebuilt only when a different array
    // arrives. An empty array counts as no bytes.
    val avatarModel = remember(avatarBytes) { avatarBytes?.takeIf { it.isNotEmpty() }?.let(ByteBuffer::wrap) }
    // Local bytes take priority over any URL, so a just-picked avatar shows before the profile URL
    // updates. A blank or null URL falls through to the icon-and-text placeholder.
    val loadedAvatar = avatarModel ?: avatarUrl?.takeIf { it.isNotBlank() }
    // Clipping comes before background so the background is also circular.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(76.dp).clip(CircleShape).background(MaterialTheme.extendedColors.avatarBackground)) {
        if (loadedAvatar != null) {
            AsyncImage(model = loadedAvatar, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        } else {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(n0.o0_2.a(k0.c_2.a_2.a), contentDescription = null, tint = MaterialTheme.colorScheme.H())
                Text(defaultAvatarFor(profile), style = MaterialTheme.typography.m())
            }
        }
        // Declared after the image so it draws on top. It sits inside the clipped box, so the
        // dimming stays circular.
        if (saving) {
            // Dimmed overlay with a spinner while the avatar is being saved
            Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f))) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.x())
            }
        }
    }
}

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
            // The level is shown as its raw number, 3 by default.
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
            if (showTestActions) {
                // The divider sits inside the condition so no stray divider trails the last row
                // when this row is hidden.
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
