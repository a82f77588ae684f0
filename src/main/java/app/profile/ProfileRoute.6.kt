package app.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.solvanix.android.core.model.UserProfile
import java.util.Locale
import app.designsystem.AppFontFamily
import app.designsystem.appColors

// Opens the link in an external app; failures (e.g. no handler) are ignored.
fun openUrl(context: Context, url: String) {
    runCatching {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

fun defaultAvatarFor(value: String?): String? {
    return when (value) {
        "female", "女生" -> "https://cdn.example/avatars/default_female.png"
        "男生", "male" -> "https://cdn.example/avatars/default_male.png"
        "默认", "default" -> "https://cdn.example/avatars/default.png"
        else -> null
    }
}

fun avatarTypeLabel(profile: UserProfile?): String = toGenderLabel(profile?.avatarType ?: "default")

// Reads the picked image, shrinks it and returns it with a file name and MIME type.
fun readAvatar(context: Context, uri: Uri): AvatarPayload? {
    val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
    val compressed = compressWithDefaultLimit(bytes)
    val fileName = resolveAvatarFileName(context, uri, mimeType)
    return AvatarPayload(compressed, fileName, mimeType)
}

@Composable
fun AboutDialog(context: Context, onDismiss: () -> Unit) {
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
            Column(modifier = Modifier.padding(20.dp)) {
                Text(
                    text = versionName,
                    color = colors.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontFamily = AppFontFamily
                )
                TextButton(onClick = onDismiss) {
                    Text(text = "OK", color = colors.onSurface, fontFamily = AppFontFamily)
                }
            }
        }
    }
}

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
    val extension = when (mimeType.lowercase(Locale.ROOT)) {
        "image/heic" -> "heic"
        "image/png" -> "png"
        else -> "jpg"
    }
    val displayName = context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
        val columnIndex = cursor.getColumnIndex("_display_name")
        if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
    }
    val fileName = displayName?.takeIf { !it.isBlank() }
        ?: "avatar_${System.currentTimeMillis()}.$extension"
    return if (fileName.contains('.')) fileName else "$fileName.$extension"
}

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
