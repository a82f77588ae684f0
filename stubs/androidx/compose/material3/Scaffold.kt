// Stand-in for androidx.compose.material3's Scaffold and TopAppBar: the bars and content stacked in a column; nothing is measured, so the content's padding is zero.
package androidx.compose.material3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) = Column(modifier) {
    topBar()
    content(PaddingValues(0f))
    bottomBar()
}

class TopAppBarColors(val containerColor: Color, val titleContentColor: Color)

object TopAppBarDefaults {
    fun topAppBarColors(containerColor: Color = Color.Unspecified, titleContentColor: Color = Color.Unspecified): TopAppBarColors =
        TopAppBarColors(containerColor, titleContentColor)
}

@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors? = null,
) = Row(modifier) {
    navigationIcon()
    title()
    actions()
}

/** The dialog shows inline on top of the screen with its content. */
@Composable
fun BasicAlertDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = androidx.compose.runtime.currentComposer.overlay { Column(modifier) { content() } }
