/*
 * Renders dictionary lookup results in Compose and adds tap-to-look-up on words, both for Compose
 * text and for classic TextViews. TappableWordText strips markup, tags each run of word characters
 * with a DICT_WORD annotation through annotateWords, and maps a tap through the last text layout
 * to that annotation. The TextView path uses wordAtPoint, which applies the same isWordChar rule,
 * so both paths split and trim words the same way. WordDefinitionSheet picks its body from the
 * loading flag and the entry, parses translation and pos through DictionaryParser, and draws rows
 * with DefinitionLines, whose badges take their colour from posBadgeColor. The TextView callback
 * lives in a view tag, so later calls replace it without adding another gesture detector.
 */
package app.designsystem

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dictionary.DictionaryEntry
import com.solvanix.android.R

/**
 * 把字典释义渲染成「词性徽章 + 正文」的分行列表，
 * 词性类徽章用 [posBadgeColor] 着色。
 */
@Composable
private fun DefinitionLines(
    lines: List<Pair<String?, String>>,
    textMain: Color,
) {
    // Each pair becomes one row, and rows are spaced 8dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        lines.forEach { (label, text) ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // A null label gives a row with text only, so that text starts at the row's left
                // edge instead of after a badge.
                if (label != null) {
                    // The badge uses one colour twice: full strength for the label and 10% alpha
                    // for its background.
                    val c = posBadgeColor(label)
                    // The 44dp minimum width gives short labels equal badges, so their texts line
                    // up across rows.
                    Surface(
                        shape = RoundedCornerShape(5.dp),
                        color = c.copy(alpha = 0.1f),
                        modifier = Modifier.defaultMinSize(minWidth = 44.dp),
                    ) {
                        Text(label, color = c, fontSize = 11.sp, fontFamily = fallbackFontFamilies, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp))
                    }
                }
                // weight(1f) gives the text whatever width the badge leaves, so long definitions
                // wrap inside the row.
                Text(text, color = textMain, fontSize = 15.sp, fontFamily = fallbackFontFamilies, lineHeight = 22.sp, modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Reports the word under a tap to onWordClick, using the trimmed word stored by annotateWords
 * rather than the raw characters.
 */
@Composable
fun TappableWordText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    onWordClick: (String) -> Unit,
) {
    // Keyed on text, so stripping and annotating run again only when the text changes. Annotation
    // offsets refer to the stripped string: "**run**" becomes "run", annotated over 0..3.
    val plain = remember(text) { stripMarkup(text) }
    val annotated = remember(plain) { annotateWords(plain) }
    // Holds the latest layout from onTextLayout. A tap before the first layout finds null and is
    // ignored.
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = annotated,
        style = style.copy(color = color),
        modifier = modifier.pointerInput(annotated) {
            detectTapGestures { pos ->
                val r = layout ?: return@detectTapGestures
                // Turns the tap position into the nearest character offset. The annotation lookup
                // at that offset finds the word there, and a tap on spaces or punctuation finds
                // none.
                val offset = r.getOffsetForPosition(pos)
                annotated.getStringAnnotations("DICT_WORD", offset, offset)
                    .firstOrNull()?.let { onWordClick(it.item) }
            }
        },
        onTextLayout = { layout = it },
    )
}

