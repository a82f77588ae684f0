package feature.summary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend-функция для анимации возврата карусели в исходное положение.
 * Отвечает только за анимацию возврата offset в 0 без смены индекса.
 */
internal class CarouselSnapBack(
    private val offset: Animatable<Float, *>,
    private val isAnimating: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The index stays unchanged. The flag is cleared only once the spring completes. A cancelled
     * animateTo throws first, leaving isAnimating true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Возврат offset в 0 (возврат в исходное положение)
        offset.animateTo(
            targetValue = 0f,
            animationSpec = spring()
        )

        // Сброс флага анимации
        isAnimating.value = false
    }
}
