package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.designsystem.AppLucide
import app.designsystem.appColors
import app.designsystem.appFontFamily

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
 * Stateless: the caller owns both loading flags and clears them when its work ends.
 */
@Composable
fun AccountSection(
    loginLoading: Boolean,
    deleteLoading: Boolean,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
) {
    // A fixed colour rather than a theme value; the icon, text and spinner all share it.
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
                // When idle the row gets no spinner slot and keeps its click handler.
                null
            },
            if (!loginLoading) onLogout else null,
        )
        renderFooterSpacer()
        // Unlike the logout row, the fifth argument follows the loading state instead of being
        // fixed to false.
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
    // Length is measured after trimming, so "  a  " counts 1 and is rejected, "ab" passes and 21
    // characters fail; the draft itself is never trimmed here.
    val nicknameValid = !nicknameSaving && nicknameLength in 2..20
    // Both an outside dismiss and the cancel button call onDismiss, even while a save is in
    // progress.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                enabled = nicknameValid,
            ) {
                // While saving, the label changes and the button is already disabled, because
                // nicknameValid is false whenever nicknameSaving is true.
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
                // The caller owns the draft, so the field shows only what comes back through
                // nicknameDraft.
                OutlinedTextField(
                    value = nicknameDraft,
                    onValueChange = onNicknameChange,
                    label = { Text(text = "\u6635\u79f0") },
                    singleLine = true,
                )
                // The 2-20 range in this hint must be kept in step with the 2..20 check in
                // nicknameValid.
                Text(
                    text = "\u6635\u79f0\u957f\u5ea6\u9700\u5728 2-20 \u4e2a\u5b57\u7b26\u4e4b\u95f4",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        },
    )
}
