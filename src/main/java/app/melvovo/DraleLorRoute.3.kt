package app.melvovo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.getFallbackFontFamilies
import app.designsystem.statusBarTopInset

private val accentColor = Color(0xFF567089)

@Composable
private fun DraleLorEntryScreen(
    enabled: Boolean,
    tips: List<String>,
    onRandom: () -> Unit,
    onCustom: () -> Unit,
    onExtra: () -> Unit,
) {
    // Starts on Random, so the start button always has a mode to act on. Plain remember keeps the
    // choice only while this screen stays in composition.
    var selectedMode by remember { mutableStateOf(SelectionMode.Random) }

    Box(modifier = Modifier.fillMaxSize()) {
        EntryBackgroundDecorations()
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling column only the height the button leaves, so the
            // button stays pinned at the bottom while this content scrolls behind it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = statusBarTopInset + 52.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                EntryHeaderSection()
                Spacer(modifier = Modifier.height(8.dp))
                ExamFlowPreviewCard()
                Spacer(modifier = Modifier.height(8.dp))
                ModeSelectionCards(
                    selectedMode = selectedMode,
                    onSelect = { selectedMode = it },
                )
                ModeDescriptionCard(selectedMode)
                Spacer(modifier = Modifier.height(16.dp))
                ExamTipsSection()
                Spacer(modifier = Modifier.height(24.dp))
            }
            // A new SelectionMode needs its own branch in this when, or the button cannot start
            // that mode.
            StartExamButton(
                enabled = enabled,
                onClick = {
                    when (selectedMode) {
                        SelectionMode.Random -> onRandom()
                        SelectionMode.Custom -> onCustom()
                    }
                },
            )
        }
    }
}

private enum class SelectionMode {
    Random, Custom
}

/**
 * A null mode leaves both cards unselected. This screen always passes a non-null mode.
 */
@Composable
private fun ModeSelectionCards(
    selectedMode: SelectionMode?,
    onSelect: (SelectionMode) -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // maxWidth is measured inside the 16dp side padding. On a 360dp screen that is 328dp, so
        // each card gets (328 - 14) / 2 = 157dp side by side. From 500dp up, the cards stack at
        // full width.
        if (maxWidth < 500.dp) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                SelectionCard(titleLines = listOf("随机 雅思机考", "模拟 卷"), selected = selectedMode == SelectionMode.Random, onClick = { onSelect(SelectionMode.Random) }, icon = Icons.Filled.PlayArrow, modifier = Modifier.weight(1f))
                SelectionCard(titleLines = listOf("选题式", "训练"), selected = selectedMode == SelectionMode.Custom, onClick = { onSelect(SelectionMode.Custom) }, icon = Icons.Filled.Tune, modifier = Modifier.weight(1f))
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                SelectionCard(titleLines = listOf("随机 雅思机考", "模拟卷"), selected = selectedMode == SelectionMode.Random, onClick = { onSelect(SelectionMode.Random) }, icon = Icons.Filled.PlayArrow, modifier = Modifier.fillMaxWidth())
                SelectionCard(titleLines = listOf("选题式", "训练"), selected = selectedMode == SelectionMode.Custom, onClick = { onSelect(SelectionMode.Custom) }, icon = Icons.Filled.Tune, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
private fun EntryHeaderSection() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "雅思机考模拟",
            color = Color(0xFF0E1530),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getFallbackFontFamilies(),
        )
        Text(
            text = "在正式考试开始前，先了解完整考试流程",
            color = Color(0xFF5D6A95),
            fontSize = 14.sp,
            fontFamily = getFallbackFontFamilies(),
        )
    }
}

