package app.pdf

/** One block of an exported PDF: [PdfExporter] writes each kind with its own style. */
sealed class ContentItem {
    /** Levels 1 and 2 are written as headings, deeper levels as subheadings. */
    data class Heading(val level: Int, val text: String) : ContentItem()

    data class Paragraph(val text: String) : ContentItem()

    data class BulletList(val items: List<String>) : ContentItem()

    data object Divider : ContentItem()
}
