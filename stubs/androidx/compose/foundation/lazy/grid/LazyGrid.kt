// Stand-in for androidx.compose.foundation.lazy.grid: a lazy grid composes every item at once, one
// under another in a LinearLayout; columns and spans place nothing, and its state scrolls nothing.
package androidx.compose.foundation.lazy.grid

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * LazyGridScope collects item lambdas that LazyVerticalGrid runs in one vertical LinearLayout,
 * ignoring columns, spans and state.
 */
interface LazyGridItemScope

interface LazyGridItemSpanScope {
    val maxLineSpan: Int
}

class GridItemSpan(val currentLineSpan: Int)

sealed class GridCells {
    class Fixed(val count: Int) : GridCells()

    class Adaptive(val minSize: Dp) : GridCells()
}

private object GridItemScope : LazyGridItemScope

class LazyGridScope internal constructor() {
    internal val items = mutableListOf<@Composable () -> Unit>()

    fun item(
        key: Any? = null,
        span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null,
        contentType: Any? = null,
        content: @Composable LazyGridItemScope.() -> Unit,
    ) {
        // Span and key are dropped; Compose uses span for the cells an item fills.
        items += { GridItemScope.content() }
    }

    fun items(
        count: Int,
        key: ((Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: @Composable LazyGridItemScope.(Int) -> Unit,
    ) {
        repeat(count) { index -> items += { GridItemScope.itemContent(index) } }
    }
}

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    noinline span: (LazyGridItemSpanScope.(T) -> GridItemSpan)? = null,
    noinline contentType: (T) -> Any? = { null },
    crossinline itemContent: @Composable LazyGridItemScope.(T) -> Unit,
) = items(items.size) { itemContent(items[it]) }

class LazyGridState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        // Only the index is stored; nothing scrolls.
        firstVisibleItemIndex = index
    }
}

@Composable
fun rememberLazyGridState(): LazyGridState = remember { LazyGridState() }

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    val composer = currentComposer
    val scope = LazyGridScope().apply(content)
    val layout = LinearLayout(composer.context).apply { orientation = LinearLayout.VERTICAL }
    composer.group(layout, modifier) { scope.items.forEach { it() } }
}
