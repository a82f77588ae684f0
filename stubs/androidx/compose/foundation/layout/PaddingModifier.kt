// Stand-in for androidx.compose.foundation.layout's padding by PaddingValues: nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
