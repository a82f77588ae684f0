/*
 * Passes the value of every collected route event, which may be null, to the given handler.
 */
package feature.summary

import kotlinx.coroutines.flow.FlowCollector

private class RouteEventForwarder(
    private val handler: (Any?) -> Unit,
) : FlowCollector<RouteEvent> {
    override suspend fun emit(event: RouteEvent) {
        handler(event.value)
    }
}
