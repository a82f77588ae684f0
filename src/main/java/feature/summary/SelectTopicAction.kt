/*
 * Click handler that stores its fixed query in searchState through updateQuery.
 */
package feature.summary

import androidx.compose.runtime.MutableState

class SelectTopicAction(
    private val query: String,
    private val searchState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        updateQuery(searchState, query)
    }
}
