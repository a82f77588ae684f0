package app.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.delay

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
            // runCatching covers a failed package lookup, and the elvis operator covers a null
            // versionName.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
        }.getOrDefault("1.0.0")
    }
    // This scope is cancelled when the footer leaves the composition, so work started in it for
    // the feedback link does not outlive the screen.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without a user id the whole chip is omitted, but the version and links still render.
        if (userId != null) {
            // The shown user ID is the account id shifted by a fixed offset.
            val displayId = userId + 77889L
            val formattedId = remember(displayId) {
                // Locale.US fixes comma grouping regardless of the device locale. Keyed on
                // displayId so formatting reruns only when the id changes.
                NumberFormat.getNumberInstance(Locale.US).format(displayId)
            }
            var copied by remember { mutableStateOf(false) }

            // Resets the "copied" indicator after a short delay.
            LaunchedEffect(copied) {
                if (copied) {
                    delay(1500L)
                    copied = false
                }
            }

            // Clipping before clickable keeps the ripple inside the pill. A corner of 50 percent
            // gives fully rounded ends.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color.White)
                    .border(1.dp, Color(0xFF2C2C2C), RoundedCornerShape(50))
                    .clickable {
                        // The clipboard gets the raw number without grouping separators, while the
                        // chip shows the formatted text. For example, an account id of 1234567
                        // becomes 1312456, shown as "1,312,456" but copied as "1312456".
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
            FooterLinkText("反馈日志") { sendFeedbackLog(scope, context, versionName) }
        }
    }
}

@Composable
private fun FooterLinkText(text: String, onClick: () -> Unit) {
    // Padding after clickable enlarges the tap area beyond the glyphs.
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
