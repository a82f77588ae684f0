/*
 * Builds a full-width-fraction modal drawer sheet and fills it with DrawerSheetContent, passing
 * through the scope, drawer state, view model, callbacks and state holder unchanged. It only adds
 * the sheet's surface: a square shape, the theme surface colour and a width limit.
 */
package feature.custom

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.solvanix.android.app.designsystem.appColors
import kotlinx.coroutines.CoroutineScope

class SheetSurfaceContent(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: ChatViewModel,
    private val onCloseDrawer: () -> Unit,
    private val onNewChat: () -> Unit,
    private val onOpenSearch: () -> Unit,
    private val uiStateHolder: State<CustomUiState>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        ModalDrawerSheet(
            drawerShape = RectangleShape,
            drawerContainerColor = MaterialTheme.appColors.surface,
            modifier = Modifier.fillMaxWidth(0.82f),
            content =
                DrawerSheetContent(
                    drawerState = drawerState,
                    scope = scope,
                    viewModel = viewModel,
                    onCloseDrawer = onCloseDrawer,
                    onNewChat = onNewChat,
                    onOpenSearch = onOpenSearch,
                    uiStateHolder = uiStateHolder,
                ),
        )
    }
}
