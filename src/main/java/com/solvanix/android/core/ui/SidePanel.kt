package com.solvanix.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The width of a side panel shown beside the current screen; zero while there is none. */
val LocalSidePanelWidth = staticCompositionLocalOf { 0.dp }

@Composable
fun sidePanelWidth(): Dp = LocalSidePanelWidth.current
