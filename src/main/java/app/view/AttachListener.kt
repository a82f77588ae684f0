package app.view

/**
 * Told when the tracked view is attached to or detached from its window.
 */
interface AttachListener {
    fun onAttach()

    fun onDetach()
}
