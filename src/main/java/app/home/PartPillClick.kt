/*
 * Zero-argument click handler that reports its stored part, possibly null, to onPartSelected.
 */
package app.home

internal class PartPillClick(
    private val onPartSelected: (String?) -> Unit,
    private val part: String?,
) : () -> Unit {
    override fun invoke() {
        onPartSelected(part)
    }
}
