// Stand-in for androidx.compose.material3's modal navigation drawer: while open, the drawer shows inline on top of the content.
package androidx.compose.material3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Unspecified

enum class DrawerValue { Closed, Open }

class DrawerState(initialValue: DrawerValue) {
    private val state = mutableStateOf(initialValue)

    val currentValue: DrawerValue get() = state.value

    val isOpen: Boolean get() = state.value == DrawerValue.Open

    val isClosed: Boolean get() = state.value == DrawerValue.Closed

    /**
     * Opening and closing set the value at once and return, unlike Material3, where these suspend
     * until the drawer's animation ends.
     */
    suspend fun open() {
        state.value = DrawerValue.Open
    }

    suspend fun close() {
        state.value = DrawerValue.Closed
    }
}

@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

/**
 * Swipe gestures and the scrim are ignored in this stub.
 */
@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    scrimColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    content()
    if (drawerState.isOpen) currentComposer.overlay { drawerContent() }
}

@Composable
fun ModalDrawerSheet(
    modifier: Modifier = Modifier,
    drawerShape: Shape? = null,
    drawerContainerColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) = Column(modifier, content = content)

/** The compiled form of the sheet's content, as a compiled lambda class passes it. */
@Composable
fun ModalDrawerSheet(
    modifier: Modifier = Modifier,
    drawerShape: Shape? = null,
    drawerContainerColor: Color = Color.Unspecified,
    content: (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit,
) = Column(modifier) { content(this, currentComposer as androidx.compose.runtime.Composer, 0) }
