package view.size

/**
 * Supplies a target size, suspending until it can be known.
 */
interface SizeResolver {

    /**
     * Suspend until the size can be determined.
     */
    suspend fun resolve(): Size
}
