package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import coil.compose.AsyncImage

import com.solvanix.android.core.model.MembershipStatus
import com.solvanix.android.core.model.UserProfile

import app.theme.AppColors
import app.designsystem.AppIcons
import app.theme.appColors
import app.theme.appFontFamily

/**
 * Shows two built-in avatar presets and a pick-from-device option. None of them react while
 * uploadingAvatar is true.
 */
@Composable
fun AvatarDialog(
    uploadingAvatar: Boolean,
    onDismiss: () -> Unit,
    onPickLocal: () -> Unit,
    onAvatarSelected: (String) -> Unit
) {
    val colors = MaterialTheme.appColors
    // Back presses and taps outside the dialog go to onDismiss without selecting anything.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(22.dp),
            color = colors.dialogSurface
        ) {
            AvatarSelectorContent(colors, uploadingAvatar, onPickLocal, onDismiss, onAvatarSelected)
        }
    }
}

fun getBooleanState(state: MutableState<Boolean>): Boolean = state.value

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun createBooleanState(): MutableState<Boolean> = mutableStateOf(false)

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
            val avatarUrl = getDefaultAvatarUrl(avatarKey)
            if (avatarUrl != null) {
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = label,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The placeholder icon has no content description, since the label text below it
                // is still present.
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
 * When isLoading is true this draws the gold plan badge; when false it always shows "Free".
 * profile and membershipStatus are read only in the gold branch.
 */
@Composable
fun VipStatusBadge(
    profile: UserProfile?,
    membershipStatus: MembershipStatus?,
    isLoading: Boolean
) {
    // One gold value tints the icon and text, and at 12% alpha fills the badge background.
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
                // Expiry uses the same precedence as the plan name. A null or blank value hides
                // the whole suffix, and a value shorter than ten characters is shown whole.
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

@Composable
private fun AvatarSelectorContent(
    colors: AppColors,
    uploadingAvatar: Boolean,
    onPickLocal: () -> Unit,
    onDismiss: () -> Unit,
    onAvatarSelected: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = "选择头像",
            color = colors.textPrimary,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold
        )
        // Equal weights split the row width into three equal columns after the two 12.dp gaps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            AvatarPresetOption(
                label = "默认头像1",
                avatarKey = "builtin:portrait1",
                modifier = Modifier.weight(1f)
            ) {
                // Taps are ignored while an upload is in progress. When idle, the dialog is asked
                // to close before the choice is passed on, so onAvatarSelected runs after
                // onDismiss.
                if (!uploadingAvatar) {
                    onDismiss()
                    onAvatarSelected("builtin:portrait1")
                }
            }
            AvatarPresetOption(
                label = "默认头像2",
                avatarKey = "builtin:portrait2",
                modifier = Modifier.weight(1f)
            ) {
                if (!uploadingAvatar) {
                    onDismiss()
                    onAvatarSelected("builtin:portrait2")
                }
            }
            // While uploading, this option's label changes but it stays clickable; its handler
            // then does nothing, like the presets.
            AvatarPresetOption(
                label = if (uploadingAvatar) "正在保存头像..." else "从相册或文件中选择一张照片",
                avatarKey = "",
                modifier = Modifier.weight(1f)
            ) {
                if (!uploadingAvatar) {
                    onDismiss()
                    onPickLocal()
                }
            }
        }
    }
}
