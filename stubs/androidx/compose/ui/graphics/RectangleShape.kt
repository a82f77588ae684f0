// Stand-in for androidx.compose.ui.graphics.RectangleShape: the square-cornered shape; nothing is drawn or clipped.
package androidx.compose.ui.graphics

val RectangleShape: Shape = object : Shape {}
