package com.solvanix.android

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector

/** The main tabs, in the order the tab bar shows them. */
enum class RouteItem(val label: String, val icon: ImageVector) {
    Index("首页", Icons.Filled.Home),
    Questions("题库", Icons.Filled.List),
    Custom("定制", Icons.Filled.Edit),
    DraleLor("模考", Icons.Filled.Star),
    Profile("我的", Icons.Filled.Person);

    companion object {
        fun all(): List<RouteItem> = entries
    }
}

/** The list a tab keeps while it is shown; switching tabs resets it. */
class GetSessionHistoryUseCase {
    class Result(val id: Long, val title: String)
}

/** A tab-bar entry for a tab's icon and label. */
internal fun BottomBarItem(icon: ImageVector, label: String) = app.designsystem.BottomBarItem(label, icon as s1.d_2)

/** The destination the root shows over the tabs; screens set it to open one and clear it to go back. */
val LocalDestinationState = staticCompositionLocalOf<MutableState<Destination?>> { mutableStateOf(null) }