// 底部面板：展示查词结果，逐义独立成行、词性用色徽章区分，雅思核心词加徽章；点发音按钮朗读本词。
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WordDefinitionSheet(
    word: String,
    entry: DictionaryEntry?,
    isLoading: Boolean,
    isPlaying: Boolean,
    onPronounce: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The theme supplies the text and accent colours. times and rule are fixed colours used only
    // for the dividers.
    val accent = MaterialTheme.appColors.primary
    val textMain = MaterialTheme.appColors.onSurface
    val textMeta = MaterialTheme.appColors.onSurfaceVariant
    val praise = MaterialTheme.appColors.outline
    val times = Color(0xFFC05545)
    val rule = Color(0xFFE8E4DF)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(),
        containerColor = MaterialTheme.appColors.surface,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // 标题区：词头 + 音标 + 雅思徽章 + 发音按钮
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Bottom) {
                        // Falls back to the queried word while the entry is loading or when none
                        // was found.
                        Text(entry?.word ?: word, color = textMain, fontSize = 26.sp, fontFamily = fallbackFontFamilies, fontWeight = FontWeight.Bold)
                        // The phonetic is wrapped in slashes and shown only when it is not blank.
                        entry?.phonetic?.takeIf { it.isNotBlank() }?.let {
                            Text("/$it/", color = textMeta, fontSize = 15.sp, fontFamily = fallbackFontFamilies, modifier = Modifier.padding(bottom = 3.dp))
                        }
                    }
                    // This is a case-insensitive substring test, so any tag containing "ielts"
                    // anywhere shows the badge.
                    if (entry?.tag?.contains("ielts", ignoreCase = true) == true) {
                        Surface(shape = CircleShape, color = accent.copy(alpha = 0.12f)) {
                            Text("◆ 雅思核心词", color = accent, fontSize = 11.sp, fontFamily = fallbackFontFamilies, fontWeight = FontWeight.Medium, modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp))
                        }
                    }
                }
                // The button is shown whatever the lookup state. isPlaying comes from the caller
                // and only switches the glyph between stop and play.
                Surface(onClick = onPronounce, modifier = Modifier.size(38.dp), shape = CircleShape, color = accent, shadowElevation = 3.dp) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(text = if (isPlaying) "■" else "▶", color = Color.Unspecified, fontSize = 15.sp)
                    }
                }
            }
            // The divider is a 36dp, 2dp-thick accent segment followed by a 1dp rule filling the
            // rest of the width.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.width(36.dp).height(2.dp).background(times))
                Box(Modifier.weight(1f).height(1.dp).background(rule))
            }

            when {
                // Loading is checked first, so a null entry during a query shows the spinner
                // instead of the not-found message.
                isLoading -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    Text("查询中…", color = textMeta, fontSize = 14.sp, fontFamily = fallbackFontFamilies)
                }
                entry == null -> Text("词库暂未收录该词，可点「发音」听读音。", color = praise, fontSize = 14.sp, fontFamily = fallbackFontFamilies)
                else -> {
                    // Parsed once per translation string into pairs of an optional label and a
                    // text.
                    val lines = remember(entry.translation) { DictionaryParser.INSTANCE.parseTranslation(entry.translation).toPairs<String?, String>() }
                    // An entry whose translation yields no lines gets the same message as a
                    // missing entry.
                    if (lines.isEmpty()) {
                        Text("词库暂未收录该词，可点「发音」听读音。", color = praise, fontSize = 14.sp, fontFamily = fallbackFontFamilies)
                    } else {
                        // Gives label and percent pairs, each shown as a chip such as "名词 60%". An
                        // empty result hides the whole row.
                        val freq = remember(entry.pos) { DictionaryParser.INSTANCE.countByLabel(entry.pos).toPairs<String, Int>() }
                        if (freq.isNotEmpty()) {
                            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text("常见用法", color = praise, fontSize = 11.sp, fontFamily = fallbackFontFamilies)
                                for ((label, pct) in freq) {
                                    val c = posBadgeColor(label)
                                    Surface(shape = CircleShape, color = c.copy(alpha = 0.1f)) {
                                        Text("$label $pct%", color = c, fontSize = 11.sp, fontFamily = fallbackFontFamilies, fontWeight = FontWeight.Medium, modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp))
                                    }
                                }
                            }
                        }
                        DefinitionLines(lines, textMain)
                        // The base-form section appears only when the entry reports a base. A null
                        // baseTranslation is parsed as an empty string.
                        if (entry.hasBaseForm) {
                            val baseLines = remember(entry.baseTranslation) { DictionaryParser.INSTANCE.parseTranslation(entry.baseTranslation ?: "").toPairs<String?, String>() }
                            // With no parsed base lines, the heading is skipped as well.
                            if (baseLines.isNotEmpty()) {
                                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                                    Box(Modifier.width(16.dp).height(1.dp).background(rule))
                                    Text("原形", color = praise, fontSize = 11.sp, fontFamily = fallbackFontFamilies)
                                    Text(entry.baseWord ?: "", color = textMain, fontSize = 14.sp, fontFamily = fallbackFontFamilies, fontWeight = FontWeight.Bold)
                                    entry.basePhonetic?.takeIf { it.isNotBlank() }?.let { Text("/$it/", color = textMeta, fontSize = 12.sp, fontFamily = fallbackFontFamilies) }
                                    // The trailing rule fills the remaining width, so the heading
                                    // reads as a labelled divider.
                                    Box(Modifier.weight(1f).height(1.dp).background(rule))
                                }
                                DefinitionLines(baseLines, textMain)
                            }
                        }
                    }
                }
            }
        }
    }
}

// 拼出带逐词点击标注的文本（配合 TappableWordText）
private fun annotateWords(text: String) =
    buildAnnotatedString {
        // The whole text is appended first, so annotation ranges index straight into it.
        append(text)
        var i = 0
        while (i < text.length) {
            // Characters that are not word characters are skipped one at a time.
            if (isWordChar(text[i])) {
                var j = i
                // j ends at the first non-word character, so "don't-stop" is a single run.
                while (j < text.length && isWordChar(text[j])) j++
                val word = text.substring(i, j).trim('\'', '’', '-')
                // Runs without letters, such as "--", get no annotation. For a run like "'tis'"
                // the range covers the whole run but the item is the trimmed "tis".
                if (word.any { it.isLetter() }) {
                    addStringAnnotation("DICT_WORD", word, i, j)
                }
                // Jumps past the run, so no suffix of it is annotated again.
                i = j
            } else {
                i++
            }
        }
    }

