/*
 * Builds the bottom bar from RouteItem.all(), marks the tab equal to the current route as
 * selected, and on a tap switches the route and empties the items list. Nothing is drawn while
 * logged out.
 */
package com.solvanix.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import designsystem.BottomBar
import app.designsystem.BottomBarItem

/** Solvanix bottom tab bar content; hidden when logged out. */
internal class TabRowContent(
    private val isLoggedOut: Boolean,
    private val loginViewState: MutableState<RouteItem>,
    private val itemsState: MutableState<List<GetSessionHistoryUseCase.Result>?>,
    private val indicatorColor: Color,
) {
    @Composable
    operator fun invoke() {
        if (!isLoggedOut) {
            val tabs = RouteItem.all()
            val items = tabs.map { BottomBarItem(icon = it.icon, label = it.label) }
            // If the current route is not in RouteItem.all(), indexOf gives -1 and that value goes
            // to BottomBar as is.
            val selectedIndex = RouteItem.all().indexOf(loginViewState.value)
            // The tapped index is looked up in RouteItem.all() again, so that list must keep the
            // same order as the one used to build items.
            val onSelect =
                remember(loginViewState, itemsState) {
                    { index: Int ->
                        loginViewState.value = RouteItem.all()[index]
                        itemsState.value = emptyList()
                    }
                }
            BottomBar(
                items = items,
                selectedIndex = selectedIndex,
                onSelect = onSelect,
                indicatorColor = indicatorColor,
            )
        }
    }
}
