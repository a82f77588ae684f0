package paging

/**
 * Resolves a font request to a typeface: null when the request's family is not one it serves.
 * [onLoaded] is given the final result of a load that finishes later; [createDefault] makes the
 * typeface used when no font of the family loads.
 */
interface PagedSource {
    fun load(
        tablimitparams: LoadParams,
        targetIndex: LoadOptions,
        destQuota: (Any?) -> Any?,
        callback: (Any?) -> Any?,
    ): LoadResult?
}
