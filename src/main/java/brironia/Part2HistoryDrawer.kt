/*
 * A left-side drawer that lists the user's history items over a dimmed scrim. Part2HistoryDrawer
 * starts a reset load through the view model whenever it becomes visible. It then shows either the
 * empty or loading placeholder or HistoryList, depending on whether state.history is empty.
 * HistoryList keeps at most one row with its delete action revealed, tracked by materialId, and
 * clears it on scroll or tap. It also appends a footer that asks the view model for the next page.
 * Tapping a row while no row is revealed passes the item to addHistoryRoutes and closes the
 * drawer.
 */
package brironia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.Outlined
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Hairline
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.SwipeToDeleteRow
import app.designsystem.getFallbackFontFamilies
import com.solvanix.android.core.model.Part2HistoryItem
import java.util.Calendar

/**
 * 我的串题侧拉抽屉。
 * 加载 = CircularProgressIndicator；空 = 说明文本。
 */
@Composable
fun Part2HistoryDrawer(
    visible: Boolean,
    state: BriroNiaUiState,
    viewModel: AdaptationViewModel,
    onClose: () -> Unit,
) {
    // 打开时重新加载历史
    LaunchedEffect(visible) { if (visible) viewModel.loadHistory(reset = true) }
    AnimatedVisibility(
        visible = visible,
        // 按抽屉自身宽度从左侧滑入、滑出
        enter = slideInHorizontally(
            animationSpec = enterExitSpec(),
            initialOffsetX = { width -> -width },
        ),
        exit = slideOutHorizontally(
            animationSpec = enterExitSpec(),
            targetOffsetX = { width -> -width },
        ),
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Drawer width is 80% of the available width, capped at 320dp: a 360dp screen gives
            // 288dp, while a 480dp screen gives 384dp, which is clamped to 320dp.
            val draw = minOf(maxWidth * 0.8f, 320.dp)
            // 点遮罩关闭；抽屉自身的空点击拦截点按，不穿透到遮罩
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClose))
            // Declared after the scrim inside the same Box, so it draws on top of it at the start
            // edge and only the uncovered scrim area closes the drawer.
            Column(modifier = Modifier.width(draw).fillMaxHeight().background(SchemeColors.surfaceColor).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { }) {
                // The header's background is applied before statusBarsPadding, so the tinted strip
                // extends up behind the status bar.
                Row(modifier = Modifier.fillMaxWidth().background(Color(0xFFF5F2ED)).statusBarsPadding().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("我的串题", color = SchemeColors.factColor, fontSize = 20.sp, fontFamily = getFallbackFontFamilies(), fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
                    Icon(Icons.Default.Close, contentDescription = "关闭", tint = SchemeColors.keepColor, modifier = Modifier.size(22.dp).onTap(onClose))
                }
                HorizontalDivider(thickness = Dp.Hairline, color = accentColor)
                // The spinner shows only while the first load is running; once a load has
                // finished, an empty list shows the explanation even if a later reload is in
                // flight.
                if (state.history.isEmpty()) {
                    EmptyHistory(loading = state.isHistoryLoading && !state.isHistoryLoaded)
                } else {
                    // A non-empty list stays visible during reloads; its loading indicator then
                    // lives in the footer.
                    HistoryList(state, viewModel, onClose)
                }
            }
        }
    }
}

/**
 * Renders the paged history with swipe-to-delete rows and a load-more footer.
 */
@Composable
private fun HistoryList(state: BriroNiaUiState, ctr: AdaptationViewModel, onClose: () -> Unit) {
    val listState = rememberLazyListState()
    // Holds the materialId of the single row whose delete action is revealed, or null when none
    // is; selecting another row replaces it, so only one row is open at a time.
    val selectedId = remember { mutableStateOf<Long?>(null) }
    // 列表滚动时收起已展开的删除按钮
    val scrolling = listState.isScrollInProgress
    // The effect is keyed on the scroll flag and rereads the live value, so it clears the
    // selection only when a scroll starts, not when it ends.
    LaunchedEffect(scrolling) { if (listState.isScrollInProgress) selectedId.value = null }
    // navigationBarsPadding keeps the last row and the footer clear of the navigation bar.
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
        val history = state.history
        // materialId must be unique within history, because LazyColumn rejects duplicate keys; the
        // key also keeps a row's swipe state attached to its item when items are deleted.
        items(history.size, key = { history[it].materialId }, contentType = { null }) { idx ->
            val item = history[idx]
            SwipeToDeleteRow(
                isSelected = selectedId.value == item.materialId,
                onSelectionChanged = { sel ->
                    if (sel) {
                        selectedId.value = item.materialId
                    } else if (selectedId.value == item.materialId) {
                        selectedId.value = null
                    }
                },
                onDelete = { ctr.deleteHistoryItem(item) },
            ) {
                Box(modifier = Modifier.background(SchemeColors.surfaceColor)) {
                    HistoryRow(item) {
                        if (selectedId.value != null) selectedId.value = null  // 有展开行时点击只收起
                        else { ctr.addHistoryRoutes(item); onClose() }
                    }
                }
            }
        }
        // The footer exists only while more pages remain. Since lazy items compose only near the
        // viewport, its effect fires when the footer scrolls into view. With 20 items loaded,
        // reaching the footer requests page two; when the list grows to 40, the key changes and
        // the effect runs again if the footer is still composed.
        if (state.isHistoryHasMore) item(key = "more") {
            // 列表条数变化时自动加载下一页
            LaunchedEffect(state.history.size) { ctr.loadHistory(reset = false) }
            Box(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
                if (state.isHistoryLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = SchemeColors.chainColor, strokeWidth = 2.dp)
                } else {
                    Text("加载更多", color = SchemeColors.chainColor, fontSize = 13.sp, fontFamily = getFallbackFontFamilies(), modifier = Modifier.onTap { ctr.loadHistory(reset = false) })
                }
            }
        }
    }
}

