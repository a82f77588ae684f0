// Stand-in for RoundedCornerShape(percent): the corner size is kept as given; nothing is drawn.
package androidx.compose.foundation.shape

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent.toFloat())