// 核心：把一处点击坐标换成它落点的单词（布局与坐标系来自 TextView）。
private fun wordAtPoint(v: TextView, x: Float, y: Float): String? {
    // Before the TextView's first layout pass there is nothing to hit-test, so the result is null.
    val layout = v.layout ?: return null
    // Converts view coordinates to layout coordinates: total padding (including compound
    // drawables) is subtracted and the scroll offset is added back.
    val cx = x - v.totalPaddingLeft + v.scrollX
    val cy = y - v.totalPaddingTop + v.scrollY
    val line = layout.getLineForVertical(cy.toInt())
    // 点在行首字左侧或行末字右侧 8px 以外视作空白区，不触发查词。
    val glyphL = layout.getLineLeft(line)
    val glyphR = layout.getLineRight(line)
    // For a line spanning 10..200px, a tap at x=205 is still accepted and one at x=209 is
    // rejected.
    if (cx < glyphL - 8f || cx > glyphR + 8f) return null
    val text = v.text ?: return null
    val s = text.toString()
    if (s.isEmpty()) return null
    // The offset is clamped to the text bounds before it is used as an index.
    val idx = layout.getOffsetForHorizontal(line, cx).coerceIn(0, s.length)
    // A tap on the right half of a final letter can return the offset after it. For "cat." such a
    // tap on "t" yields 3 ('.'), so the anchor falls back to 2.
    val anchor = when {
        idx < s.length && isWordChar(s[idx]) -> idx
        idx > 0 && isWordChar(s[idx - 1]) -> idx - 1
        else -> return null
    }
    // Grows the range left and right to the whole run of word characters, the same run
    // annotateWords would tag.
    var st = anchor
    while (st > 0 && isWordChar(s[st - 1])) st--
    var en = anchor
    while (en < s.length && isWordChar(s[en])) en++
    val w = s.substring(st, en).trim('\'', '’', '-')
    // Returns null for runs without letters, such as a lone hyphen.
    return w.takeIf { w.any { it.isLetter() } }
}

// 可组成单词的字符：ASCII 字母、撇号与连字符。
internal fun isWordChar(c: Char): Boolean =
    c in 'a'..'z' || c in 'A'..'Z' || c == '\'' || c == '’' || c == '-'

// 词性 → 语义色。
@Composable
private fun posBadgeColor(pos: String): Color = when {
    // All three verb labels share the theme's primary colour.
    pos == "动词" || pos == "及物动词" || pos == "不及物动词" -> MaterialTheme.appColors.primary
    pos == "名词" -> Color(0xFF4A90D9)
    pos == "形容词" -> Color(0xFFE6A23C)
    pos == "副词" -> Color(0xFF45B7A8)
    // Consulted only after the fixed labels above, so those labels never reach the parser check.
    // Unmatched labels fall through to outline.
    DictionaryParser.INSTANCE.isFieldLabel(pos) -> Color(0xFF8B7355)
    else -> MaterialTheme.appColors.outline
}

// 给 TextView 装上单击查词：点中单词时回调 listener；传 null 则停用。手势监听只装一次。
fun TextView.setOnWordClickListener(listener: ((String) -> Unit)?) {
    // The callback is stored in a tag on every call and read again on each tap, so a new call
    // swaps it and null disables lookups.
    setTag(R.id.word_click_listener, listener)
    if (listener != null) {
        // The installed flag keeps the view at one detector and one touch listener. After null,
        // the detector stays in place but does nothing.
        if (getTag(R.id.word_click_installed) != true) {
            setTag(R.id.word_click_installed, true)
            val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Fires for a plain tap, not for scrolls or long presses.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    @Suppress("UNCHECKED_CAST")
                    val current = (getTag(R.id.word_click_listener) as? ((String) -> Unit)) ?: return false
                    // While the TextView has a text selection, a tap performs no lookup.
                    if (hasSelection()) return false
                    val word = wordAtPoint(this@setOnWordClickListener, e.x, e.y)
                    if (word != null) current(word)
                    // Returns false whether or not a word was found.
                    return false
                }
            })
            // 只旁听触摸事件，不拦截，TextView 自身的选择等行为照常。
            setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
                // Returning false leaves the event to the TextView. setOnTouchListener replaces
                // any touch listener set earlier on this view.
                false
            }
        }
    }
}

// 去掉加粗与行内代码标记，只留纯文本。
private fun stripMarkup(text: String): String =
    text.replace("**", "").replace("`", "")

// DictionaryParser builds its pairs as the compiled code's Pair, which is turned into Kotlin's here.
@Suppress("UNCHECKED_CAST")
private fun <A, B> List<*>.toPairs(): List<Pair<A, B>> = map { (it as ee.e0_2<A, B>).let { pair -> pair.first to pair.second } }

/**
 * Reads the entry's hasBase() each time it is accessed.
 */
private val DictionaryEntry.hasBaseForm: Boolean get() = hasBase()

// The compiled-form entry that Java callers use: bit 3 of defaults leaves the modifier at its default.
fun TappableWordText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier,
    onWordClick: (String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = TappableWordText(text, style, color, if (defaults and 8 != 0) Modifier else modifier, onWordClick)
