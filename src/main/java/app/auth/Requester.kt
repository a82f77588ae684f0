/*
 * A suspending operation run against an environment that supplies a PermissionLauncher session and
 * a SizeStatus.
 */
package app.auth

import app.view.PermissionLauncher
import view.size.SizeStatus

internal interface Requester {
    suspend fun execute(environment: Environment2): Any

    interface Environment2{
        val session:PermissionLauncher
        val status:SizeStatus
    }
}