@Composable
private fun ExamFlowPreviewCard() {
    val iconSurface = Color(0xFFF0F4FF)
    val secondaryText = Color(0xFF6A7699)
    val divider = Color(0x4D5D6A95)

    // The durations here must add up to the total in the footer row.
    val stages = listOf(
        ExamStage("ic_mock_part1.svg", iconSurface, "Part 1 · 自我介绍", "面试官提问，考生简答", "4-5分钟"),
        ExamStage("ic_mock_part2.svg", iconSurface, "Part 2 · 个人陈述", "抽取题目，准备后进行长答", "3-4分钟"),
        ExamStage("ic_mock_part3.svg", iconSurface, "Part 3 · 深度讨论", "围绕 Part 2 话题深度交流", "4-5分钟"),
    )

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = Color(0xFFF7F8FF),
        border = BorderStroke(2.dp, Color(0x33C7D4FD)),
        tonalElevation = 2.dp,
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(brush = Brush.horizontalGradient(listOf(Color(0xFFE8EFFF), Color(0xFFF7F8FF))))
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clip comes before background so the tile fill takes the 10dp rounded shape.
                // Reversed, the corners would paint square.
                Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(iconSurface), contentAlignment = Alignment.Center) {
                    Image(painter = painterResource(Res.drawable.ic_mock_flow_title), contentDescription = null, modifier = Modifier.size(20.dp))
                }
                Spacer(modifier = Modifier.width(12.dp))
                Text(text = "EXAM FLOW", color = accentColor, fontSize = 11.sp, fontFamily = getFallbackFontFamilies())
            }
            stages.forEachIndexed { index, stage ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(stage.bg), contentAlignment = Alignment.Center) {
                        Image(painter = painterResource(stage.rootIcon), contentDescription = null, modifier = Modifier.size(20.dp))
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                        Text(text = stage.title, color = Color(0xFF171F3D), fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = getFallbackFontFamilies())
                        Text(text = stage.subtitle, color = secondaryText, fontSize = 12.sp, fontFamily = getFallbackFontFamilies())
                    }
                    Text(text = stage.duration, color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = getFallbackFontFamilies())
                }
                // The divider goes only between stages, so no line sits under the last one.
                if (index != stages.lastIndex) HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), color = divider)
            }
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "总时长约", color = secondaryText, fontSize = 12.sp, fontFamily = getFallbackFontFamilies())
                Spacer(modifier = Modifier.width(6.dp))
                // This is the sum of the stage ranges above: 4+3+4 = 11 and 5+4+5 = 14. Change it
                // whenever a stage duration changes.
                Text(text = "11-14分钟", color = accentColor, fontSize = 14.sp, fontWeight = FontWeight.Black, fontFamily = getFallbackFontFamilies())
            }
        }
    }
}

@Composable
private fun EntryBackgroundDecorations() {
}

@Composable
private fun StartExamButton(enabled: Boolean, onClick: () -> Unit) {
    // The Text sets its own color, which overrides the content color the Button supplies. These
    // values must match disabledContentColor and contentColor below.
    val contentColor = if (enabled) Color.White else Color(0xFF8A9BBE)

    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 58.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFF1E5AFF),
            contentColor = Color.White,
            disabledContainerColor = Color(0xFFDDE5FF),
            disabledContentColor = Color(0xFF8A9BBE)
        )
    ) {
        Text(
            text = if (enabled) "开始考试" else "正在准备模拟题...",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = contentColor
        )
    }
}

@Composable
private fun ModeDescriptionCard(selectedMode: SelectionMode?) {
    // Random and Custom each get three tips. A null mode shows a prompt to choose one.
    when (selectedMode) {
        SelectionMode.Random -> {
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = Color(0xFFF5F7FF), border = BorderStroke(1.dp, Color(0x33B9C8F3))) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    ModeTipItem("随机组卷，不可修改题目")
                    ModeTipItem("答题后重新组卷，每套卷保证不重复")
                    ModeTipItem("修改备考计划，更加精确有效")
                }
            }
        }
        SelectionMode.Custom -> {
            Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = Color(0xFFF5F7FF), border = BorderStroke(1.dp, Color(0x33B9C8F3))) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    ModeTipItem("选题式训练，针对性训练薄弱板块")
                    ModeTipItem("系统推荐高频&机经题目，复刻真实考情")
                    ModeTipItem("修改备考计划，更加精确有效")
                }
            }
        }
        null -> {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = Color(0xFFF5F7FF),
                border = BorderStroke(1.dp, Color(0x33B9C8F3))
            ) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("请选择模拟考试模式", color = Color(0xFF7A88B0), fontSize = 13.sp, fontFamily = getFallbackFontFamilies())
                }
            }
        }
    }
}

