// Stand-in for the source-level API of androidx.compose.material3, handed on to the compiled-form stand-ins.
package androidx.compose.material3

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@RequiresOptIn
annotation class ExperimentalMaterial3Api

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(),
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) = TextKt.b(text, modifier, color, fontSize, null, fontWeight, fontFamily, letterSpacing, null, textAlign, lineHeight, 0, true, maxLines, 1, null,
    style, currentComposer, 0, 0, 0)

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val composer = currentComposer
    // Links (withLink's "URL" annotations) become URL spans that open their address when tapped.
    val shown = android.text.SpannableString(text.text)
    for (link in text.getStringAnnotations("URL", 0, text.text.length)) {
        shown.setSpan(android.text.style.URLSpan(link.item), link.start, link.end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    composer.emit(TextView(composer.context).apply {
        setText(shown)
        if (shown.getSpans(0, shown.length, android.text.style.URLSpan::class.java).isNotEmpty()) {
            movementMethod = android.text.method.LinkMovementMethod.getInstance()
        }
    }, modifier)
}

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0f,
    shadowElevation: Dp = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = SurfaceKt.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, { _, _ -> content() }, currentComposer, 0, 0)

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0f,
    shadowElevation: Dp = 0f,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = SurfaceKt.b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource,
    { _, _ -> content() }, currentComposer, 0, 0, 0)

/**
 * imageVector and tint are ignored here, so nothing is drawn, unlike Material3, which paints the
 * vector in the tint colour.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    val composer = currentComposer
    composer.emit(View(composer.context).apply { this.contentDescription = contentDescription }, modifier)
}

/**
 * This stub ends in a plain View, unlike Material3, which draws an animated spinning arc with the
 * given colour and stroke width.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = 4f) =
    ProgressIndicatorKt.a(modifier, color, strokeWidth, 0L, 0, currentComposer, 0, 0)

class SheetState

/**
 * Each call here makes a new SheetState, unlike Material3, which remembers one state across
 * recompositions.
 */
@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState = SheetState()

/** A sheet shows inline on top of the screen, as a column. */
@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    containerColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) = currentComposer.overlay({ onDismissRequest() }) { Column(modifier, content = content) }
