/*
 * Renders a chat detail page in Compose: a top bar with back button and overflow menu, a scrolling
 * list of an optional linked-topic card followed by message bubbles, and a bottom area that either
 * takes a follow-up question or says the follow-up quota is used up. Messages, loading and
 * streaming flags arrive as parameters, and back, new chat, delete and send go out through
 * callbacks. Local state covers whether the menu and the delete dialog are showing, plus the list
 * scroll position. A follow-up count derived from the user messages drives the input bar, the
 * remaining-count hint and the limit bar together, while an optional PageScroller picks an active
 * message and caps how much of each message is passed on as visible.
 */
package feature.custom

import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solvanix.android.core.model.TopicContext
import app.chat.ChatMode
import theme.appFontFamily
import theme.talkaaColors

// ==========================================
// 对话详情页面框架
// ==========================================

@Composable
fun CustomChatDetailScreen(
    mode: ChatMode,
    context: TopicContext?,
    messages: List<CustomMessage>,
    isLoading: Boolean,
    isStreaming: Boolean,
    titleText: String?,
    pageScroller: PageScroller? = null,
    onSendFollowUp: (String) -> Unit,
    onNewChat: () -> Unit,
    onDeleteChat: (String) -> Unit,
    onBack: () -> Unit,
) {
    val colors = MaterialTheme.talkaaColors()
    val background = colors.background
    val divider = colors.divider
    val textPrimary = colors.textPrimary
    // Topic mode uses the main accent and every other mode uses the secondary accent; the same
    // colour is passed to the topic card, the input bar and the limit bar.
    val accent = if (mode == ChatMode.TOPIC) colors.accent else colors.secondaryAccent

    // 已追问次数：首条之后的用户消息数
    val followUpCount = remember(messages) {
        (messages.count { it.role == "user" } - 1).coerceAtLeast(0)
    }
    // The first user message is the original question, so only later ones count: one user message
    // gives 0 follow-ups, three give 2, which reaches the limit of two; an empty list gives -1,
    // clamped to 0. Sending is also blocked while a reply is streaming.
    val canFollowUp = followUpCount < 2 && !isStreaming
    // Unlike canFollowUp this ignores streaming, so during streaming under the limit neither
    // bottom bar is shown.
    val followUpLimitReached = followUpCount >= 2

    // Menu and delete-dialog visibility live here rather than in the top bar, so the menu's delete
    // item can close the menu and open the dialog in one step.
    var showMenu by remember { mutableStateOf(false) }
    var showDeleteAlert by remember { mutableStateOf(false) }

    // Shared by the scroll-to-bottom effect and PageScrollEffect, so both act on the same list
    // position.
    val listState = rememberLazyListState()

    // 滚到底部
    LaunchedEffect(messages.size, isStreaming) {
        // Keyed on message count and streaming flag, so the effect restarts when a message is
        // added or streaming starts or stops, but not when the text of an existing message grows.
        if (messages.isNotEmpty()) {
            // Index messages.size + 1 lies past the last message row whether or not the topic card
            // takes index 0, so trailing items such as the thinking row or the follow-up hint are
            // brought into view.
            listState.animateScrollToItem(messages.size + 1)
        }
    }

    // -1 is used when there is no scroller, so no message is treated as active and
    // PageScrollEffect below receives false.
    val activeIndex = if (pageScroller != null) activeMessageIndex(messages, isStreaming) else -1
    // The flag is true only when a scroller exists and reports that the active index changed.
    PageScrollEffect(listState, pageScroller != null && pageScroller.isChanged(activeIndex))

    // Status bar, navigation bar and keyboard insets are all applied here, so the bottom input bar
    // moves above the soft keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // ── 顶部自定义标题栏 ──
            ChatDetailTopBar(
                onBack = onBack,
                onMenuClick = { showMenu = true },
                showMenu = showMenu,
                onMenuDismiss = { showMenu = false },
                onNewChat = {
                    showMenu = false
                    onNewChat()
                },
                onDeleteClick = {
                    showMenu = false
                    showDeleteAlert = true
                },
                canDelete = titleText != null,
                contentColor = textPrimary,
                dividerColor = divider,
            )

            // ── 消息列表 ──
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // Loading takes priority over the empty state, so an empty list shown while
                // loading displays the spinner rather than the empty message.
                when {
                    isLoading -> ChatDetailLoadingPanel()
                    messages.isEmpty() -> ChatDetailEmptyPanel(textPrimary)
                    else -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                        ) {
                            // 第一个是关联主题卡
                            if (context != null) {
                                // The key is built from the question id, so the card keeps its
                                // identity across recompositions as messages are added.
                                item(key = "topic-${context.questionId}") {
                                    LinkedTopicCard(context, accent)
                                }
                            }

                            // Keys combine position and role, so two messages with the same role
                            // never collide because their indices differ.
                            itemsIndexed(
                                items = messages,
                                key = { index, msg -> "msg-$index-${msg.role}" },
                                contentType = { _, _ -> null },
                            ) { index, msg ->
                                val isLastAssistant = msg.role == "assistant"
                                    && messages.lastOrNull { it.role == "assistant" } == msg
                                // Without a scroller the length falls back to Int.MAX_VALUE, which
                                // exceeds any content length.
                                val visibleLength = pageScroller?.visibleLength(index, activeIndex, msg.content.length)
                                    ?: Int.MAX_VALUE

                                // isLastAssistant is true for only one assistant message, the last
                                // one in the list, found by equality with msg.
                                CustomMessageBubble(msg, isLastAssistant, isStreaming, mode, visibleLength)
                            }

                            // thinking 状态
                            if (isStreaming) {
                                // The thinking row exists only while streaming, so it disappears
                                // as soon as the flag turns false.
                                item(key = "ai-thinking") {
                                    CustomChatDetailLambdas.aiThinkingItem.invoke(this, currentComposer, 0)
                                }
                            }

                            // followup hint
                            if (!isStreaming && messages.size > 1 && canFollowUp) {
                                // The hint needs at least two messages (a question and an answer)
                                // and an unused quota; for example 0 follow-ups shows 2 remaining
                                // and 1 follow-up shows 1.
                                item(key = "follow-up-hint") {
                                    FollowUpHint(2 - followUpCount)
                                }
                            }
                        }
                    }
                }
            }

            // ── 底部：追问输入或次数用尽提示 ──
            if (canFollowUp && messages.isNotEmpty() && !isLoading) {
                // When the limit is reached the input bar is replaced by the limit bar, whose
                // action starts a new chat through onNewChat.
                FollowUpInputBar(accent, onSendFollowUp, divider, background)
            } else if (followUpLimitReached && messages.isNotEmpty() && !isLoading) {
                FollowUpLimitBar(accent, onNewChat, divider, background)
            }
        }
    }

    // The view model comes from the nearest ViewModelStoreOwner, so recompositions reuse the same
    // instance; the overlay is emitted after the page Box.
    ChatOverlay(viewModel<ChatViewModel>())

    // ── 删除确认弹窗 ──
    if (showDeleteAlert && titleText != null) {
        // Shown only while a title exists, and that title is what onDeleteChat receives on
        // confirm; both buttons close the dialog first.
        AlertDialog(
            onDismissRequest = { showDeleteAlert = false },
            title = { CustomChatDetailLambdas.deleteChatTitle.invoke(currentComposer, 0) },
            text = { CustomChatDetailLambdas.deleteChatWarning.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteAlert = false
                        onDeleteChat(titleText)
                    },
                ) { CustomChatDetailLambdas.deleteButtonLabel.invoke(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteAlert = false }) {
                    CustomChatDetailLambdas.cancelButtonLabel.invoke(this, currentComposer, 0)
                }
            },
        )
    }
}

