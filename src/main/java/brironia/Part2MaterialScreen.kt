/*
 * Renders one material, looked up by id in SchemeState, as a scrolling page with a version bar, a
 * header, a source legend, section cards of sentences, a list of the scheme's questions and a
 * copy/export bar. Data flows one way, from the state maps into the composables, and every user
 * action goes back through AdaptationViewModel: route pushes, opening another material, retries,
 * clipboard confirmations and PDF export through ExportController. A single saved
 * Chinese-visibility flag is shared by the header switch, every sentence row and the copied text.
 * The page loads only what is missing from state, and it shows a spinner or an error until the
 * material arrives.
 */
package brironia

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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvanix.android.core.model.Part2MaterialDetail
import com.solvanix.android.core.model.Part2SchemeDetail
import com.solvanix.android.core.model.Part2Section
import com.solvanix.android.core.model.Part2Sentence
import com.solvanix.android.core.model.SourceType
import designsystem.DisplayFontFamily
import java.util.Calendar

@Composable
public fun Part2MaterialScreen(
    schemeId: Long,
    materialId: Long,
    state: SchemeState,
    viewModel: AdaptationViewModel,
    onBack: () -> Unit,
) {
    // Both lookups may be null on first composition, and the scheme may also be null after the
    // material has loaded, so every child below accepts a nullable scheme.
    val detail = state.materials[materialId]
    val scheme = state.details[schemeId]
    // The flag starts true and is saved with rememberSaveable, so it survives configuration
    // changes. It drives the header switch, the Chinese lines in SentenceRow and the text built in
    // copyFullText.
    val zhVisible = rememberSaveable { mutableStateOf(true) }
    val clipboardManager = LocalClipboardManager.current
    // Created once per context, view model and scope, so isExporting and any running export stay
    // with the same controller across recompositions.
    val exportController = rememberPart2Exporter(viewModel)

    // Keyed only on materialId, so it runs on entry and again when the material id changes. Each
    // time it checks the state as it is then and reloads only the parts that are absent.
    LaunchedEffect(materialId) {
        if (state.materials[materialId] == null) {
            viewModel.reloadMaterial(materialId)
        }
        if (state.details[schemeId] == null) {
            viewModel.reloadScheme(schemeId)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Part2NavBar(
            title = "万能素材",
            onBack = onBack,
        )

        // Read outside the when so the error branch can use it. It is consulted only after detail,
        // so a loaded detail always wins over a leftover error for the same id.
        val loadError = state.materialErrors[materialId]
        when {
            detail != null -> {
                // The scroll sits on this full-width column rather than on the inner one, so a
                // drag anywhere across the screen scrolls even when the content is narrower.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Centres the content and caps it at Part2MaxContentWidth for wide screens.
                    // The bottom padding is 40.dp plus whatever bottomInsetPadding() returns.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .widthIn(max = Part2MaxContentWidth)
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(top = 12.dp, bottom = 40.dp + bottomInsetPadding()),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        // The lambda receives the other version's material id from VersionBar, not
                        // this screen's materialId.
                        VersionBar(
                            detail = detail,
                            scheme = scheme,
                            onEditRequested = { onEditRequested(viewModel, schemeId, it) },
                        )

                        MaterialHeader(
                            detail = detail,
                            scheme = scheme,
                            showZh = zhVisible.value,
                            onToggle = { zhVisible.value = it },
                        )

                        if (!detail.summary.isExample) {
                            SourceLegend(detail = detail)
                        }

                        detail.material.sections.forEach { section ->
                            SectionCard(
                                section = section,
                                scheme = scheme,
                                showZh = zhVisible.value,
                                emphasizeFirst = !detail.summary.isExample,
                            )
                        }

                        // The ids of questions this material has already been adapted to.
                        // AdaptList uses it to tag rows, and it takes precedence over the
                        // no-section tag.
                        val adaptedSet: Set<String> = state.materialAdaptationIds(materialId)
                        AdaptList(
                            detail = detail,
                            scheme = scheme,
                            adaptedQuestionIds = adaptedSet,
                            onSelectQuestion = { onQuestionSelected(viewModel, schemeId, materialId, it) },
                        )

                        // The copy and export actions read zhVisible.value and the scheme when
                        // they are clicked, not when they are composed.
                        Column(modifier = Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            Part2CopyExportBar(
                                isExporting = exportController.isExporting,
                                onCopy = {
                                    copyFullText(
                                        clipboard = clipboardManager,
                                        detail = detail,
                                        scheme = scheme,
                                        viewModel = viewModel,
                                        showZh = zhVisible.value,
                                    )
                                },
                                onExport = {
                                    exportPdf(
                                        exporter = exportController,
                                        viewModel = viewModel,
                                        schemeId = schemeId,
                                        materialId = materialId,
                                        detail = detail,
                                    )
                                },
                            )
                            Text(
                                "复制内容跟随顶部「中文」开关；导出的 PDF 含故事要素、万能素材和已改编的各题。",
                                color = SchemeColors.dimColor,
                                fontSize = 11.sp,
                                lineHeight = 16.sp,
                            )
                        }
                    }
                }
            }

            // Reached only while the detail is still null. The retry action asks the view model to
            // load this material again.
            loadError != null -> {
                Part2EmptyState(
                    message = loadError,
                    icon = o0.g0_2.a(k0.c_2.b_2.a),
                    iconTint = SchemeColors.warningColor,
                    iconSize = 30.dp,
                    actionLabel = "再试一次",
                    onAction = { viewModel.onRetryLoad(materialId) },
                )
            }

            else -> {
                // Shown while the detail is null and no error has been recorded for this id, which
                // includes the time before the LaunchedEffect reload finishes.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = SchemeColors.accentColor,
                        strokeWidth = 2.dp,
                    )
                }
            }
        }
    }

    // Checked outside the Column, so the alert appears whichever load branch is showing.
    // Dismissing it clears the error in the view model, which hides the alert on the next state
    // update.
    val taskError = state.taskError
    if (taskError != null) {
        PermissionAlertForError(
            title = "改编失败",
            message = taskError,
            onDismiss = { viewModel.clearTaskError() },
        )
    }
}

