// Stand-in for androidx.compose.foundation.ScrollState's position: the column holds all its content
// unscrolled, so the position stays at its start and there is nowhere to scroll to.
package androidx.compose.foundation

import androidx.compose.animation.core.AnimationSpec

suspend fun ScrollState.animateScrollTo(value: Int, animationSpec: AnimationSpec<Float>? = null) {}
