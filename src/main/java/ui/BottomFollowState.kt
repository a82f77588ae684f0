package ui

/**
 * What a [ViewProvider] is: a target that follows what is shown at the bottom of its view.
 */
interface BottomFollowState
