// Stand-in for androidx.compose.ui.input.nestedscroll: nothing scrolls here, so a connection is never called.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

enum class NestedScrollSource { UserInput, SideEffect }

interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset(0f, 0f)
}

fun Modifier.nestedScroll(connection: NestedScrollConnection): Modifier = this