/**
 * Navigates to the adaptation of this material for one question, identified by scheme, material
 * and question id together.
 */
private fun onQuestionSelected(
    viewModel: AdaptationViewModel,
    schemeId: Long,
    materialId: Long,
    qid: String,
) {
    viewModel.pushRoute(RequestKey.AdaptKey(schemeId, materialId, qid))
}

/**
 * Builds the same text the screen shows, with or without Chinese lines as the current toggle says,
 * and passes the scheme name, which may be null.
 */
private fun copyFullText(
    clipboard: ClipboardManager,
    detail: Part2MaterialDetail,
    scheme: Part2SchemeDetail?,
    viewModel: AdaptationViewModel,
    showZh: Boolean,
) {
    val content = Part2SpokenTextBuilder.INSTANCE.buildMaterialText(
        detail,
        scheme?.name,
        showZh,
    )
    // The clipboard is written before the message is set, so the message only follows a text that
    // was actually built.
    clipboard.setText(AnnotatedString(content))
    // The confirmation goes through setErrorMessage, and its wording depends on showZh so the user
    // can tell which variant was copied.
    viewModel.setErrorMessage(
        if (showZh) {
        "已复制万能素材全文（含中文）"
    } else {
        "已复制万能素材英文全文"
    },
    )
}

private fun exportPdf(
    exporter: ExportController,
    viewModel: AdaptationViewModel,
    schemeId: Long,
    materialId: Long,
    detail: Part2MaterialDetail,
) {
    // The exporter runs the builder, which reads the scheme and the adapted questions at export
    // time.
    exporter.export(buildMaterialDetail(viewModel, schemeId, materialId, detail))
}

/**
 * Called from VersionBar with the id of the other version, either the user's own material or the
 * example, so it opens that material in the same scheme.
 */
private fun onEditRequested(viewModel: AdaptationViewModel, schemeId: Long, materialId: Long) {
    viewModel.openMaterial(RequestKey.MaterialKey(schemeId, materialId))
}

/**
 * Draws one section: a header with its index, Chinese heading and word count, then the questions
 * it serves, its sentences and, if there are any, its expression list.
 */
