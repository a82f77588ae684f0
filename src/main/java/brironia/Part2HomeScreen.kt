/*
 * Renders the Part 2 scheme home screen in Compose: a top bar, a segment bar supplied by the
 * caller, and then one of five states chosen from the login flag and the SchemeState overview.
 * When an overview has schemes or offers several tracks, a scrollable body shows a track switch
 * with a summary line, followed by scheme cards and an expandable list of excluded questions, a
 * spinner during a track switch, or a placeholder message. Data flows down from SchemeState and
 * Part2Overview. User actions go back up only through the callback parameters: open scheme,
 * refresh, select track, require login and the tour callback.
 */
package brironia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.Outlined
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Hairline
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvanix.android.core.model.Part2Overview
import com.solvanix.android.core.model.Part2SchemeCard
import com.solvanix.android.core.model.Part2TrackOption
import designsystem.DisplayFontFamily
import designsystem.bottomNavInset

/**
 * Stateless apart from the local pull-to-refresh flag and scroll state. The caller owns loading,
 * track selection and tour progress, and must reflect each callback's effect back through state
 * for the screen to change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Part2HomeScreen(
    state: SchemeState,
    loggedIn: Boolean,
    segmentBar: @Composable () -> Unit,
    tourState: Part2TourState?,
    onTourSettled: () -> Unit,
    onMenu: (() -> Unit)?,
    onHelp: (() -> Unit)?,
    onOpenScheme: (Part2SchemeCard) -> Unit,
    onRefresh: () -> Unit,
    onSelectTrack: (String) -> Unit,
    onRequireLogin: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Part2TopBar(
            onMenuClick = onMenu,
            onHelpClick = onHelp,
            menuModifier = Modifier.tourTarget("nav.menu", false),
            helpModifier = Modifier.tourTarget("nav.help", false),
        )

        Box(modifier = Modifier.padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 8.dp)) {
            segmentBar()
        }

        val overview = state.overview
        // Branch order matters because the first true condition wins. A logged-out user sees the
        // login prompt even if an overview is present, and a present overview is shown even while
        // state.isLoading is true. The loading spinner only appears when there is no overview yet.
        when {
            !loggedIn -> Part2EmptyState(
                "登录后查看 Part 2 串题方案",
                Icons.Outlined.Lock,
                actionLabel = "登录",
                onAction = onRequireLogin,
            )
            // The body is shown even when the current track is unavailable, as long as several
            // tracks exist, so the user can still reach the track switch. For example, with
            // available = false and two tracks, the switch appears above a placeholder message
            // instead of the plain empty state.
            overview != null && (overview.available || Part2OverviewFormat.hasMultipleTracks(overview)) -> {
                val scrollState = rememberScrollState()
                // The same scrollState drives both TourScrollEffect and the column below.
                // Scrolling is turned off for the user while tourState is non-null, so only the
                // tour effect moves the content then.
                TourScrollEffect(tourState, scrollState, onTourSettled)

                // 仅在用户下拉触发、且仍在加载时显示刷新指示
                var isRefreshing by remember { mutableStateOf(false) }
                // The effect restarts whenever isLoading changes, and it clears the pull flag once
                // loading ends. This keeps a finished refresh from leaving the flag stuck at true.
                LaunchedEffect(state.isLoading) {
                    if (!state.isLoading) isRefreshing = false
                }

                // The indicator needs both flags. A load that starts without a pull (isRefreshing
                // false) shows no indicator, and a pull whose onRefresh never sets isLoading hides
                // the indicator at once.
                PullToRefreshBox(
                    isRefreshing = isRefreshing && state.isLoading,
                    onRefresh = {
                        isRefreshing = true
                        onRefresh()
                    },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .tourViewport()
                            .verticalScroll(scrollState, enabled = tourState == null),
                    ) {
                        // VIP access is checked against this overview through state.hasVipAccess
                        // and decides whether each card shows a VIP tag or a progress tag.
                        OverviewBody(
                            overview = overview,
                            isVip = state.hasVipAccess(overview),
                            selectedTrackCode = state.selectedTrack,
                            isSwitchingTrack = state.isSwitchingTrack,
                            onSelectTrack = onSelectTrack,
                            onSelectScheme = onOpenScheme,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .widthIn(max = Part2MaxWidth)
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .padding(top = 20.dp, bottom = 40.dp + bottomNavInset()),
                        )
                    }
                }
            }
            // Reached only when the overview is unavailable and has at most one track. The server
            // message is shown if present, otherwise a default not-yet-published text, with no
            // action.
            overview != null -> {
                Part2EmptyState(overview.message ?: "本考季的串题方案还没发布", Icons.Outlined.Info)
            }
            // No overview exists yet and a load is running.
            state.isLoading -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = SchemeColors.getAccentColor(),
                        strokeWidth = 2.dp,
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                    Text("正在加载串题模板", color = SchemeColors.getKeepColor(), fontSize = 13.sp)
                }
            }
            else -> {
                // No overview and no load in progress, which is treated as a failure. The error
                // text falls back to a generic message, and the retry button reuses onRefresh.
                Part2EmptyState(
                    state.overviewError ?: "暂时打不开串题方案",
                    Icons.Outlined.Info,
                    actionLabel = "重试",
                    onAction = onRefresh,
                )
            }
        }
    }
}

// ── Overview body ──

@Composable
private fun OverviewBody(
    overview: Part2Overview,
    isVip: Boolean,
    selectedTrackCode: String?,
    isSwitchingTrack: Boolean,
    onSelectTrack: (String) -> Unit,
    onSelectScheme: (Part2SchemeCard) -> Unit,
    modifier: Modifier,
) {
    // Lays out header, version line and content in a 20 dp spaced column. The width limit and
    // padding come from the caller's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Part2Header(
            eyebrow = "PART 2 · SCHEME",
            title = "一份自己的故事，\n串起一组 Part 2。",
            subtitle = "选一套方案，填自己的经历，得到一份万能素材；方案里的每道题都由它最小改动改编而来，你只背一份。",
        )

        VersionLine(
            overview = overview,
            selectedTrackCode = selectedTrackCode,
            isSwitchingTrack = isSwitchingTrack,
            onSelectTrack = onSelectTrack,
        )

        // Track switching takes precedence over availability. While a switch is in flight, a
        // spinner replaces the cards whatever overview.available says, and VersionLine hides the
        // summary text at the same time.
        if (isSwitchingTrack) {
            TrackPlaceholder { CircularProgressIndicator() }
        } else if (overview.available) {
            // 常规方案卡
            overview.schemes.forEachIndexed { index, card ->
                val isFirst = index == 0
                // Only the first card gets the fixed tour key "home.scheme". Later cards get
                // "home.scheme." plus the card id, so each key stays distinct.
                SchemeCard(
                    card = card,
                    showVipTag = !isVip,
                    isFirst = isFirst,
                    onOpenScheme = { onSelectScheme(card) },
                    modifier = Modifier.tourTarget(if (isFirst) "home.scheme" else "home.scheme.${card.id}"),
                )
            }

            // 未收录
            if (overview.excluded.isNotEmpty()) {
                // The excluded section is left out entirely when the list is empty, rather than
                // showing a zero-count header.
                ExcludedSection(overview)
            }
        } else {
            TrackPlaceholder {
                // Unavailable track on a multi-track overview. The server message wins; otherwise
                // the text is built from the track title returned by
                // Part2OverviewFormat.trackTitle.
                Text(
                    overview.message ?: "${Part2OverviewFormat.trackTitle(overview)}串题方案敬请期待",
                    color = SchemeColors.getMutedColor(),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = DisplayFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

// ── Scheme card ──

@Composable
private fun SchemeCard(
    card: Part2SchemeCard,
    showVipTag: Boolean,
    isFirst: Boolean,
    onOpenScheme: () -> Unit,
    modifier: Modifier,
) {
    // The whole card, including its tags and arrow, is one click target that opens the scheme.
    Box(modifier = modifier.clickableBox(onOpenScheme)) {
        Part2Card {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // 方案名 + 版本标签
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SchemeBadge(card.no)
                    Spacer(modifier = Modifier.weight(1f))
                    // The VIP tag and the progress tag are mutually exclusive. Users without VIP
                    // access never see their material progress on the card.
                    if (showVipTag) {
                        VipTag()
                    } else {
                        ProgressTag(card)
                    }
                }

                Text(
                    card.name,
                    color = SchemeColors.getFactColor(),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = DisplayFontFamily,
                )

                // 共同追问
                card.commonAsk?.takeIf { it.isNotEmpty() }?.let { commonAsk ->
                    Text(
                        commonAsk,
                        color = SchemeColors.getKeepColor(),
                        fontSize = 13.sp,
                        lineHeight = 19.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }

                // 样例题
                if (card.sampleTitles.isNotEmpty()) {
                    // The "等 N 题" suffix marks that the samples are a subset. For example, three
                    // sample titles with questionCount 12 produce "A · B · C 等 12 题". If
                    // questionCount equals the sample count, no suffix is added.
                    val suffix = if (card.questionCount > card.sampleTitles.size) " 等 ${card.questionCount} 题" else ""
                    Text(
                        card.sampleTitles.joinToString(" · ") + suffix,
                        color = SchemeColors.getMutedColor(),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }

                // 统计行
                Row(
                    modifier = Modifier.tourTarget(if (isFirst) "home.tags" else "home.tags.${card.id}"),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The stats row shares the same first-card tour key scheme as the card itself:
                    // "home.tags" for the first card, and an id suffix for the others.
                    Part2Tag("${card.questionCount} 题", SchemeColors.getAccentColor())
                    // Only the first "·"-separated part of typeSummary is shown, trimmed. For
                    // example, "叙事 · 人物" yields "叙事". A null summary or a blank first part adds no
                    // tag.
                    card.typeSummary?.split("·")?.firstOrNull()?.trim()?.takeIf { it.isNotEmpty() }?.let { type ->
                        Part2Tag(type, SchemeColors.getFactColor(), true)
                    }
                    Part2Tag("${card.slotCount} 个要素", SchemeColors.getMutedColor(), true)
                    Spacer(modifier = Modifier.weight(1f))

                    // 箭头
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = SchemeColors.getMutedColor(),
                    )
                }
            }
        }
    }
}

// ── Track switch ──

@Composable
private fun TrackSwitch(
    tracks: List<Part2TrackOption>,
    selectedTrackCode: String?,
    onSelectTrack: (String) -> Unit,
) {
    // The row is clipped to the same rounded shape as its border, so the selected item's filled
    // background does not poke past the corners at either end.
    val shape = RoundedCornerShape(6.dp)
    Row(
        modifier = Modifier
            .clip(shape)
            .border(1.dp, SchemeColors.getAccentColor().copy(alpha = 0.45f), shape),
    ) {
        // Items are matched by code against selectedTrackCode. A null selection highlights no
        // item, and every item, including the selected one, calls onSelectTrack when tapped.
        tracks.forEach { item ->
            val isSelected = item.code == selectedTrackCode
            Text(
                item.label,
                color = if (isSelected) Color.White else SchemeColors.getKeepColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                modifier = Modifier
                    .background(if (isSelected) SchemeColors.getAccentColor() else Color.Transparent)
                    .selectable(selected = isSelected, role = Role.Tab, onClick = { onSelectTrack(item.code) })
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}

/**
 * Places either the track switch or a calendar icon, then a summary that takes the remaining
 * width, then an optional browse-only tag.
 */
