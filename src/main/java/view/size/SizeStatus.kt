package view.size

/**
 * The size status a [app.auth.Requester] runs with.
 */
interface SizeStatus
