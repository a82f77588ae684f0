package app.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.appColors
import app.theme.fallbackFontFamilies

/**
 * 子问题列表行：选择框、编号、题文与提示、答题按钮，以及条目之间的分割线。
 */
@Composable
internal fun SubQuestionItemRow(
    index: Int,
    text: String,
    hint: String?,
    color: Color,
    hideDivider: Boolean,
    isReadOnly: Boolean,
    onClick: () -> Unit,
    onAction: () -> Unit,
    isSelected: Boolean = false,
    isFilled: Boolean = false,
    onSelectionChange: () -> Unit = {},
    isPracticed: Boolean = false
) {
    // 整行：选择模式下可点击
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isSelected, onClick = onSelectionChange)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.padding(vertical = 18.dp)
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // ── 选择框（选择模式） ──
                if (isSelected) {
                    // The filled circle uses the row colour with no border. The empty one is
                    // transparent with the theme border colour.
                    Surface(
                        color = if (isFilled) color else Color.Transparent,
                        border = if (isFilled) null else BorderStroke(1.2.dp, MaterialTheme.appColors.border),
                        shape = CircleShape,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(20.dp)
                    ) {
                        if (isFilled) {
                            Box(contentAlignment = Alignment.Center) {
                                Icon(
                                    imageVector = Icons.Default.Check,
                                    contentDescription = "已选中",
                                    tint = Color.White,
                                    modifier = Modifier.size(13.dp)
                                )
                            }
                        }
                    }
                }
                // ── 编号 + 练习标识 ──
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Surface(
                        color = Color.Transparent,
                        border = BorderStroke(1.2.dp, color),
                        shape = CircleShape,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .size(18.dp)
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            // Font padding is removed and the line height is trimmed on both sides
                            // so the digit sits centred in the 18.dp circle.
                            Text(
                                text = index.toString(),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fallbackFontFamilies,
                                color = color,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.Center,
                                        trim = LineHeightStyle.Trim.Both
                                    )
                                )
                            )
                        }
                    }
                    // ── 练习标识 ──
                    if (isPracticed) {
                        // The practiced mark sits under the number and uses a fixed green,
                        // independent of color.
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = "已练习",
                            tint = Color(0xFF4A7C59),
                            modifier = Modifier.size(13.dp)
                        )
                    }
                }

                // ── 题文内容 ──
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Blank question text is shown as a dash, so the row never collapses to zero
                    // height.
                    Text(
                        text = text.ifBlank { "—" },
                        fontSize = 15.sp,
                        color = MaterialTheme.appColors.textPrimary,
                        fontFamily = fallbackFontFamilies,
                        lineHeight = 22.sp
                    )
                    // The hint is shown only when it is non-null and non-blank, which also lets it
                    // be passed as a non-null String.
                    if (!hint.isNullOrBlank()) {
                        Text(
                            text = hint,
                            fontSize = 13.sp,
                            color = MaterialTheme.appColors.textSecondary,
                            fontFamily = fallbackFontFamilies
                        )
                    }
                }
            }
            // ── Teach answer chip + Custom answer chip 并列 ──
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Read-only mode disables only the teach chip. The custom-answer chip stays
                // active.
                teachAnswerChip(color, enabled = !isReadOnly, onClick = onClick)
                CustomAnswerChip(color, onAction = onAction)
            }
        }

        // ── 分割线（两个条目之间） ──
        if (!hideDivider) {
            // The divider sits outside the 18.dp vertical padding and is inset 30.dp from the
            // start. It is omitted when hideDivider is set.
            Box(
                modifier = Modifier
                    .padding(start = 30.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.appColors.divider.copy(alpha = 0.6f))
            )
        }
    }
}

/**
 * This is a pill chip that triggers onClick. When enabled is false, it is dimmed and its click
 * handling is turned off.
 */
@Composable
internal fun teachAnswerChip(
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // A disabled chip keeps its hue at 40% alpha. The 999.dp corner radius is clamped to half the
    // height, which gives a pill shape at any size.
    Surface(
        color = if (enabled) color else color.copy(alpha = 0.4f),
        shape = RoundedCornerShape(999.dp),
        modifier = Modifier
            .clickable(enabled = enabled, onClick = onClick)
            .pointerInput(Unit) { detectTapGestures(onTap = { onClick() }) }
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)
        ) {
            // The two labels turn off font padding so their text lines up with the arrow.
            Text("IDEA", fontWeight = FontWeight.Bold, fontSize = 10.sp, color = Color.White,
                style = MaterialTheme.typography.labelSmall.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)))
            Text("→", style = MaterialTheme.typography.labelSmall, fontSize = 10.sp, color = Color.White.copy(alpha = 0.75f))
            Text("MAPS", fontWeight = FontWeight.Bold, fontSize = 10.sp, color = Color.White,
                style = MaterialTheme.typography.labelSmall.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)))
        }
    }
}

/**
 * This is an outlined pill chip in the given colour that triggers onAction. It takes no enabled
 * flag.
 */
@Composable
internal fun CustomAnswerChip(
    color: Color,
    onAction: () -> Unit
) {
    Surface(
        color = Color.Transparent,
        shape = RoundedCornerShape(999.dp),
        border = BorderStroke(1.dp, color),
        modifier = Modifier
            .clickable(onClick = onAction)
            .pointerInput(Unit) { detectTapGestures(onTap = { onAction() }) }
    ) {
        Text(
            text = "AX",
            fontWeight = FontWeight.Bold,
            fontSize = 10.sp,
            color = color,
            style = MaterialTheme.typography.labelSmall.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)
        )
    }
}

/**
 * This card shows one teach question with its source range, any AI draft, and an editable notes
 * field. Tapping the card jumps to the question's first paragraph.
 */