@Composable
private fun SectionCard(
    section: Part2Section,
    scheme: Part2SchemeDetail?,
    showZh: Boolean,
    emphasizeFirst: Boolean,
) {
    Part2Card(
        backgroundColor = SchemeColors.surfaceColor,
        cornerRadius = 14.dp,
    ) {
        // Cards for all sections share the same spacing, so cards without expressions are only
        // shorter, never laid out differently.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    "§${section.idx}",
                    modifier = Modifier.alignByBaseline(),
                    color = SchemeColors.accentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Companion.a(),
                    fontFamily = DisplayFontFamily,
                )
                Text(
                    section.headingCn,
                    modifier = Modifier.weight(1f).alignByBaseline(),
                    color = SchemeColors.inkColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Companion.a(),
                    fontFamily = DisplayFontFamily,
                )
                // The tnum feature gives the digits a fixed width, so word counts line up between
                // the cards.
                Text(
                    "${section.words} 词",
                    modifier = Modifier.alignByBaseline(),
                    color = SchemeColors.dimColor,
                    fontSize = 11.sp,
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
                )
            }

            ServesRow(serves = section.serves, scheme = scheme)

            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // A sentence is highlighted only when the caller allows emphasis and its source is
                // not FACT. With emphasizeFirst true, POLISH and ADD sentences are coloured and
                // FACT sentences stay plain, which matches the FACT dot in LegendDot.
                section.sentences.forEach { sentence ->
                    SentenceRow(
                        sentence = sentence,
                        showZh = showZh,
                        emphasize = emphasizeFirst && sentence.sourceType != SourceType.FACT,
                    )
                }
            }

            // The Column is skipped entirely when the list is empty, so an empty list adds no 2.dp
            // gap.
            if (section.expressions.isNotEmpty()) {
                Column(modifier = Modifier.padding(top = 2.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    section.expressions.forEach { exp ->
                        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // The bullet's bottom edge sits on the text baseline.
                            Icon(
                                n0.c1_2.a(k0.c_2.a_2.a),
                                contentDescription = null,
                                modifier = Modifier.size(10.dp).alignBy { it.measuredHeight },
                                tint = SchemeColors.bulletColor,
                            )
                            Text(
                                "${exp.en}",
                                modifier = Modifier.alignByBaseline(),
                                color = SchemeColors.inkColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Companion.f(),
                            )
                            Text(
                                "${exp.zh}",
                                modifier = Modifier.alignByBaseline(),
                                color = SchemeColors.dimColor,
                                fontSize = 11.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * When emphasize is true the row gets a background coloured by sentence source and padding of 8.dp
 * by 6.dp. Otherwise it is transparent, with only 2.dp of vertical padding, so plain sentences
 * keep some space between them.
 */
@Composable
private fun SentenceRow(sentence: Part2Sentence, showZh: Boolean, emphasize: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (emphasize) SchemeColors.colorForSource(sentence.sourceType) else Color.Transparent)
            .padding(horizontal = if (emphasize) 8.dp else 0.dp, vertical = if (emphasize) 6.dp else 2.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        Text(sentence.en, color = SchemeColors.inkColor, fontSize = 15.sp, lineHeight = 23.sp)
        // The Chinese line needs both the toggle and non-empty text, so a sentence without a
        // translation never leaves an empty gap.
        if (showZh && sentence.zh.isNotEmpty()) {
            Text(sentence.zh, color = SchemeColors.secondaryTextColor, fontSize = 12.sp, lineHeight = 17.sp)
        }
    }
}

/**
 * Turns the section's question ids into display titles, in the order of the serves list. Ids not
 * found in the scheme are dropped, and if none remain, or there is no scheme, nothing is drawn.
 */
@Composable
private fun ServesRow(serves: List<String>, scheme: Part2SchemeDetail?) {
    val questions = scheme?.questions.orEmpty()
    val titles = serves.mapNotNull { qid ->
        val index = questions.indexOfFirst { it.qid == qid }
        if (index < 0) {
            null
        } else {
            // Falls back from the Chinese title to the English one, then to a 1-based number. For
            // example, a question at index 2 with neither title is shown as 第 3 题.
            questions[index].titleCn ?: questions[index].titleEn ?: "第 ${index + 1} 题"
        }
    }
    if (titles.isEmpty()) return

    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("服务", color = SchemeColors.dimColor, fontSize = 11.sp, fontWeight = FontWeight.Companion.f())
        Text(
            titles.joinToString(" · "),
            color = SchemeColors.accentColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Companion.f(),
        )
    }
}

/**
 * Shows the three source counts from the material summary, each with the swatch that LegendDot
 * draws for its type.
 */
@Composable
private fun SourceLegend(detail: Part2MaterialDetail) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        LegendDot(SourceType.FACT, detail.summary.srcFact)
        LegendDot(SourceType.POLISH, detail.summary.srcPolish)
        LegendDot(SourceType.ADD, detail.summary.srcAdd)
    }
}

/**
 * Shows the kind of version on the left, either an example tag or one of the user's own versions
 * with a time, and on the right an optional link to the other version.
 */
@Composable
private fun VersionBar(
    detail: Part2MaterialDetail,
    scheme: Part2SchemeDetail?,
    onEditRequested: (Long) -> Unit,
) {
    // Label and material id of the other version to switch to, if any.
    val secondAction = scheme?.let {
        // An example offers to switch to the scheme's own material, and an own material offers to
        // switch to the example.
        if (detail.summary.isExample) {
            scheme.material?.let { "看我的版本" to it.id }
        } else {
            scheme.example?.let { "看示范版" to it.id }
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (detail.summary.isExample) {
            Part2Tag("示范版", color = SchemeColors.accentColor)
            Text("教研审过 · 用示范要素写成", color = SchemeColors.dimColor, fontSize = 11.sp)
        } else {
            Part2Tag(resolveVersionLabel(detail, scheme), color = SchemeColors.highlightColor)
            // Uses updatedAt when present, otherwise createdAt, and passes the current calendar
            // year along with it. The line is skipped when the formatter returns null.
            val generatedAt = Part2DateFormatter.format(
                detail.summary.updatedAt ?: detail.summary.createdAt,
                Calendar.getInstance().get(Calendar.YEAR),
            )
            if (generatedAt != null) {
                Text("生成于 $generatedAt", color = SchemeColors.dimColor, fontSize = 11.sp)
            }
        }
        // The weighted spacer takes all the free width, which pushes the switch link to the far
        // right even when the left side is short.
        Spacer(modifier = Modifier.weight(1f))
        if (secondAction != null) {
            val (label, target) = secondAction
            // The click passes target, the counterpart's id, to the callback.
            Row(
                modifier = Modifier.part2Clickable(onClick = { onEditRequested(target) }),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    n0.e1_2.a(k0.c_2.a_2.a),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = SchemeColors.accentColor,
                )
                Text(
                    label,
                    color = SchemeColors.accentColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Companion.f(),
                )
            }
        }
    }
}

/**
 * The controller is remembered per context, view model and coroutine scope, so a change to any of
 * them builds a new controller. The scope comes from rememberCoroutineScope and is tied to the
 * place in the composition where this is called.
 */
@Composable
public fun rememberPart2Exporter(viewModel: AdaptationViewModel): ExportController {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    return remember(context, viewModel, scope) { ExportController(context, viewModel, scope) }
}

/**
 * Picks the tag text for a non-example material. With no scheme it is the plain label. If this
 * material is the scheme's current one, it is the latest-version label only when versionCount is
 * above 1, and a null count counts as 1. Otherwise the material is an older version.
 */
private fun resolveVersionLabel(detail: Part2MaterialDetail, scheme: Part2SchemeDetail?): String {
    return when {
        scheme == null -> "我的版本"
        // For example, a versionCount of 3 with matching ids gives 我的最新版, while a count of null or
        // 1 gives 我的版本.
        scheme.material?.id == detail.summary.id -> if ((scheme.versionCount ?: 1) > 1) "我的最新版" else "我的版本"
        else -> "我的往期版本"
    }
}

/**
 * Lists every question of the scheme, or none when the scheme is null, as a clickable row that
 * opens the adaptation for that question.
 */
@Composable
private fun AdaptList(
    detail: Part2MaterialDetail,
    scheme: Part2SchemeDetail?,
    adaptedQuestionIds: Set<String>,
    onSelectQuestion: (String) -> Unit,
) {
    Column(modifier = Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Part2SectionTitle(title = "改编去答哪道题", hint = "只改需要改的几句")
        scheme?.questions.orEmpty().forEachIndexed { idx, q ->
            val adapted = adaptedQuestionIds.contains(q.qid)
            val noSection = detail.summary.unservedQids.contains(q.qid)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(SchemeColors.cardColor)
                    .border(1.dp, SchemeColors.borderColor, RoundedCornerShape(10.dp))
                    .part2Clickable(onClick = { onSelectQuestion(q.qid) })
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The number comes from the question's position in the scheme, so it matches the
                // fallback number used in ServesRow.
                Text(
                    "${idx + 1}.",
                    color = SchemeColors.accentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Companion.a(),
                    fontFamily = DisplayFontFamily,
                )
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // A missing Chinese title leaves an empty first line rather than falling back
                    // to English, and the English title, when present, is limited to one line.
                    Text(
                        q.titleCn.orEmpty(),
                        color = SchemeColors.inkColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Companion.f(),
                    )
                    if (q.titleEn != null) {
                        Text("${q.titleEn}", color = SchemeColors.dimColor, fontSize = 11.sp, maxLines = 1)
                    }
                }
                when {
                    adapted -> Part2Tag(
                        if (detail.summary.isExample) "示范改编" else "已改编",
                        color = SchemeColors.highlightColor,
                        selected = true,
                    )
                    noSection -> Part2Tag("无专段", color = SchemeColors.warningColor, selected = true)
                    else -> {}
                }
                Icon(
                    l0.g_2.a(k0.a_2.a),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = SchemeColors.dimColor,
                )
            }
        }
    }
}