// ==========================================
// 自定义导航栏
// ==========================================

@Composable
private fun ChatDetailTopBar(
    onBack: () -> Unit,
    onMenuClick: () -> Unit,
    showMenu: Boolean,
    onMenuDismiss: () -> Unit,
    onNewChat: () -> Unit,
    onDeleteClick: () -> Unit,
    canDelete: Boolean,
    contentColor: Color,
    dividerColor: Color,
) {
    Column {
        // Back button, title and menu share one row, with two equally weighted spacers splitting
        // the free width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 返回按钮
            Row(
                modifier = Modifier
                    .clickable(onClick = onBack)
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No content description is set because the adjacent text label names the action.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = contentColor,
                )
                Text(
                    text = "返回",
                    color = contentColor,
                    fontSize = 16.sp,
                    fontFamily = appFontFamily,
                )
            }

            // Equal weights on both spacers place the title midway between the back button and the
            // menu button, not necessarily at the centre of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // 标题
            Text(
                text = "对话详情",
                color = contentColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )

            Spacer(modifier = Modifier.weight(1f))

            // 三个点
            Box {
                // The button only reports the click; whether the menu is open is decided by the
                // showMenu parameter from the caller.
                IconButton(onClick = onMenuClick) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = "更多",
                        modifier = Modifier.size(20.dp),
                        tint = contentColor,
                    )
                }
                // 菜单使用自定义表面色，并去掉色调叠加
                MaterialTheme(
                    colorScheme = MaterialTheme.colorScheme.copy(
                        surface = MaterialTheme.talkaaColors().surface,
                        surfaceTint = Color.Transparent,
                    ),
                ) {
                    // The theme override wraps only this menu, so the rest of the page keeps the
                    // normal colour scheme.
                    DropdownMenu(expanded = showMenu, onDismissRequest = onMenuDismiss) {
                        // New chat is always offered; its onClick from the caller closes the menu
                        // before calling onNewChat.
                        DropdownMenuItem(
                            text = { CustomChatDetailLambdas.newChatLabel.invoke(currentComposer, 0) },
                            onClick = onNewChat,
                            leadingIcon = { CustomChatDetailLambdas.clearIcon.invoke(currentComposer, 0) },
                        )
                        // Delete appears only when the caller has a title to delete, matching the
                        // condition guarding the dialog.
                        if (canDelete) {
                            DropdownMenuItem(
                                text = { CustomChatDetailLambdas.deleteChatButtonText.invoke(currentComposer, 0) },
                                onClick = onDeleteClick,
                                leadingIcon = { CustomChatDetailLambdas.trailingIcon.invoke(currentComposer, 0) },
                            )
                        }
                    }
                }
            }
        }
        // A half-dp box draws the divider under the bar in the supplied divider colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(dividerColor),
        )
    }
}

