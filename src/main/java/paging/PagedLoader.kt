/*
 * Turns a load request into a LoadResult. A target that is not ComposerKt gives null. Otherwise
 * resolveFirst is asked for pages and a source, using a key built from the target's items, variant
 * and mode. With no pages, the source becomes the value of an EmptyResult. With pages, a
 * PageLoader starts loading in the background scope and is returned wrapped in Loaded.
 */
package paging

import dispatch.loadDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PagedLoader(
    private val source: PermissionLauncher = PermissionLauncher(),
    context: CoroutineContext = EmptyCoroutineContext,
) : PagedSource {

    // Failures of background loads are dropped
    private val exceptionHandler =
        CoroutineExceptionHandler { context, exception -> }

    /**
     * The given context comes after loadDispatcher, so a dispatcher in it wins. The SupervisorJob
     * is a child of the context's Job, if it has one. Cancelling that Job cancels the loads, while
     * one failed load leaves the others running.
     */
    private val scope =
        CoroutineScope(exceptionHandler + loadDispatcher() + context + SupervisorJob(context[Job]))

    override fun load(
        tablimitparams: LoadParams,
        targetIndex: LoadOptions,
        destQuota: (Any?) -> Any?,
        callback: (Any?) -> Any?,
    ): LoadResult? = if (tablimitparams.target !is ComposerKt) null else {
        val (pages: List<Page>?, source) =
            resolveFirst(
                helper.createKey((tablimitparams.target as ComposerKt).items, tablimitparams.variant, tablimitparams.mode),
                tablimitparams, this.source, targetIndex, callback
            )
        // EmptyResult reports isComplete as true, because shouldNotify defaults to true.
        if (pages == null) LoadResult.EmptyResult(source) else {
            PageLoader(pages, source, tablimitparams, this.source, destQuota, targetIndex)
                .also { loader ->
                    scope.launch(start = CoroutineStart.UNDISPATCHED) { loader.loadPages() }
                }
                .run { LoadResult.Loaded(this) }
        }
    }

    companion object {
        private val helper = ChatApi()
    }
}