/**
 * A row with a number badge, a title, an optional English title, a subtitle and a trailing
 * chevron.
 */
@Composable
private fun HistoryRow(item: Part2HistoryItem, onClick: () -> Unit) {
    val subtitle = buildSubtitle(item)
    Box(modifier = Modifier.fillMaxWidth().onTap(onClick)) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // 序号圆
            Box(
                modifier = Modifier.size(40.dp).clip(CircleShape).background(SchemeColors.chainColor.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item.schemeNo.toString(),
                    color = SchemeColors.chainColor,
                    fontSize = 16.sp,
                    fontFamily = getFallbackFontFamilies(),
                    fontWeight = FontWeight.Medium,
                )
            }
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Falls back to a label built from schemeNo when schemeName is null.
                val title = item.schemeName ?: "方案 ${item.schemeNo}"
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // weight with fill = false lets a long title shrink to leave room for the tag,
                    // without stretching a short title, so the tag sits right after the text.
                    Text(title, color = SchemeColors.factColor, fontSize = 14.sp, fontFamily = getFallbackFontFamilies(), maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f, fill = false).alignByBaseline())
                    if (item.isRetired) Tag(text = "往期", color = SchemeColors.trackColor, outlined = true, modifier = Modifier.alignByBaseline())
                }
                // The English title line appears only when titleEn is non-null and non-empty.
                item.titleEn?.takeIf { it.isNotEmpty() }?.let { Text(it, color = SchemeColors.keepColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                Text(subtitle, color = SchemeColors.trackColor, fontSize = 11.sp)
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color(0xFFC0BDB6), modifier = Modifier.size(16.dp))
        }
        // 底部分隔线，左侧让出序号圆的位置
        Box(modifier = Modifier.align(Alignment.BottomStart).padding(start = 64.dp).fillMaxWidth().height(0.5.dp).background(Color(0xFFE8E4DF)))
    }
}

/** 副标题：N 词 · 已改编 M 题（M > 0 时）· 年份段，以「 · 」拼接。 */
fun buildSubtitle(item: Part2HistoryItem): String {
    // For wordCount 120 and adaptedCount 3 this yields "120 词 · 已改编 3 题", followed by the year
    // segment when extractSegment returns one; with adaptedCount 0, the middle part is dropped.
    val parts = mutableListOf<String>()
    parts.add("${item.wordCount} 词")
    if (item.adaptedCount > 0) parts.add("已改编 ${item.adaptedCount} 题")
    // The current year is passed along with createdAt; a null result adds nothing, so no trailing
    // separator is ever produced.
    SchemeHelper.extractSegment(item.createdAt, Calendar.getInstance().get(Calendar.YEAR))?.let { parts.add(it) }
    return parts.joinToString(" · ")
}

/**
 * Fills the drawer body below the header with either a centered spinner or an icon and explanatory
 * text.
 */
@Composable
private fun EmptyHistory(loading: Boolean) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 28.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = SchemeColors.chainColor, strokeWidth = 2.dp)
        else {
            Icon(Icons.Outlined.Edit, contentDescription = null, tint = Color(0xFFC0BDB6), modifier = Modifier.size(40.dp))
            Spacer(Modifier.height(12.dp))
            Text("还没有自己的串题", color = SchemeColors.trackColor, fontSize = 14.sp, fontFamily = getFallbackFontFamilies())
            Spacer(Modifier.height(12.dp))
            Text("进入一套方案，把故事要素换成你的经历，点「用我的故事生成」。每生成一次就多一版，都会留在这里。", color = SchemeColors.trackColor, fontSize = 12.sp, textAlign = TextAlign.Center, lineHeight = 18.sp)
        }
    }
}

/**
 * Colour of the hairline divider under the drawer header.
 */
private val accentColor = Color(0x4A3C3C43)
/**
 * One spring drives both slide-in and slide-out; a damping ratio below 1 makes it underdamped, so
 * the drawer can overshoot slightly before settling.
 */
fun enterExitSpec(): SpringSpec<IntOffset> = spring(dampingRatio = 0.8f, stiffness = 439f)
