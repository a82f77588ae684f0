// Stand-in for androidx.compose.foundation.shape's CircleShape.
package androidx.compose.foundation.shape

val CircleShape: RoundedCornerShape get() = RoundedCornerShapeKt.f()
