/*
 * Lock contract: tryLock returns Boolean, lock suspends; each owner defaults null.
 */
package tf

interface a_2 {

    fun tryLock(owner: Any? = null): Boolean

    suspend fun lock(owner: Any? = null)

    fun unlock(owner: Any? = null)
}
