/*
 * Shows the adaptation of one Part 2 question to one material. It reads the adaptation detail, the
 * material and the scheme from the shared SchemeState. It asks the view model to load the detail
 * whenever the material or question id changes, then shows one of three things: the adapted
 * content, an error with a retry, or a spinner. The content is built from a header, a changes
 * card, stats, a legend, and sections either grouped under cue bullets or listed in order. Two
 * saveable toggles live here and pass down to every section and sentence row: Chinese text and
 * unchanged sections.
 */
package brironia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvanix.android.core.model.Part2AdaptSection
import com.solvanix.android.core.model.Part2AdaptSentence
import com.solvanix.android.core.model.Part2AdaptStats
import com.solvanix.android.core.model.Part2Adaptation
import com.solvanix.android.core.model.Part2CueBullet
import com.solvanix.android.core.model.Part2SchemeQuestion
import com.solvanix.android.core.model.SectionStatus
import com.solvanix.android.core.model.SentenceOp
import app.designsystem.immersiveBottomInset
import app.designsystem.serifFontFamily
import app.dictionary.Part2AdaptGroup
import kotlin.math.roundToInt

/** 第二层 · 逐题改编。折叠 / 中文开关是纯 UI 态；复制、导出和重试交给 viewModel。 */
@Composable
fun Part2AdaptScreen(
    schemeId: Long,
    materialId: Long,
    qid: String,
    state: SchemeState,
    viewModel: AdaptationViewModel,
    onBack: () -> Unit,
    onPractice: (String, String?, String?) -> Unit,
) {
    // The detail stays null until the view model has loaded it. A null adaptation sends the screen
    // to the error or loading branch below.
    val detail = state.adaptationDetail(materialId, qid)
    val adaptation = detail?.adaptation
    val material = state.materials[materialId]

    // Comparing with true makes a missing material or summary count as not an example, so no
    // example tag is shown.
    val isExample = material?.summary?.isExample == true
    val prompt = state.schemes[schemeId]
    val question = prompt?.questions?.firstOrNull { it.qid == qid }
    // indexOfFirst gives -1 when no question has this qid, and that is mapped to null so the
    // header leaves out the number. Otherwise the number is 1-based, so a match at index 2 shows
    // as question 3.
    val questionNumber = prompt?.questions?.indexOfFirst { it.qid == qid }?.let { if (it < 0) null else it + 1 }

    // Both toggles start as true, which means Chinese is visible and unchanged sections are
    // expanded. rememberSaveable keeps them across recomposition and saved-state restore, but they
    // are not persisted in the view model.
    var showZh by rememberSaveable { mutableStateOf(true) }
    var showUnchanged by rememberSaveable { mutableStateOf(true) }
    val clipboard = LocalClipboardManager.current
    val pdfExporter = rememberPdfExporter(viewModel)
    // 素材不同、同 qid 也要重新加载
    LaunchedEffect(materialId, qid) { viewModel.loadAdaptationDetail(schemeId, materialId, qid) }

    Column(modifier = Modifier.fillMaxSize()) {
        Part2NavBar(title = "逐题改编", onBack = onBack)

        // The loading flag is looked up by the key that Part2Drafts.buildRevision builds from the
        // material and the qid. A fetch running for a different question or material therefore
        // shows no spinner on this screen.
        val error = state.taskError
        val fetching = Part2Drafts.buildRevision(materialId, qid) in state.adaptFetching
        // Branch order matters. A loaded adaptation is shown even while an error is set. The error
        // is shown only when no fetch is running, so a retry that marks this key as fetching swaps
        // the error for the spinner.
        if (adaptation != null) {
            // 题目文字优先用改编结果里的，回落到方案里的题目
            val qTitleCn = adaptation.question?.titleCn ?: question?.titleCn ?: ""
            val qTitleEn = adaptation.question?.titleEn ?: question?.titleEn ?: ""
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                // The content column is centred and capped at ContentMaxWidth, so wide screens
                // keep a readable line length. immersiveBottomInset() is added to the 40dp bottom
                // padding.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .widthIn(max = ContentMaxWidth)
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(top = 12.dp, bottom = 40.dp + immersiveBottomInset()),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                ) {
                    // The header gets showZh and writes it back through this lambda. This is the
                    // only place the Chinese toggle changes.
                    QuestionHeader(adaptation, qTitleCn, qTitleEn, question, questionNumber, isExample, showZh) { showZh = it }

                    ChangesCard(adaptation, question)

                    StatsRow(adaptation.stats)

                    // The legend flips showUnchanged. Every SectionBlock below reads it to decide
                    // whether unchanged sections collapse to one line.
                    OpLegend(showUnchanged) { showUnchanged = !showUnchanged }

                    // When there are bullets, sections are drawn in position view
                    // (fromPositionView true) under their bullet groups, and skipped sections are
                    // gathered after the groups. Without bullets, sections are drawn in order with
                    // the short section-number label.
                    if (adaptation.hasBullets) {
                        adaptation.groupBulletsBySection.forEach { g -> BulletGroup(g, showZh, showUnchanged) }
                        SkippedBlock(adaptation.skippedSections, showZh, showUnchanged)
                    } else {
                        adaptation.sections.forEach { sec -> SectionBlock(sec, false, showZh, showUnchanged) }
                    }

                    Column(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        PrimaryButton(
                            text = "练这道题",
                            icon = Icons.AutoMirrored.Filled.ArrowForward,
                            onClick = { onPractice(qid, qTitleCn.ifEmpty { null }, qTitleEn.ifEmpty { null }) },
                        )
                        Text(
                            text = "练习时按自己的话讲：背的是万能素材，改的那几句临场调。",
                            color = Part2Colors.textMuted,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    }

                    Column(modifier = Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        CopyExportBar(
                            false,
                            {
                                // The copied text is built from the current showZh, and the toast
                                // names which variant was copied, so the two always agree.
                                clipboard.setText(AnnotatedString(Part2AdaptCopy.fullText(adaptation, qTitleCn, qTitleEn, showZh)))
                                viewModel.showToast(
                                    if (showZh) "已复制这道题的改编全文（含中文）" else "已复制这道题的改编英文全文"
                                )
                            },
                            {
                                // The PDF is built inside the lambda handed to the exporter, from
                                // the same adaptation and titles shown on screen. The scheme may
                                // be null here.
                                pdfExporter.export { buildAdaptationPdf(adaptation, qTitleCn, qTitleEn, prompt) }
                            },
                        )
                        Text(
                            text = "复制内容跟随顶部「中文」开关；导出的 PDF 含这道题的题目和改编后要讲的各段。",
                            color = Part2Colors.textMuted,
                            fontSize = 11.sp,
                            lineHeight = 16.sp,
                        )
                    }
                }
            }
        } else if (!fetching && error != null) {
            // The server error message is shown as it is. Retry goes to the view model with the
            // same three ids the load used.
            Part2EmptyState(
                message = error,
                icon = Icons.AutoMirrored.Outlined.HelpOutline,
                tint = Part2Colors.warning,
                iconSize = 30.dp,
                actionLabel = "再试一次",
                onAction = { viewModel.retryAdaptationDetail(schemeId, materialId, qid) },
            )
        } else {
            // When nothing is fetching and there is no error, this box stays empty, so the screen
            // is blank until the state changes.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (fetching) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Part2Colors.accent,
                        strokeWidth = 2.dp,
                    )
                }
            }
        }
    }
}

