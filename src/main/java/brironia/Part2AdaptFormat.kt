package brironia

/** The adaptation page's texts for a question's cue card. */
object Part2AdaptFormat {
    /** The cue card's points, one a line, with list marks ("-", "•", "1.") and blank lines dropped. */
    fun splitKeywords(bullets: String?): List<String> =
        bullets.orEmpty().lines()
            .map { it.trim().removePrefix("-").removePrefix("•").replace(Regex("^\\d+[.、)]\\s*"), "").trim() }
            .filter { it.isNotEmpty() }

    /** The short label of cue point [no] ("要点 2"); null for a number that names no point. */
    fun labelOrNull(no: Int): String? = if (no > 0) "要点 $no" else null
}