@Composable
private fun VersionLine(
    overview: Part2Overview,
    selectedTrackCode: String?,
    isSwitchingTrack: Boolean,
    onSelectTrack: (String) -> Unit,
) {
    // When the overview has several tracks, the switch replaces the icon. A null tracks list is
    // passed as empty, which renders an empty bordered row.
    val hasTracks = Part2OverviewFormat.hasMultipleTracks(overview)
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (hasTracks) {
            TrackSwitch(
                tracks = overview.tracks ?: emptyList(),
                selectedTrackCode = selectedTrackCode,
                onSelectTrack = onSelectTrack,
            )
        } else {
            Icon(
                Icons.Outlined.DateRange,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = SchemeColors.getAccentColor(),
            )
        }

        val version = overview.version
        // The summary is hidden during a track switch and whenever version is null. The weighted
        // spacer then fills the same width, so the browse-only tag stays pushed to the right.
        if (version != null && !isSwitchingTrack) {
            // The scheme count comes from the schemes list size, while the covered count is read
            // from the version, so the two can come from different sources.
            Text(
                Part2OverviewFormat.buildSummaryLabel(
                    version.seasonLabel,
                    Part2OverviewFormat.trackTitle(overview),
                    overview.schemes.size,
                    version.covered,
                    hasTracks,
                ),
                modifier = Modifier.weight(1f),
                color = SchemeColors.getKeepColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            Spacer(Modifier.weight(1f))
        }

        // The "仅浏览" tag appears whenever generation is disabled for the overview, independent of
        // tracks or version.
        if (!overview.generationEnabled) {
            Part2Tag("仅浏览", SchemeColors.getMutedColor(), true)
        }
    }
}

