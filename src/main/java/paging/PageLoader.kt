package paging

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Loads the fonts that [resolveFirst] left for later, in order, until one gives a typeface; its
 * value is the typeface to show meanwhile and then the loaded one. When it ends, [onCompletion]
 * is given the final value as a result that may be kept unless the load was cancelled. A loaded
 * font is taken as it is for the request ([params]): no weight or style is synthesized.
 */
class PageLoader(
    private val pages: List<Page>,
    initial: Any?,
    params: LoadParams,
    private val launcher: PermissionLauncher,
    private val onCompletion: (Any?) -> Any?,
    private val options: LoadOptions,
) : State<Any?> {
    override var value: Any? by mutableStateOf(initial)
        private set

    private var done = false

    fun isDone(): Boolean = done

    suspend fun loadPages() {
        try {
            for (page in pages) {
                val typeface = if (launcher.contains(page, options)) {
                    launcher.get(page, options)
                } else {
                    options.awaitLoad(page).also { launcher.put(page, options, it) }
                }
                if (typeface != null) {
                    value = typeface
                    return
                }
            }
        } finally {
            val finished = currentCoroutineContext().isActive
            done = true
            onCompletion(LoadResult.EmptyResult(value, finished))
        }
    }
}

/**
 * Loads the first of [pages] that loads at once and returns it beside the fonts left to load
 * later. Resource and device fonts (the only fonts there are) load at once, so none is left for
 * later. When no font loads, the typeface is [createDefault]'s for the request.
 */
fun resolveFirst(
    pages: List<Page>,
    params: LoadParams,
    launcher: PermissionLauncher,
    options: LoadOptions,
    createDefault: (Any?) -> Any?,
): Pair<List<Page>?, Any?> {
    for (page in pages) {
        val typeface = if (launcher.contains(page, options)) {
            launcher.get(page, options)
        } else {
            options.loadBlocking(page).also { launcher.put(page, options, it) }
        }
        if (typeface != null) return null to typeface
    }
    return null to createDefault(params)
}
