package app.resources

import com.solvanix.android.core.model.StudyResource

/** What the resources screen asks of [StudyViewModel.onIntent]. */
sealed interface ResourcesAction {
    /** Back to the top level: both lists load again. */
    data object ClearSelection : ResourcesAction

    /** Opens a resource: its children if it is a folder, else its content. */
    data class ResourceSelected(val resource: StudyResource) : ResourcesAction

    data object NextResource : ResourcesAction

    /** Closes the open content and the word popup, and stops pronouncing. */
    data object StopPlayback : ResourcesAction

    data object ClearMessage : ResourcesAction

    data class SearchWord(val query: String) : ResourcesAction

    data class PlayWord(val text: String) : ResourcesAction

    /** Closes the word popup and stops pronouncing; the open content stays. */
    data object ResetState : ResourcesAction
}