/** 题头。关键词只在没有要点分组时显示。 */
@Composable
private fun QuestionHeader(
    adaptation: Part2Adaptation,
    qTitleCn: String, qTitleEn: String,
    question: Part2SchemeQuestion?,
    questionNumber: Int?,
    isExample: Boolean,
    showZh: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // Keywords are computed only when there are no bullet groups, because grouped bullets already
    // show their own headers. The text comes from the adaptation's question bullets first, then
    // the scheme question's bullets.
    val keywords = if (adaptation.hasBullets) emptyList() else Part2AdaptFormat.splitKeywords(adaptation.question?.bullets ?: question?.bullets)
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a number the row reads like "第 3 题 · 180 词". Without one it shows only the word
            // count.
            if (questionNumber != null) {
                Text(text = "第 $questionNumber 题", color = Part2Colors.accent, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                Text(text = "· ${adaptation.stats.wordCount} 词", color = Part2Colors.textMuted, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            } else {
                Text(text = "${adaptation.stats.wordCount} 词", color = Part2Colors.textMuted, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
            if (isExample) Tag("示范改编", Part2Colors.accent, true)
            // The weighted spacer pushes the Chinese switch to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            ZhSwitch(checked = showZh, onCheckedChange = onToggle)
        }
        Text(
            text = qTitleCn,
            color = Part2Colors.textPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = serifFontFamily,
            lineHeight = 29.sp,
        )
        // The Chinese title is always drawn, even when empty. The English title is drawn only when
        // it has text.
        if (qTitleEn.isNotEmpty()) {
            Text(text = qTitleEn, color = Part2Colors.textSecondary, fontSize = 14.sp, lineHeight = 20.sp)
        }
        if (keywords.isNotEmpty()) {
            Column(modifier = Modifier.padding(top = 2.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                keywords.forEach { w -> Text(text = w, color = Part2Colors.textMuted, fontSize = 12.sp) }
            }
        }
    }
}

/**
 * Summarises the adaptation: its focus, the numbered list of changes, and warnings for sections
 * the model did not output and for bullets no section covers.
 */
@Composable
private fun ChangesCard(adaptation: Part2Adaptation, question: Part2SchemeQuestion?) {
    Part2Card {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // An empty focusCn falls back to a prefix plus the scheme question's focus. If the
            // question is also missing, only the prefix remains.
            Text(
                text = adaptation.focusCn.ifEmpty { "这题重点突出：${question?.focus ?: ""}" },
                color = Part2Colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
            )
            // Changes are numbered from 1. The number column has a fixed 14dp width, so the change
            // texts line up even past 9.
            adaptation.changesCn.forEachIndexed { i, c ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    Text(
                        text = "${i + 1}",
                        modifier = Modifier.width(14.dp),
                        color = Part2Colors.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = serifFontFamily,
                    )
                    Text(text = c, color = Part2Colors.textSecondary, fontSize = 13.sp, lineHeight = 19.sp)
                }
            }
            // The warning appears only for a positive count of incomplete sections.
            if (adaptation.incompleteSections > 0) {
                Text(
                    text = "有 ${adaptation.incompleteSections} 段模型没输出，已按「整段没动」补回。",
                    color = Part2Colors.warning,
                    fontSize = 11.sp,
                )
            }
            // 没有段落对应的要点：优先显示要点的短标签
            val uncovered = adaptation.uncoveredBullets
            if (uncovered.isNotEmpty()) {
                // Each uncovered bullet is named by labelOrNull of its number, falling back to its
                // English text. The names are joined with the closing and opening brackets, so two
                // bullets A and B read 「A」「B」 inside the sentence.
                val quoted = "素材里没有段落对应「" +
                    uncovered.joinToString(separator = "」「") { Part2AdaptFormat.labelOrNull(it.no) ?: it.en } +
                    "」，练习时自己补一两句。"
                Text(text = quoted, color = Part2Colors.warning, fontSize = 11.sp, lineHeight = 16.sp)
            }
        }
    }
}

/**
 * Shows a collapsible list of sentences dropped from a section, struck through, behind a one-line
 * header that counts them.
 */
@Composable
private fun DroppedDisclosure(sentences: List<String>) {
    // Each disclosure keeps its own saveable state and starts collapsed.
    var open by rememberSaveable { mutableStateOf(false) }
    // The chevron rotates from 0 to 90 degrees over 200ms, pointing down when open.
    val chevronAngle by animateFloatAsState(
        targetValue = if (open) 90f else 0f,
        animationSpec = tween(200),
        label = "droppedChevron",
    )
    Column {
        // The whole header row toggles the list, not just the icon.
        Row(
            modifier = Modifier.fillMaxWidth().noRippleClickable { open = !open },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "这题去掉 ${sentences.size} 句",
                modifier = Modifier.weight(1f),
                color = Part2Colors.textMuted,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
            )
            // The content description names the action a tap would take.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = if (open) "收起" else "展开",
                modifier = Modifier.size(16.dp).rotate(chevronAngle),
                tint = Part2Colors.textMuted,
            )
        }
        AnimatedVisibility(visible = open) {
            Column(modifier = Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                sentences.forEach { s ->
                    Text(
                        text = s,
                        color = Part2Colors.textMuted,
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough,
                        lineHeight = 17.sp,
                    )
                }
            }
        }
    }
}

