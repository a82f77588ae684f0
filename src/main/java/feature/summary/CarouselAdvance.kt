package feature.summary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend-функция для анимации перехода карусели на следующий/предыдущий элемент.
 * Отвечает за анимацию, смену индекса выбранной карточки и сброс флага анимации.
 *
 * @property direction направление перехода (true - вперёд, false - назад)
 * @property listener обработчик выбора карточки, получающий новый индекс
 * @property selectedIndex текущий индекс выбранной карточки
 * @property itemCount общее количество карточек
 * @property offset анимируемое значение смещения карусели
 * @property isAnimating флаг анимации, сбрасываемый по её завершении
 */
internal class CarouselAdvance(
    private val offset: Animatable<Float, *>,
    private val direction: Boolean,
    private val listener: (Int) -> Unit,
    private val selectedIndex: Int,
    private val itemCount: Int,
    private val isAnimating: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Анимация ухода карточки влево или вправо
        val targetOffset = if (direction) -1400f else 1400f
        // The card slides 1400 units out: to -1400 going forward, to +1400 going back, over 180
        // ms.
        offset.animateTo(
            targetOffset,
            animationSpec = tween(durationMillis = 180)
        )

        // Определение нового индекса
        val newIndex = if (direction) {
            (selectedIndex + 1) % itemCount
        } else {
            (selectedIndex - 1 + itemCount) % itemCount
        }
        // The index wraps. With itemCount 5, forward from 4 gives 0, and back from 0 gives
        // (0-1+5)%5 = 4. An itemCount of 0 throws on %. The new index is reported before the
        // offset snaps back to 0.
        listener(newIndex)

        // Возврат offset в исходное состояние
        offset.snapTo(0f)

        // Сброс флага анимации
        isAnimating.value = false
    }
}
