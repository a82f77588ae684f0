/*
 * Moves the screen to the profile tab and publishes a received profile result into shared Compose
 * state, with the result write bracketed by the start and end callbacks.
 */
package com.solvanix.android

import androidx.compose.runtime.MutableState
import network.ProfileApi
import app.speaking2.PracticeSession

/** Switches to the profile tab and stores the received profile result. */
internal class LoadProfileCoroutine(
    private val onLoadStart: () -> Unit,
    private val onLoadEnd: () -> Unit,
    private val loginViewState: MutableState<RouteItem>,
    private val itemsState: MutableState<List<GetSessionHistoryUseCase.Result>?>,
    private val loginFlowState: MutableState<PracticeSession?>,
    private val dialogState: MutableState<ProfileApi.Result?>,
) {
    suspend fun runWith(result: ProfileApi.Result) {
        loginViewState.value = RouteItem.Profile
        // The items state is set to an empty list, not null.
        itemsState.value = emptyList()
        loginFlowState.value = null
        // The result is stored between onLoadStart and onLoadEnd, so exactly one state write falls
        // between the two callbacks.
        onLoadStart()
        dialogState.value = result
        onLoadEnd()
    }
}
