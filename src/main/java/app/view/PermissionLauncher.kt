package app.view

/**
 * The session a [app.auth.Requester] runs in.
 */
interface PermissionLauncher
