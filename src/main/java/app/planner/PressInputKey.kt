package app.planner

/**
 * The key of the press-position pointer input: it never changes, so the input is not restarted.
 */
internal object PressInputKey
