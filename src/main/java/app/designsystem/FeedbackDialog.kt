/*
 * Shows a confirm-or-cancel dialog. Confirming closes it through onDismiss and then launches
 * ShareLogAction in a coroutine scope owned by the composition. The app's version name is passed
 * along, read once from the package manager.
 */
package app.designsystem

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.profile.ShareLogAction
import kotlinx.coroutines.launch

/**
 * Feedback goes out as a mail with the diagnostic log attached (ShareLogAction); the dialog says
 * so and starts it.
 */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The lookup is remembered per context, so recomposition does not repeat it. If getPackageInfo
    // throws, or versionName is null, the value is "1.0.0".
    val versionName = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0" }.getOrDefault("1.0.0")
    }
    // Confirm calls onDismiss before launching the share. Cancel and an outside tap only call
    // onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                scope.launch { ShareLogAction(context, versionName) }
            }) {
                Text("发送反馈日志")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("取消")
            }
        },
        title = { Text("联系客服") },
        text = { Text("请在邮件中描述你遇到的问题，诊断日志会作为附件一并发送。") },
    )
}