@Composable
private fun ModeTipItem(text: String) {
    Row(verticalAlignment = Alignment.Top) {
        // The 5dp top padding sits outside the 5dp size, which drops the dot to line up with the
        // first text line. The 999dp corner radius turns it into a circle.
        Box(modifier = Modifier.padding(top = 5.dp).size(5.dp).clip(RoundedCornerShape(999.dp)).background(Color(0xFF1E5AFF)))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, color = Color(0xFF4B5D87), fontSize = 12.sp, fontFamily = getFallbackFontFamilies())
    }
}

/**
 * titleLines must hold at least one entry, because titleLines[0] is read unguarded. Only the first
 * two lines are drawn.
 */
@Composable
private fun SelectionCard(titleLines: List<String>, selected: Boolean, onClick: () -> Unit, icon: ImageVector, modifier: Modifier) {
    val borderColor = if (selected) Color(0xFF1E5AFF) else Color(0x33C7D4FD)
    val bgColor = if (selected) Color(0xFFEAF2FF) else Color(0xFFFFFFFF)
    val iconTint = if (selected) Color(0xFF1E5AFF) else Color(0xFF9AA1B9)
    val textColor = if (selected) Color(0xFF1E4E92) else Color(0xFF4C5676)

    // The height is fixed at 62dp, so two 15sp title lines have to fit inside it. Passing onClick
    // to Surface makes the whole card the touch target.
    Surface(modifier = modifier.height(62.dp), shape = RoundedCornerShape(16.dp), color = bgColor, border = BorderStroke(2.dp, borderColor), onClick = onClick) {
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            Icon(imageVector = icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(18.dp))
            Spacer(modifier = Modifier.width(5.dp))
            Column(verticalArrangement = Arrangement.Center) {
                Text(text = titleLines[0], color = textColor, fontSize = 15.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium, fontFamily = getFallbackFontFamilies())
                if (titleLines.size > 1) Text(text = titleLines[1], color = textColor, fontSize = 15.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium, fontFamily = getFallbackFontFamilies())
            }
        }
    }
}

@Composable
private fun ExamTipsSection() {
}

@Composable
private fun Part2CueCard(line1: String, line2: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        border = BorderStroke(2.dp, accentColor.copy(alpha = 0.3f))
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().background(accentColor.copy(alpha = 0.1f)).padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the label give up width and ellipsize, so the preparation-time
                // text on the right is never pushed out.
                Text("PART 2 CUE CARD", color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = getFallbackFontFamilies(), overflow = TextOverflow.Ellipsis, maxLines = 1, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                Text("1分钟准备时间", color = Color(0xFF6A6A6A), fontSize = 11.sp, fontFamily = getFallbackFontFamilies(), maxLines = 1)
            }
            // weight(1f, fill = false) lets the body wrap its content but caps it at the space the
            // header leaves. When the card's height is limited, only this part scrolls and the
            // header stays visible.
            Column(modifier = Modifier.fillMaxWidth().weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Blank lines are skipped so spacedBy does not leave an empty 16dp gap.
                if (line1.isNotBlank()) Text(line1, color = Color(0xFF2C2C2C), fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = getFallbackFontFamilies(), lineHeight = 26.sp)
                if (line2.isNotBlank()) Text(line2, color = Color(0xFF4A4A4A), fontSize = 15.sp, fontFamily = getFallbackFontFamilies(), lineHeight = 24.sp)
            }
        }
    }
}

/**
 * One row of the exam flow card. bg fills the 40dp icon tile, and duration is shown as given, with
 * no parsing.
 */
private data class ExamStage(
    val rootIcon: String,
    val bg: Color,
    val title: String,
    val subtitle: String,
    val duration: String,
)

private val tips = listOf(
    "请在安静环境开始考试",
    "Part 1 与 Part 3 会进行语音交互",
    "考试过程中请勿切换页面",
)
