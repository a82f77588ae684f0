/*
 * Adapts a listener to a Flow collector by passing each emitted string straight through.
 */
package app.speaking2

import kotlinx.coroutines.flow.FlowCollector

/** 将收集到的字符串转发给监听器 */
class StringCollector(
    private val partSelectListener: PartSelectListener,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        partSelectListener(value)
    }
}
