// Stand-in for androidx.compose.ui.platform's ClipboardManager: text goes to the Android clipboard of the composition's context.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.AnnotatedString

/**
 * Only setText is declared, unlike Compose, whose ClipboardManager also reads text back.
 */
interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
}

private class AndroidClipboardManager(private val context: Context) : ClipboardManager {
    override fun setText(annotatedString: AnnotatedString) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }
}

val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> =
    ProvidableCompositionLocal { AndroidClipboardManager(Composer.current().context) }
