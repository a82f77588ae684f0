package paging

/**
 * Keeps what each font gave when loaded through a loader, so that a font is loaded once; a failed
 * load is kept as failed.
 */
class PermissionLauncher {
    private val results = HashMap<Pair<Page, Any?>, Any>()

    fun contains(page: Page, options: LoadOptions): Boolean = (page to options.cacheKey) in results

    /** The typeface the font gave, or null when it was not loaded or its load failed. */
    fun get(page: Page, options: LoadOptions): Any? =
        results[page to options.cacheKey]?.takeUnless { it === Failed }

    fun put(page: Page, options: LoadOptions, typeface: Any?) {
        results[page to options.cacheKey] = typeface ?: Failed
    }

    private object Failed
}
