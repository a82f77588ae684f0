// Stand-in for androidx.compose.ui.res.painterResource (and the path form of the multiplatform
// resources): a painter naming the resource it was asked for.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun painterResource(path: String): Painter = Painter(path)

@Composable
fun painterResource(id: Int): Painter = Painter("res:$id")
