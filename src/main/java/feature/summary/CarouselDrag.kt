package feature.summary

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend-функция для обновления offset карусели при перетаскивании.
 * Отвечает только за изменение offset.
 */
internal class CarouselDrag(
    private val offset: Animatable<Float, *>,
    private val delta: Float
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each delta adds to the current value without animation, so offset accumulates over the whole
     * drag.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Обновление offset
        offset.snapTo(offset.value + delta)
    }
}
