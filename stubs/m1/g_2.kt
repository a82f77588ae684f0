// Stand-in for androidx.compose.ui.geometry.Offset under its shrunk name.
package m1

typealias g_2 = androidx.compose.ui.geometry.Offset
