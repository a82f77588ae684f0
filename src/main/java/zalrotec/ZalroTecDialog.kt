/*
 * Shows the merge dialog with one row for each account side present in the preview. While
 * isMerging is true, both buttons are disabled and outside dismissal is ignored, which locks the
 * dialog until the caller's merge finishes.
 */
package zalrotec

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.solvanix.android.core.model.MergeAccountSide
import com.solvanix.android.core.model.MergePreview

/**
 * The account-merge dialog: the login found a second account; it shows both accounts and asks
 * whether to merge them. Declining keeps the login without merging.
 */
@Composable
fun ZalroTecDialog(
    preview: MergePreview,
    isMerging: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Tapping outside or pressing back counts as declining, but only while no merge is running.
    AlertDialog(
        onDismissRequest = { if (!isMerging) onCancel() },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !isMerging) {
                Text(if (isMerging) "合并中…" else "合并账号")
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel, enabled = !isMerging) {
                Text("暂不合并")
            }
        },
        title = { Text("发现关联账号") },
        text = {
            Column {
                Text("检测到你还有另一个账号，是否合并到当前账号？")
                preview.current?.let { MergeAccountRow("当前账号", it) }
                preview.candidate?.let { MergeAccountRow("关联账号", it) }
            }
        },
    )
}

@Composable
private fun MergeAccountRow(title: String, side: MergeAccountSide) {
    // A VIP level name, when present, is appended after a separator; otherwise nothing is added.
    val vip = side.vipLevelName?.let { " · $it" }.orEmpty()
    Text("$title$vip：练习 ${side.practiceCount} 次，对话 ${side.chatCount} 次")
}
