// Stand-in for androidx.compose.ui.layout.ContentScale's source-level names: the shrunk c2.k_2 values; nothing is scaled.
package androidx.compose.ui.layout

object ContentScale {
    val Crop: c2.k_2 get() = c2.k_2.a.a()

    val Fit: c2.k_2 get() = c2.k_2.a.a()
}
