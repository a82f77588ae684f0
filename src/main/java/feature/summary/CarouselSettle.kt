package feature.summary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend-функция для анимации возврата карусели в исходную позицию.
 * Отвечает только за возврат offset в 0 и сброс флага анимации.
 */
internal class CarouselSettle(
    private val offset: Animatable<Float, *>,
    private val isAnimating: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The flag is cleared only after the spring ends. If animateTo is cancelled it throws, and
     * isAnimating stays true.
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
