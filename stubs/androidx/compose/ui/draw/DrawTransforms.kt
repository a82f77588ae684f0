// Stand-in for androidx.compose.ui.draw's alpha and scale: nothing is drawn, so neither changes what shows.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.alpha(alpha: Float): Modifier = this

fun Modifier.scale(scale: Float): Modifier = this