// ==========================================
// 关联主题卡片
// ==========================================

@Composable
private fun LinkedTopicCard(
    topic: TopicContext,
    accent: Color,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(accent.copy(alpha = 0.06f), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The English title is preferred; if it is empty or whitespace the Chinese title is shown.
        Text(
            text = topic.titleEn.ifBlank { topic.titleCn },
            color = MaterialTheme.talkaaColors().textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = appFontFamily,
            lineHeight = 20.sp,
        )

        // Null and blank sub-question text are treated alike, and either way the whole
        // sub-question row is left out.
        val sub = topic.subQuestionText?.takeIf { it.isNotBlank() }

        sub?.let { subText ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                val subNo = topic.subQuestionNo
                // With a number such as 3 the label reads "Q3." ahead of the text; without one
                // only the text is shown.
                if (subNo != null) {
                    Text(
                        text = "Q$subNo.",
                        color = accent,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                    )
                }
                // Sub-question text uses the secondary colour at a smaller size than the title,
                // keeping it visually below the card title.
                Text(
                    text = subText,
                    color = MaterialTheme.talkaaColors().textSecondary,
                    fontSize = 13.sp,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp,
                )
            }
        }
    }
}

@Composable
private fun ChatDetailEmptyPanel(textColor: Color) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The caller's text colour is drawn at 60% alpha to mark the empty state as secondary.
        Text(
            text = "对话为空",
            color = textColor.copy(alpha = 0.6f),
            fontSize = 15.sp,
            fontFamily = appFontFamily,
        )
    }
}

@Composable
private fun ChatDetailLoadingPanel() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        androidx.compose.foundation.layout.Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 28 dp spinner with a thin stroke sits 12 dp above the loading caption.
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                strokeWidth = 2.5.dp,
            )
            Text(
                text = "加载对话中...",
                color = MaterialTheme.talkaaColors().textMuted,
                fontSize = 13.sp,
                fontFamily = appFontFamily,
            )
        }
    }
}
