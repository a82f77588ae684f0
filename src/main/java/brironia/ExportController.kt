/*
 * Runs at most one PDF export at a time. The caller's suspend builder produces the document, and a
 * watermark is derived from the view model's user id. The file is written on the IO dispatcher and
 * then handed to sharing. A Compose-observable flag blocks re-entry and is exposed read-only for
 * the UI.
 */
package brironia

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.pdf.PdfExportDocument
import app.pdf.PdfExporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExportController(
    private val context: Context,
    private val viewModel: AdaptationViewModel,
    private val scope: CoroutineScope,
) {
    private var exporting by mutableStateOf(false)

    val isExporting: Boolean get() = exporting

    fun export(build: suspend () -> PdfExportDocument) {
        // A repeated request while an export is still running is dropped silently, not queued.
        if (exporting) return
        exporting = true
        scope.launch {
            try {
                val doc = build()
                val watermark = Part2SpokenTextBuilder.INSTANCE.formatWatermark(viewModel.userId)
                val file = withContext(Dispatchers.IO) {
                    PdfExporter.INSTANCE.exportPdf(context, doc, watermark)
                }
                PdfExporter.INSTANCE.shareFile(context, file, doc.title)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                viewModel.setErrorMessage("导出失败，请稍后重试")
            } finally {
                // Resetting in finally clears the flag after success, failure or cancellation
                // alike.
                exporting = false
            }
        }
    }
}