/**
 * Shows a colour key for the three sentence ops and the text button that toggles unchanged
 * sections.
 */
@Composable
private fun OpLegend(showUnchanged: Boolean, onToggleUnchanged: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Only KEEP, EDIT and ADD get swatches. The KEEP swatch uses keepFill, the same fill as a
        // collapsed unchanged section row, while the others use opFill.
        for (op in listOf(SentenceOp.KEEP, SentenceOp.EDIT, SentenceOp.ADD)) {
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(if (op == SentenceOp.KEEP) Part2Colors.keepFill else Part2Colors.opFill(op))
                        .border(1.dp, Part2Colors.opColor(op), RoundedCornerShape(3.dp))
                )
                Text(
                    text = Part2Colors.opLabel(op),
                    color = Part2Colors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // The label names the action, not the state: when unchanged sections are shown, it offers
        // to collapse them.
        val word = if (showUnchanged) "收起没动的段" else "展开没动的段"
        Text(
            text = word,
            modifier = Modifier.noRippleClickable(onToggleUnchanged),
            color = Part2Colors.accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Draws one bullet group: every bullet header of the group first, then the group's sections in
 * position view.
 */
@Composable
private fun BulletGroup(g: Part2AdaptGroup, showZh: Boolean, showUnchanged: Boolean) {
    Column(modifier = Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        g.bullets.forEach { b -> BulletHeader(b) }
        g.sections.forEach { sec -> SectionBlock(sec, true, showZh, showUnchanged) }
    }
}

/**
 * Draws a numbered dark badge beside the bullet's English text, with the Chinese gloss below it
 * when present.
 */
@Composable
private fun BulletHeader(b: Part2CueBullet) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        // Aligning the badge and the text column by FirstBaseline lines the badge up with the
        // first line of the English text, even when that text wraps.
        Text(
            text = "要点 ${b.no}",
            modifier = Modifier
                .alignBy(FirstBaseline)
                .clip(RoundedCornerShape(5.dp))
                .background(Part2Colors.textPrimary)
                .padding(horizontal = 7.dp, vertical = 3.dp),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Column(modifier = Modifier.alignBy(FirstBaseline), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                text = b.en,
                color = Part2Colors.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = serifFontFamily,
                lineHeight = 23.sp,
            )
            val cn = b.cn
            // The Chinese gloss is shown only when it is present and non-empty.
            if (cn != null && cn.isNotEmpty()) Text(text = cn, color = Part2Colors.textSecondary, fontSize = 12.sp)
        }
    }
}

/**
 * Draws one section in one of three forms chosen from its status and the unchanged toggle.
 * fromPositionView picks between the long label, which names the material section, and the short
 * section-number plus heading label.
 */
@Composable
private fun SectionBlock(sec: Part2AdaptSection, fromPositionView: Boolean, showZh: Boolean, showUnchanged: Boolean) {
    val status = sec.sectionStatus
    // animateContentSize animates the height change when a section switches between the one-line
    // row and the full card.
    Box(modifier = Modifier.animateContentSize(tween(200))) {
        // Cases are checked in order. SKIP always gives a dashed one-liner whatever the toggle.
        // KEEP collapses only when unchanged sections are hidden. Every other case, including an
        // expanded KEEP, falls through to the full card.
        when {
            status == SectionStatus.SKIP -> {
                // 跳过的段：虚线框里只留一行，不展开句子
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawBehind {
                            // The dashed rounded outline is drawn behind the content with 4dp
                            // dashes and 3dp gaps, since this row has no background or border
                            // modifier.
                            drawRoundRect(
                                color = Part2Colors.rule,
                                cornerRadius = CornerRadius(10.dp.toPx()),
                                style = Stroke(
                                    width = 1.dp.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 3.dp.toPx())),
                                ),
                            )
                        }
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (fromPositionView) {
                        Text(
                            text = "素材第 ${sec.idx} 段 · ${sec.headingCn}",
                            modifier = Modifier.weight(1f),
                            color = Part2Colors.textMuted,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    } else {
                        Text(
                            text = "§${sec.idx}",
                            color = Part2Colors.textMuted,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = serifFontFamily,
                        )
                        Text(
                            text = sec.headingCn,
                            modifier = Modifier.weight(1f),
                            color = Part2Colors.textMuted,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    }
                    // A skipped section shows the size of its dropped list, not of its sentences.
                    val bn = sec.dropped.size
                    Text(
                        text = "${if (fromPositionView) "原 " else "这题不讲 · 原 "}${bn} 句",
                        color = Part2Colors.textMuted,
                        fontSize = 11.sp,
                    )
                }
            }
            status == SectionStatus.KEEP && !showUnchanged -> {
                // 整段没动且收起：只留一行记录
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(Part2Colors.keepFill)
                        .border(1.dp, Part2Colors.rule, RoundedCornerShape(10.dp))
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight with fill = false lets a long heading shrink and wrap, while a short
                    // heading takes only its width. That keeps the moved-up tag right after it,
                    // and the spacer then pushes the count to the end.
                    if (fromPositionView) {
                        Text(
                            text = "素材第 ${sec.idx} 段 · ${sec.headingCn}",
                            modifier = Modifier.weight(1f, fill = false),
                            color = Part2Colors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    } else {
                        Text(
                            text = "§${sec.idx}",
                            color = Part2Colors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = serifFontFamily,
                        )
                        Text(
                            text = sec.headingCn,
                            modifier = Modifier.weight(1f, fill = false),
                            color = Part2Colors.textSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    if (sec.movedUp) Tag("提前讲", Part2Colors.accent, true)
                    Spacer(modifier = Modifier.weight(1f))
                    // The collapsed row counts the section's remaining sentences, unlike the
                    // skipped row, which counts dropped ones.
                    Text(
                        text = "整段没动 · ${sec.sentences.size} 句",
                        color = Part2Colors.textMuted,
                        fontSize = 11.sp,
                    )
                }
            }
            else -> {
                // 展开逐句
                Part2Card(
                    borderColor = if (status == SectionStatus.EDIT) Part2Colors.accent else Part2Colors.rule,
                    contentPadding = 14.dp,
                ) {
                    // The card border uses the accent colour only for EDIT. Every other status
                    // that reaches this branch gets the plain rule border.
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Every item in the header row aligns by baseline, so the different font
                        // sizes of the number, heading, tag and status share one text line.
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                            if (fromPositionView) {
                                Text(
                                    text = "素材第 ${sec.idx} 段 · ${sec.headingCn}",
                                    modifier = Modifier.weight(1f, fill = false).alignByBaseline(),
                                    color = Part2Colors.textMuted,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            } else {
                                Text(
                                    text = "§${sec.idx}",
                                    modifier = Modifier.alignByBaseline(),
                                    color = Part2Colors.accent,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = serifFontFamily,
                                )
                                Text(
                                    text = sec.headingCn,
                                    modifier = Modifier.weight(1f, fill = false).alignByBaseline(),
                                    color = Part2Colors.textPrimary,
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = serifFontFamily,
                                )
                            }
                            if (sec.movedUp) Tag("提前讲", Part2Colors.accent, true, modifier = Modifier.alignByBaseline())
                            Spacer(modifier = Modifier.weight(1f))
                            // Only KEEP reads as unchanged. Any other status that reaches this
                            // card is labelled as changed.
                            Text(
                                text = if (status == SectionStatus.KEEP) "没动" else "有改动",
                                modifier = Modifier.alignByBaseline(),
                                color = if (status == SectionStatus.KEEP) Part2Colors.textMuted else Part2Colors.accent,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        sec.sentences.forEach { s -> AdaptSentenceRow(s, showZh) }
                        // The dropped-sentence disclosure appears only when the section actually
                        // lost sentences.
                        if (sec.dropped.isNotEmpty()) DroppedDisclosure(sec.dropped)
                    }
                }
            }
        }
    }
}

/**
 * Lists the sections this question does not use, under one heading, in position view.
 */
@Composable
private fun SkippedBlock(skipped: List<Part2AdaptSection>, showZh: Boolean, showUnchanged: Boolean) {
    // With nothing skipped, the heading is not drawn either.
    if (skipped.isEmpty()) return
    Column(modifier = Modifier.padding(top = 4.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = "这题不讲", color = Part2Colors.textMuted, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        // Each section still goes through SectionBlock, so its own status picks the form it is
        // drawn in.
        skipped.forEach { p -> SectionBlock(p, true, showZh, showUnchanged) }
    }
}

/**
 * Draws one sentence tinted by its op, with an op badge for changed sentences, the struck-through
 * original for edits, and the Chinese line when enabled.
 */
@Composable
private fun AdaptSentenceRow(s: Part2AdaptSentence, showZh: Boolean) {
    val op = s.sentenceOp
    // KEEP rows get no horizontal padding, thinner vertical padding, muted colour and normal
    // weight, so they read as plain prose. Changed sentences stand out as padded tinted blocks
    // with a badge.
    val isKeep = op == SentenceOp.KEEP
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Part2Colors.opFill(op))
            .padding(horizontal = if (isKeep) 0.dp else 8.dp, vertical = if (isKeep) 2.dp else 6.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            Text(
                text = s.en,
                modifier = Modifier.weight(1f),
                color = if (isKeep) Part2Colors.textSecondary else Part2Colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = if (isKeep) FontWeight.Normal else FontWeight.Medium,
                lineHeight = 23.sp,
            )
            if (!isKeep) {
                Text(
                    text = Part2Colors.opLabel(op),
                    modifier = Modifier
                        .border(1.dp, Part2Colors.opColor(op), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Part2Colors.opColor(op),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // 改过的句子附上划掉的原句
        if (op == SentenceOp.EDIT) {
            // The original sentence is shown only for EDIT and only when origEn is non-null.
            s.origEn?.let { orig ->
                Text(
                    text = orig,
                    color = Part2Colors.textMuted,
                    fontSize = 12.sp,
                    textDecoration = TextDecoration.LineThrough,
                    lineHeight = 17.sp,
                )
            }
        }
        // The Chinese line needs both the toggle on and a non-empty zh, so switching Chinese off
        // hides it without changing the layout of the English text.
        if (showZh && s.zh.isNotEmpty()) {
            Text(text = s.zh, color = Part2Colors.textSecondary, fontSize = 12.sp, lineHeight = 17.sp)
        }
    }
}

/**
 * Shows the share of facts kept as a percentage and, when there are any, the number of order
 * changes.
 */
@Composable
private fun StatsRow(st: Part2AdaptStats) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        // keptShare is scaled by 100 and rounded to the nearest integer with halves going up, so
        // 0.875 shows as 88%.
        Tag("事实保留率 ${(st.keptShare * 100).roundToInt()}%", Part2Colors.success)
        // The order-change tag appears only for a positive moved count.
        if (st.moved > 0) Tag("${st.moved} 处顺序调整", Part2Colors.accent, true)
    }
}