@Composable
private fun TrackPlaceholder(content: @Composable () -> Unit) {
    // The 90 dp vertical padding gives the spinner or message a fixed tall area, so switching
    // between cards and the placeholder does not collapse the body.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 90.dp),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
private fun VipTag() {
    // An outlined badge whose star, text and border all share the polish color.
    Row(
        modifier = Modifier
            .border(1.dp, SchemeColors.getPolishColor(), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(10.dp), tint = SchemeColors.getPolishColor())
        Text("VIP", color = SchemeColors.getPolishColor(), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
private fun ExcludedSection(overview: Part2Overview) {
    // rememberSaveable keeps the expanded state across recomposition and saved-state restoration.
    // It starts collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // The chevron rotates from 0 to 180 degrees over 200 ms in step with the expand animation, so
    // it points up while the list is open.
    val chevronRotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(200),
        label = "excludedChevron",
    )

    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The whole header row toggles the list. The icon's content description changes between
        // "收起" and "展开" to match the action a tap will perform.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableBox { isExpanded = !isExpanded },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The number comes from version.excludedCount, not from the size of the excluded list,
            // and shows 0 when version is null.
            Text(
                "不建议串的题目（${overview.version?.excludedCount ?: 0} 道）",
                modifier = Modifier.weight(1f),
                color = SchemeColors.getFactColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = DisplayFontFamily,
            )
            Icon(
                Icons.Filled.KeyboardArrowDown,
                contentDescription = if (isExpanded) "收起" else "展开",
                modifier = Modifier.size(20.dp)
                    .rotate(chevronRotation),
                tint = SchemeColors.getKeepColor(),
            )
        }

        Text(
            "这些题进故事要重写一半以上，建议用「定制答案」单独准备。",
            color = SchemeColors.getMutedColor(),
            fontSize = 12.sp,
        )

        // Fade and size animations both run for 200 ms, matching the chevron rotation.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn(tween(200)) + expandVertically(tween(200)),
            exit = fadeOut(tween(200)) + shrinkVertically(tween(200)),
        ) {
            Column(modifier = Modifier.padding(top = 4.dp)) {
                overview.excluded.forEach { group ->
                    Column(
                        modifier = Modifier.padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Each question is shown by its Chinese title, then its English title,
                        // then an empty string. A question with neither title still adds a " / "
                        // separator.
                        val line = group.questions.joinToString(" / ") { item ->
                            item.titleCn ?: item.titleEn ?: ""
                        }
                        Text(line, color = SchemeColors.getFactColor(), fontSize = 13.sp, fontWeight = FontWeight.Medium)
                        group.reason?.takeIf { it.isNotEmpty() }?.let { reason ->
                            Text(reason, color = SchemeColors.getKeepColor(), fontSize = 12.sp, lineHeight = 17.sp)
                        }
                    }
                    // A hairline divider follows every group, including the last one.
                    HorizontalDivider(thickness = Dp.Hairline, color = SchemeColors.getDividerColor())
                }
            }
        }
    }
}

@Composable
private fun ProgressTag(card: Part2SchemeCard) {
    // Three mutually exclusive states are chosen in priority order: material exists, otherwise an
    // example exists, otherwise not started.
    if (card.hasMaterial) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A null versionCount counts as 0. The "我的 N 版" tag only appears with two or more
            // versions, so a single version shows no count.
            val count = card.versionCount ?: 0
            if (count > 1) {
                Part2Tag("我的 $count 版", SchemeColors.getChainColor(), true)
            }
            // A positive adaptedCount shows progress against the total. For example, adaptedCount
            // 4 with questionCount 10 gives "已改编 4/10". Zero adapted questions shows "素材已生成"
            // instead.
            Part2Tag(
                if (card.adaptedCount > 0) "已改编 ${card.adaptedCount}/${card.questionCount}" else "素材已生成",
                SchemeColors.getChainColor(),
            )
        }
    } else if ((card.hasExample ?: false)) {
        Part2Tag("有示范", SchemeColors.getAccentColor(), true)
    } else {
        Part2Tag("未开始", SchemeColors.getMutedColor(), true)
    }
}
