/*
 * Builds a feedback-log intent on the dispatcher from g1_2.b(), then opens a chooser for it. A
 * toast is shown when the intent is null or starting the chooser throws.
 */
package app.profile

import android.content.Context
import android.content.Intent
import android.widget.Toast
import kf.g1_2
import kotlinx.coroutines.withContext

suspend fun ShareLogAction(context: Context, log: String) {
    val intent = withContext(g1_2.b()) { buildFeedbackIntent(context, log) }
    if (intent != null) {
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            context.startActivity(
                Intent.createChooser(intent, "发送反馈日志").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.onFailure {
            // Any exception from startActivity lands here.
            Toast.makeText(context, "未找到邮件应用，请手动发送日志至 support@mail.example", Toast.LENGTH_LONG).show()
        }
    } else {
        Toast.makeText(context, "日志收集失败，请稍后重试", Toast.LENGTH_SHORT).show()
    }
}
