/*
 * A Compose State that is either a fixed value with a completion flag, or a live view of a
 * PageLoader's value and done state.
 */
package paging

import androidx.compose.runtime.State

sealed interface LoadResult : State<Any?> {
    val isComplete: Boolean

    class EmptyResult(
        override val value: Any?,
        val shouldNotify: Boolean = true
    ) : LoadResult {
        override val isComplete = shouldNotify
    }

    class Loaded(val loader: PageLoader) : LoadResult {
        override val isComplete get() = loader.isDone()
        override val value get() = loader.value
    }
}
