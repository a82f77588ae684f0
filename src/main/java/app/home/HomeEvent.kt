/*
 * Closed set of events the home screen can raise, so a when over HomeEvent can cover every case
 * without an else branch.
 */
package app.home

import java.time.LocalDate

sealed interface HomeEvent {
    data class SelectDate(val date: LocalDate) : HomeEvent
    data class DismissAnnouncement(val id: Long) : HomeEvent
    data object DismissError : HomeEvent
    data object ReopenActivityPopup : HomeEvent
    data object DismissActivityPopup : HomeEvent
    /**
     * The categoryId parameter is nullable, so null is an accepted value.
     */
    data class SelectArticleCategory(val categoryId: String?) : HomeEvent
    data object Refresh : HomeEvent
}
