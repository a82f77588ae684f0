package app.pdf

/** The name the summary's download controller uses for [PdfExportDocument]. */
typealias PdfDocument = PdfExportDocument