/**
 * Draws a swatch and the label with its count. FACT gets a card-coloured fill, because FACT
 * sentences are never highlighted, while other types use their source colour. All types use the
 * source's border colour.
 */
@Composable
private fun LegendDot(type: SourceType, count: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(12.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(
                    if (type == SourceType.FACT) SchemeColors.cardColor else SchemeColors.colorForSource(type),
                )
                .border(1.dp, SchemeColors.borderColorForSource(type), RoundedCornerShape(3.dp)),
        )
        Text(
            "${type.label} $count",
            color = SchemeColors.secondaryTextColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Companion.f(),
        )
    }
}

/**
 * Shows the Chinese switch, the title, the count tags and a hint. The hint text depends on whether
 * the material is an example.
 */
@Composable
private fun MaterialHeader(
    detail: Part2MaterialDetail,
    scheme: Part2SchemeDetail?,
    showZh: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "UNIVERSAL MATERIAL",
                modifier = Modifier.weight(1f),
                color = SchemeColors.accentColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Companion.a(),
                fontFamily = DisplayFontFamily,
                letterSpacing = 1.5.sp,
            )
            // The switch's state is the same flag that controls Chinese lines in every SentenceRow
            // and in copied text.
            Part2ZhSwitch(checked = showZh, onChange = { onToggle(it) })
        }

        // Uses the material's English title if there is one, otherwise the scheme name, and
        // otherwise an empty string, so the line never shows a null.
        Text(
            detail.material.titleEn ?: scheme?.name ?: "",
            color = SchemeColors.inkColor,
            fontSize = 24.sp,
            fontWeight = FontWeight.Companion.a(),
            fontFamily = DisplayFontFamily,
            lineHeight = 31.sp,
        )

        // The counts come from the summary, not from counting the sections shown, so they reflect
        // what the summary reports.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Part2Tag("${detail.summary.wordCount} 词", color = SchemeColors.accentColor)
            Part2Tag(
                "${detail.summary.sectionCount} 段 · ${detail.summary.sentenceCount} 句",
                color = SchemeColors.surfaceColor,
                selected = true,
            )
            // The tag shows the number of ids in unservedQids, the same list that puts a
            // no-section tag on rows in AdaptList.
            if (detail.summary.unservedQids.isNotEmpty()) {
                Part2Tag(
                    "${detail.summary.unservedQids.size} 题无专段",
                    color = SchemeColors.warningColor,
                    selected = true,
                )
            }
        }

        // For examples the hint says the material and adaptations are ready to use. For own
        // versions it tells the user to tap a question below to see which sentences change.
        Text(
            if (detail.summary.isExample)
            {
                "示范版的素材和每道题的改编都已备好，直接看、直接练。想讲自己的故事，回上一页把要素换成你的经历再生成。"
            } else {
                "只背这一份。中文要点帮你记结构，考到哪题就点下面的题看「只改这几句」。"
            },
            color = SchemeColors.dimColor,
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )
    }
}
