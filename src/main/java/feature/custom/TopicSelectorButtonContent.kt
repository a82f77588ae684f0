package feature.custom

import androidx.compose.runtime.Composable

/**
 * Holds a click action and renders a Material 3 button with empty content that runs it.
 */
class TopicSelectorButtonContent(
    private val onClick: () -> Unit
) {

    @Composable
    fun renderButton(
    ) {
        androidx.compose.material3.Button(
            onClick = onClick
        ) {
        }
    }
}
