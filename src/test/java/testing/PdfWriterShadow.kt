package testing

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-in for the platform's native PDF writer (Skia's), which Robolectric carries in neither
 * graphics mode: without it a [PdfDocument] counts as closed from the start. The pages stay
 * [PdfDocument]'s own; writing puts out a plain PDF with one blank page per finished page, of its
 * size. A page draws on a plain canvas of Robolectric's; what was drawn is not kept.
 */
@Implements(PdfDocument::class)
class PdfWriterShadow {
    @RealObject
    private lateinit var document: PdfDocument

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeFinishPage(document: Long) = Unit

    @Implementation
    protected fun nativeClose(document: Long) = Unit

    @Implementation
    protected fun nativeWriteTo(handle: Long, output: OutputStream, chunk: ByteArray) {
        val pages = document.pages
        val text = StringBuilder("%PDF-1.4\n")
        val offsets = mutableListOf<Int>()
        fun addObject(body: String) {
            offsets += text.length
            text.append("${offsets.size} 0 obj\n$body\nendobj\n")
        }
        addObject("<< /Type /Catalog /Pages 2 0 R >>")
        addObject("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>")
        pages.forEach { addObject("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>") }
        val crossReference = text.length
        text.append("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { text.append("%010d 00000 n \n".format(it)) }
        text.append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$crossReference\n%%EOF\n")
        output.write(text.toString().toByteArray(Charsets.US_ASCII))
    }

    companion object {
        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, pageWidth: Int, pageHeight: Int, left: Int, top: Int, right: Int, bottom: Int): Long =
            ReflectionHelpers.callInstanceMethod(Canvas(), "getNativeCanvasWrapper")
    }
}

/**
 * FileProvider keeps each authority's roots for the process, while every Robolectric test has a
 * data folder of its own: a share in a later test would look in an earlier test's folder.
 */
fun forgetFileProviderRoots() =
    ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
