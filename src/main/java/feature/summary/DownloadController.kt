package feature.summary

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.pdf.PdfDocument
import app.pdf.PdfExporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages PDF export/download state for the Summary screen.
 *
 * Wraps the exportPdf + shareFile flow in a coroutine guarded by
 * [isDownloading] state.
 *
 * @param context       Context used for exporting and sharing the file
 * @param viewModel     Provides [PracticeViewModel.showExportFailure] on error
 * @param scope         CoroutineScope the download runs in
 */
class DownloadController(
    private val context: Context,
    private val viewModel: PracticeViewModel,
    private val scope: CoroutineScope,
) {
    /** Current download state — true while a PDF is being generated. */
    var isDownloading by mutableStateOf(false)
        private set

    /**
     * Trigger a PDF download for the given [buildDocument] factory.
     *
     * @param buildDocument Lambda that builds the [PdfDocument]
     *
     * No-op if already downloading. Sets [isDownloading] to `true` for the
     * duration of the operation and resets it on completion, error or cancellation.
     */
    fun download(buildDocument: suspend () -> PdfDocument) {
        // The check and the set run on the caller before launch, so a second tap is ignored until
        // this download ends.
        if (isDownloading) return
        isDownloading = true
        scope.launch {
            try {
                val document = buildDocument()
                val deviceId = viewModel.getDeviceId()
                // Writing the file runs on IO; sharing then resumes on the scope's own dispatcher.
                val file = withContext(Dispatchers.IO) {
                    PdfExporter.INSTANCE.exportPdf(context, document, deviceId)
                }
                PdfExporter.INSTANCE.shareFile(context, file, document.title)
            } catch (exception: CancellationException) {
                throw exception
            } catch (_: Throwable) {
                viewModel.showExportFailure()
            } finally {
                // Reset on every path, including cancellation, so a later download is possible.
                isDownloading = false
            }
        }
    }
}
