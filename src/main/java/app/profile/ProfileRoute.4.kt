package app.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.designsystem.AppIcons
import app.theme.appColors
import com.solvanix.android.core.model.MembershipStatus
import com.solvanix.android.core.model.UserProfile
import java.io.ByteArrayOutputStream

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

    // Fixed colour, not taken from the theme, so it stays the same in every theme.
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
                // The avatar receives localIsVip, while the badge and button label use
                // isVipDisplay.
                AvatarBox(profile, avatarData, localIsVip)
            }

            // Nickname and VIP status
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { onEditNickname() }
                ) {
                    // A null profile, null name or whitespace-only name all show the placeholder.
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
                // Shows "renew" for VIP users and "open" otherwise; the null-safe checks above
                // treat a missing profile or status as non-VIP.
                val label = if (isVipDisplay) "续费会员" else "开通会员"
                Text(
                    text = label,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily,
                )
                // The weighted spacer pushes the chevron to the far end of the button.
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
 * Re-encodes as JPEG whenever the source is over maxBytes (default 2,097,152 bytes), whatever its
 * original format.
 */
private fun compressToMaxSize(source: ByteArray, maxBytes: Int = DEFAULT_MAX_UPLOAD_BYTES): ByteArray {
    // Sources within the limit are returned untouched, not re-encoded.
    if (source.size <= maxBytes) return source
    // An undecodable source is returned as-is, so the result can still exceed maxBytes.
    val bmp = BitmapFactory.decodeByteArray(source, 0, source.size) ?: return source
    var quality = 92
    var out = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
    var bytes = out.toByteArray()
    // Quality runs 92, 82, 72 … 32, 22. The check runs before each decrement, so 22 is the last
    // try, and the result may stay above maxBytes.
    while (bytes.size > maxBytes && quality > 30) {
        quality -= 10
        // Reusing the stream means bytes only ever holds the latest attempt.
        out.reset()
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, out)
        bytes = out.toByteArray()
    }
    return bytes
}
