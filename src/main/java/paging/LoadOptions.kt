package paging

/**
 * Loads a font into a typeface on the platform; a load gives null when the font cannot be had.
 * Loads through loaders of equal [cacheKey] give equal typefaces.
 */
interface LoadOptions {
    val cacheKey: Any?

    fun loadBlocking(page: Page): Any?

    suspend fun awaitLoad(page: Page): Any?
}
