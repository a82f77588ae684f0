/*
 * Renders a small subset of Markdown as styled Android text inside Compose. MarkdownText turns the
 * markdown string into a Spanned once per change and hosts a TextView through AndroidView.
 * createTextView builds that view with selectable text, wider line spacing, link detection and a
 * bundled font that falls back to sans-serif. updateTextView reapplies size, color, text and the
 * word-click listener whenever its remembered lambda is rebuilt. markdownToSpanned works line by
 * line, mapping rules, headings, bullets, numbered items and table rows to plain text;
 * appendStyledLine and appendBoldMarkup then add size and bold spans.
 */
package app.resources;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;

import app.designsystem.DictionaryUiKt;
import app.designsystem.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ee.Result;
import ee.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MarkdownTextKt {
    /**
     * i carries the caller's change flags for each parameter and i2 marks which parameters were
     * left at their default. A defaulted modifier becomes Modifier.Companion and a defaulted
     * onWordClick becomes null. The flags are refined here so the whole call can be skipped when
     * markdown, color, modifier and listener are all unchanged.
     */
    public static final void MarkdownText(final String markdown, final long textColor, Modifier modifier, Function1 onWordClick, Composer composer, final int i, final int i2) {
        Modifier modifier2;
        Function1 partSelectListenerOnWordClick;
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        Composer restartComposer = composer.startRestartGroup(-810810169);
        int i3 = i;
        // Each parameter owns a three-bit slot in i3: markdown at 6, color at 48, modifier at 384
        // and listener at 3072. A defaulted parameter fills its slot completely. Otherwise, unless
        // the caller already filled the slot, changed() writes 4/32/256/2048 when the value
        // changed and 2/16/128/1024 when it did not.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (restartComposer.changed(markdown) ? 4 : 2) | i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= restartComposer.changed(textColor) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= restartComposer.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
            partSelectListenerOnWordClick = onWordClick;
        } else if ((i & 3072) == 0) {
            partSelectListenerOnWordClick = onWordClick;
            i3 |= restartComposer.changedInstance(partSelectListenerOnWordClick) ? 2048 : 1024;
        } else {
            partSelectListenerOnWordClick = onWordClick;
        }
        // 1171 masks bit 0 plus one bit of each slot. The result 1170 is 2+16+128+1024, meaning
        // every slot reports unchanged and bit 0 is clear, so the body is skipped.
        if ((i3 & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i6 != 0) {
                partSelectListenerOnWordClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-810810169, i3, -1, "com.sampleco.android.feature.resources.SelectableResourceContent (SelectableResourceContent.kt:41)");
            }
            // The Compose color is converted once to an Android ARGB int. setTextColor takes that
            // int, and the same int keys the update lambda below.
            final int argb = ColorKt.j(textColor);
            restartComposer.startReplaceGroup(507835282);
            // Only a markdown slot value of 4 counts as changed. Parsing also runs on first
            // composition, when nothing has been remembered yet.
            boolean markdownChanged = (i3 & 14) == 4;
            Object cachedSpanned = restartComposer.rememberedValue();
            if (markdownChanged || cachedSpanned == Composer.Companion.getEmpty()) {
                cachedSpanned = markdownToSpanned(markdown);
                restartComposer.updateRememberedValue(cachedSpanned);
            }
            final Spanned spanned = (Spanned) cachedSpanned;
            restartComposer.endReplaceGroup();
            // The text size is set in dp and multiplied by the font scale, so it follows the user's font setting like sp.
            final float fontScale = ((Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale();
            restartComposer.startReplaceGroup(507847025);
            Object cachedFactory = restartComposer.rememberedValue();
            // The factory captures no inputs, so it is remembered once and never rebuilt;
            // AndroidView uses it to create the TextView.
            if (cachedFactory == Composer.Companion.getEmpty()) {
                cachedFactory = (Function1) obj -> createTextView((Context) obj);
                restartComposer.updateRememberedValue(cachedFactory);
            }
            Function1 factory = (Function1) cachedFactory;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(507871217);
            // The update lambda is rebuilt when the font scale, the color int or the parsed text
            // changes, or when the listener slot reads 2048 (changed). The new lambda carries the
            // fresh values to the existing TextView.
            boolean updateChanged = restartComposer.changed(fontScale) | restartComposer.changed(argb) | restartComposer.changedInstance(spanned) | ((i3 & 7168) == 2048);
            Object cachedUpdate = restartComposer.rememberedValue();
            if (updateChanged || cachedUpdate == Composer.Companion.getEmpty()) {
                final Function1 partSelectListener = partSelectListenerOnWordClick;
                cachedUpdate = (Function1) obj -> updateTextView(fontScale, argb, spanned, partSelectListener, (TextView) obj);
                restartComposer.updateRememberedValue(cachedUpdate);
            }
            Function1 update = (Function1) cachedUpdate;
            restartComposer.endReplaceGroup();
            // (i3 >> 3) & 112 shifts the modifier slot from 384 down to 48, the slot of
            // AndroidView's second parameter. 6 marks the first argument, the factory, the same
            // way a defaulted parameter is marked above.
            AndroidView_androidKt.AndroidView(factory, modifier2, update, restartComposer, ((i3 >> 3) & 112) | 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When this call can be recomposed on its own, the returned scope stores a lambda that
        // re-enters MarkdownText. It passes the same markdown, color and flags, with the modifier
        // and listener as already resolved.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = modifier2;
            final Function1 finalOnWordClick = partSelectListenerOnWordClick;
            scope.updateScope((obj, obj2) -> MarkdownText$lambda$1(markdown, textColor, finalModifier, finalOnWordClick, i, i2, (Composer) obj, ((Number) obj2).intValue()));
        }
    }

    /**
     * Builds the TextView: selectable text, a line spacing multiplier of 1.35 and an autolink
     * mask. The typeface is set last, with a fallback.
     */
    public static final TextView createTextView(Context ctx) {
        Object result;
        Intrinsics.checkNotNullParameter(ctx, "context");
        TextView textView = new TextView(ctx);
        textView.setTextIsSelectable(true);
        textView.setLineSpacing(0.0f, 1.35f);
        textView.setAutoLinkMask(3);
        // Loading the bundled font can throw. The exception is caught into a Result instead of
        // propagating, and on failure the view uses sans-serif.
        try {
            Result.Companion companion = Result.Companion;
            textView.setTypeface(ResourcesCompat.getFont(ctx, ViewIds.itemThree));
            result = Result.b(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.b(ResultKt.createFailure(th));
        }
        if (Result.e(result) != null) {
            textView.setTypeface(Typeface.SANS_SERIF);
        }
        return textView;
    }

    /**
     * Reapplies every input to the existing view. The size is 15 dp times the font scale, so a
     * scale of 1.3 gives 19.5. Then it sets the color, the parsed text and the word-click
     * listener, which is null when MarkdownText received no listener.
     */
    public static final Unit updateTextView(float f, int i, Spanned styled, Function1 partSelectListener, TextView tv) {
        Intrinsics.checkNotNullParameter(tv, "tv");
        tv.setTextSize(1, 15.0f * f);
        tv.setTextColor(i);
        tv.setText(styled);
        DictionaryUiKt.setOnWordClickListener(tv, partSelectListener);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. It ORs bit 0 into i, the bit the skip test above requires to be clear,
     * before updateChangedFlags adjusts the flags; i2 keeps the same defaults.
     */
    public static final Unit MarkdownText$lambda$1(String markdown, long j, Modifier modifier, Function1 partSelectListener, int i, int i2, Composer composer, int i3) {
        MarkdownText(markdown, j, modifier, partSelectListener, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    // Appends the text, rendering parts enclosed in ** as bold.
    public static final void appendBoldMarkup(SpannableStringBuilder spannableStringBuilder, String str) {
        int i = 0;
        while (i < str.length()) {
            // An opening ** only becomes bold when a closing ** appears at i+2 or later. For
            // "**a**b", end is 3, "a" is appended in bold and scanning resumes at index 5 with
            // "b".
            if (StringsKt.startsWith(str, "**", i, false)) {
                int end = StringsKt.indexOf(str, "**", i + 2, false);
                // An unmatched "**x" makes indexOf return -1, so the stars fall through and are
                // appended as plain characters. "****" produces an empty bold span.
                if (end > i) {
                    int length = spannableStringBuilder.length();
                    String boldText = str.substring(i + 2, end);
                    Intrinsics.checkNotNullExpressionValue(boldText, "substring(...)");
                    spannableStringBuilder.append((CharSequence) boldText);
                    spannableStringBuilder.setSpan(new StyleSpan(1), length, spannableStringBuilder.length(), 33);
                    i = end + 2;
                    continue;
                }
            }
            spannableStringBuilder.append(str.charAt(i));
            i++;
        }
    }

    /**
     * Appends one line through appendBoldMarkup, so inline ** markers are already stripped. It
     * then spans the whole appended range with a relative size when f is not 1.0 and with bold
     * when z is set.
     */
    public static final void appendStyledLine(SpannableStringBuilder spannableStringBuilder, String str, float f, boolean z) {
        int length = spannableStringBuilder.length();
        appendBoldMarkup(spannableStringBuilder, str);
        int length2 = spannableStringBuilder.length();
        if (f != 1.0f) {
            spannableStringBuilder.setSpan(new RelativeSizeSpan(f), length, length2, 33);
        }
        if (z) {
            spannableStringBuilder.setSpan(new StyleSpan(1), length, length2, 33);
        }
    }

    /**
     * Each line is trimmed and handled on its own, so indentation and nesting are flattened. A
     * blank line adds no text but keeps its newline, which preserves paragraph gaps. Every line
     * except the last is followed by a newline, so the output has as many lines as the input.
     */
    public static final Spanned markdownToSpanned(String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Matches numbered items such as "12) text": digits, then "." or ")", at least one
        // whitespace character, and the rest of the line as group 2.
        Regex regex = new Regex("^(\\d+[.)])\\s+(.*)$");
        List lines = StringsKt.lines(str);
        int i = 0;
        for (Object obj : lines) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String string = StringsKt.trim((String) obj).toString();
            if (!StringsKt.isBlank(string)) {
                // A line that is exactly "---" becomes a row of dashes at normal size. "### ", "##
                // " and "# " headings are bold at 1.1, 1.2 and 1.35 times the base size.
                if (Intrinsics.areEqual(string, "---")) {
                    appendStyledLine(spannableStringBuilder, "————————", 1.0f, false);
                } else if (StringsKt.startsWith(string, "### ", false)) {
                    appendStyledLine(spannableStringBuilder, StringsKt.removePrefix(string, "### "), 1.1f, true);
                } else if (StringsKt.startsWith(string, "## ", false)) {
                    appendStyledLine(spannableStringBuilder, StringsKt.removePrefix(string, "## "), 1.2f, true);
                } else if (StringsKt.startsWith(string, "# ", false)) {
                    appendStyledLine(spannableStringBuilder, StringsKt.removePrefix(string, "# "), 1.35f, true);
                } else if (StringsKt.startsWith(string, "- ", false) || StringsKt.startsWith(string, "* ", false) || StringsKt.startsWith(string, "• ", false)) {
                    appendBoldMarkup(spannableStringBuilder, "• " + StringsKt.trim(StringsKt.drop(string, 2)).toString());
                } else if (regex.find(string, 0) != null) {
                    // Numbered list item: keep the number and the text after it.
                    MatchResult matchResult = regex.find(string, 0);
                    Intrinsics.checkNotNull(matchResult);
                    String marker = (String) matchResult.getGroupValues().get(1);
                    String content = (String) matchResult.getGroupValues().get(2);
                    // The whitespace between the marker and the text collapses to one space, so
                    // "2.   Step" becomes "2. Step".
                    appendBoldMarkup(spannableStringBuilder, marker + " " + content);
                } else if (StringsKt.startsWith(string, "|", false)) {
                    // Table row: join the non-empty cells and skip separator cells.
                    List<String> parts = StringsKt.split(string, new String[]{"|"}, false, 0);
                    // Cells are trimmed, and any cell that is blank or contains "---" is dropped.
                    // "| Name | Age |" becomes "Name   Age", and a separator row like "|---|---|"
                    // leaves an empty line.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    Iterator<String> it = parts.iterator();
                    while (it.hasNext()) {
                        arrayList.add(StringsKt.trim(it.next()).toString());
                    }
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        String cell = (String) next;
                        if (!StringsKt.isBlank(cell) && !StringsKt.contains(cell, "---", false)) {
                            arrayList2.add(next);
                        }
                    }
                    appendBoldMarkup(spannableStringBuilder, CollectionsKt.joinToString(arrayList2, "   ", "", "", -1, "...", null));
                } else {
                    appendBoldMarkup(spannableStringBuilder, string);
                }
            }
            // The newline is appended even after blank or skipped lines, so only the last line has
            // none.
            if (i < lines.size() - 1) {
                spannableStringBuilder.append("\n");
            }
            i = i2;
        }
        return spannableStringBuilder;
    }
}
