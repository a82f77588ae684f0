// Stand-in for androidx.compose.ui.graphics.painter.Painter: what an image draws; nothing is drawn
// here, so a painter only names its source.
package androidx.compose.ui.graphics.painter

open class Painter(val source: String)
