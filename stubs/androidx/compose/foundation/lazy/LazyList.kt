// Stand-in for androidx.compose.foundation.lazy: a lazy list composes every item at once into a
// LinearLayout; its state scrolls nothing.
package androidx.compose.foundation.lazy

import android.widget.LinearLayout
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * LazyListScope collects one lambda per item, and lazyList runs all of them inside one
 * LinearLayout; state, padding, arrangement and alignment never reach it.
 */
interface LazyItemScope

private object ItemScope : w.LazyItemScope

class LazyListScope internal constructor() {
    internal val items = mutableListOf<@Composable () -> Unit>()

    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) {
        // Key and contentType are dropped, while Compose uses the key to keep item state across
        // reorders.
        items += { ItemScope.content() }
    }

    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        repeat(count) { index -> items += { ItemScope.itemContent(index) } }
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((T) -> Any)? = null,
    noinline contentType: (T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(T) -> Unit,
) = items(items.size) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((Int, T) -> Any)? = null,
    noinline contentType: (Int, T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(Int, T) -> Unit,
) = items(items.size) { itemContent(it, items[it]) }

class LazyListState(firstVisibleItemIndex: Int = 0) : app.lazylist.b0_2 {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    /**
     * Only the index is stored; Compose moves the list and honors scrollOffset.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    // Every item is composed at once and nothing scrolls: the list never scrolls forward, no drag
    // reaches it, and its layout counts no items.

    val interactionSource: InteractionSource = object : InteractionSource {}

    /** Every item is composed and nothing scrolls: the list never scrolls on. */
    val canScrollForward: Boolean get() = false

    val isScrollInProgress: Boolean get() = false

    /** Nothing is laid out, so the layout reports no items. */
    val layoutInfo: LazyListLayoutInfo get() = LazyListLayoutInfo(0)
}

class LazyListLayoutInfo(val totalItemsCount: Int)

@Composable
fun rememberLazyListState(): LazyListState = remember { LazyListState() }

private fun lazyList(vertical: Boolean, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val composer = currentComposer
    val scope = LazyListScope().apply(content)
    // A LinearLayout does not scroll by itself, unlike Compose's lazy lists.
    val layout = LinearLayout(composer.context).apply { orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL }
    composer.group(layout, modifier) { scope.items.forEach { it() } }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(true, modifier, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = lazyList(false, modifier, content)