@Composable
internal fun TeachQuestionSection(
    item: app.teach.TeachQuestionItem,
    currentChunkIndex: Int,
    expandedQuestionIndex: Int,
    questionEntities: List<TeachQuestionEntity>,
    questionPracticeMap: Map<String, PracticeSession>,
    onChunkChange: (Int) -> Unit,
    onQuestionToggle: () -> Unit,
    onNewNote: (String, Int) -> Unit,
    viewModel: TeachViewModel
) {
        // The chip shows only the first paragraph of a multi-paragraph range. The indexes are
        // zero-based, so they get +1 for display. For example, start 2 and end 4 turn "原文 ¶3-¶5"
        // into "原文 ¶3". If sourceRangeText lacks that exact pattern, it is shown unchanged.
        val displayRangeText = if (item.chunkRangeStart == item.chunkRangeEnd) {
            item.sourceRangeText
        } else {
            item.sourceRangeText.replace(
                "原文 ¶${item.chunkRangeStart + 1}-¶${item.chunkRangeEnd + 1}",
                "原文 ¶${item.chunkRangeStart + 1}"
            )
        }
        // The entity is the first one whose chunkIndex equals chunkRangeStart. When none matches,
        // there is no draft, the notes field stays empty, and edits are dropped.
        val entity = questionEntities.find { it.chunkIndex == item.chunkRangeStart }
        // 题目列表项（卡片样式，点击跳转到对应原文段落）
        Surface(
            shape = RoundedCornerShape(10.dp),
            border = BorderStroke(0.7.dp, MaterialTheme.appColors.divider),
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // This handler is keyed on Unit, so it is not restarted when item or
                    // onChunkChange change between recompositions.
                    detectTapGestures(
                        onTap = { onChunkChange(item.chunkRangeStart) }
                    )
                }
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier.padding(14.dp)
            ){
                // 题号 + 原文页码范围
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Surface(
                        color = MaterialTheme.appColors.accent,
                        shape = CircleShape,
                        modifier = Modifier.size(22.dp)
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Text(
                                text = item.index.toString(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.appColors.accent
                            )
                        }
                    }
                    Surface(
                        color = MaterialTheme.appColors.textSecondary.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(999.dp)
                    ) {
                        Text(
                            text = displayRangeText,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.appColors.textSecondary
                        )
                    }
                }
                // The question text uses the fallback font families so mixed scripts render.
                Text(text = item.question, style = MaterialTheme.typography.bodyMedium, fontFamily = fallbackFontFamilies,
                    color = MaterialTheme.appColors.textPrimary, lineHeight = 22.sp)
                // AI 草稿预览（始终可见，不折叠）
                entity?.aiText?.takeIf { it.isNotBlank() }?.let { draft ->
                    val cleanDraft = draft.replace(Regex("(?i)^(cue|notes|summary)[:：]\\s*"), "").trim()
                    // cleanDraft has lost one leading "cue", "notes" or "summary" label, in any
                    // case, with an ASCII or full-width colon and any following whitespace. For
                    // example, "Summary：  key idea" becomes "key idea". Only the very start of the
                    // draft is matched.
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.appColors.accent.copy(alpha = 0.08f),
                        border = BorderStroke(1.dp, MaterialTheme.appColors.accent.copy(alpha = 0.3f)),
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                Icon(Icons.Rounded.AutoAwesome, null, Modifier.size(12.dp), MaterialTheme.appColors.accent)
                                Text("AI 草稿", style = MaterialTheme.typography.labelSmall,
                                    color = MaterialTheme.appColors.accent)
                            }
                            Text(cleanDraft, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.appColors.textPrimary,
                                lineHeight = 18.sp)
                        }
                    }
                }
                // ── 思路记录区（用户输入，始终展开） ──
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The field is controlled by the stored entity. Each edit is sent with the
                    // existing marksJson, so only the notes change, and the new text appears only
                    // once the entity is updated. With no entity, typing has no visible effect.
                    BasicTextField(
                        value = entity?.userNotesText.orEmpty(),
                        onValueChange = { newText ->
                            if (entity != null) {
                                viewModel.updateQuestionChunkMarks(
                                    questionId = item.questionId,
                                    marksJson = entity.marksJson,
                                    userNotesText = newText
                                )
                            }
                        },
                        textStyle = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.appColors.textPrimary,
                            lineHeight = 18.sp
                        ),
                        decorationBox = { innerTextField ->
                            Box(
                                modifier = Modifier
                                    .border(1.dp, MaterialTheme.appColors.border, RoundedCornerShape(8.dp))
                                    .padding(horizontal = 8.dp, vertical = 4.dp)
                            ) {
                                // The placeholder depends on the stored notes, not the field's
                                // internal state. It is drawn before innerTextField so the input
                                // sits over it.
                                if (entity?.userNotesText.isNullOrBlank()) {
                                    Text("记录思路...",
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.appColors.textSecondary.copy(alpha = 0.5f))
                                }
                                innerTextField()
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                    // 提交按钮
                    val text = entity?.userNotesText.orEmpty()
                    // The submit button appears only while the stored notes have non-whitespace
                    // text. onNewNote receives the question id and display index, not the text.
                    if (text.isNotBlank()) {
                        FilledTonalIconButton(
                            onClick = { onNewNote(item.questionId, item.index) },
                            colors = IconButtonDefaults.filledTonalIconButtonColors(
                                containerColor = MaterialTheme.appColors.accent,
                                contentColor = MaterialTheme.appColors.accent
                            )
                        ) {
                            Icon(Icons.AutoMirrored.Rounded.ArrowForward, null, Modifier.size(16.dp))
                        }
                    }
                }
            }
        }
}
