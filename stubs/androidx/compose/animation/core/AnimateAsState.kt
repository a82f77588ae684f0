// Stand-in for androidx.compose.animation.core's animate*AsState: the value is its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

val LinearEasing: Easing = Easing { it }

@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>? = null,
    label: String = "FloatAnimation",
): State<Float> = mutableStateOf(targetValue)
