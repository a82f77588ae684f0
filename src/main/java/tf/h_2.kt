/*
 * Declares one plain method, a, and one suspending method, b.
 */
package tf

interface h_2 {

    fun a()

    suspend fun b()
}
