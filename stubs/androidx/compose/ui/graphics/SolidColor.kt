// Stand-in for androidx.compose.ui.graphics.SolidColor: a one-color brush, not drawn.
package androidx.compose.ui.graphics

class SolidColor(val value: Color) : n1.b0_2()
