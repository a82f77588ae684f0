// Stand-in for androidx.compose.material3.TextKt: text shows as a TextView.
package androidx.compose.material3;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/**
 * Shows each text as a TextView in the composer's current parent; the source-named Text passes its
 * arguments on to b.
 */
public class TextKt {
    /** Text(text, modifier, color, fontSize, ..., style); the text and modifier show, its size scaled by the font scale. */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1<?, ?> onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context);
        // Only text and modifier are used here: color, size, weight, family, alignment, line
        // limits and style are ignored, while the library's Text applies them.
        view.setText(text);
        applyFontScale(view, composer);
        composer.emit(view, modifier);
    }

    /** sp text follows the font scale of the density the composition provides (the app's font size step). */
    static void applyFontScale(TextView view, Composer composer) {
        Object density = composer.A(androidx.compose.ui.platform.CompositionLocalsKt.e());
        if (density instanceof androidx.compose.ui.unit.Density) {
            view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * ((androidx.compose.ui.unit.Density) density).getFontScale());
        }
    }

    /**
     * Text(annotatedString, modifier, color, ..., inlineContent, onTextLayout, style): a TextView whose clickable links are
     * ClickableSpans calling their listeners.
     */
    public static void c(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, Object textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map<?, ?> inlineContent,
            kotlin.jvm.functions.Function1<?, ?> onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context);
        // Only clickable link annotations become spans; span and paragraph styles in the annotated
        // string are dropped, though the library's Text would draw them.
        SpannableString shown = new SpannableString(text.getText());
        if (text instanceof androidx.compose.ui.text.d_2) {
            for (androidx.compose.ui.text.d_2.Link link : ((androidx.compose.ui.text.d_2) text).links) {
                if (link.link instanceof androidx.compose.ui.text.k_2.a_2) {
                    androidx.compose.ui.text.k_2.a_2 clickable = (androidx.compose.ui.text.k_2.a_2) link.link;
                    shown.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (clickable.linkInteractionListener != null) {
                                clickable.linkInteractionListener.a(clickable);
                            }
                        }
                    }, link.start, link.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setText(shown);
        composer.emit(view, modifier);
    }

    /** Text under its source-level name, as some compiled callers call it; a null modifier is the default. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, Object textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1<?, ?> onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        b(text, modifier != null ? modifier : Modifier.Companion, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
