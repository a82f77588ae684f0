/*
 * Runs the custom answer segment from ChatViewModel's ui state. Each tap or keystroke becomes a
 * ChatIntent sent through onIntent, and the screen redraws from the next state the flow emits.
 * Only two flags live here, for the full-screen editor and the topic selector. Effects report
 * generation and the gesture block to the hub, and move to the chat detail through
 * LocalDestinationState when the state asks for it. The login and privilege dialogs show from ui
 * state fields, and every button in them sends a dismiss intent.
 */
package com.solvanix.android.feature.custom.answer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatMode
import app.designsystem.WidthSizeClass
import app.dictionary.ChatInput
import com.solvanix.android.Destination
import com.solvanix.android.LocalDestinationState
import feature.custom.ChatIntent
import feature.custom.ChatViewModel
import feature.custom.CustomRouteLambdas
import feature.custom.CancelButtonContent
import feature.custom.ClearSceneChipContent
import feature.custom.FullscreenInputButton
import feature.custom.SendButtonLabel
import feature.custom.InputHintText
import feature.custom.TopicContextSection
import feature.custom.label
import feature.custom.SendButtonContent
import feature.custom.SheetSurfaceContent
import feature.custom.TopicSelectorDialog
import kotlinx.coroutines.launch
import theme.talkaaColors

/** What the custom answer screen calls to ask for a login; the tab host provides it. */
val LocalCustomLoginRequest = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * The hub's answer segment: choose TOPIC (an exam question from the topic selector) or FREE (a
 * scene), write what the answer should say and generate it; a generated answer opens the chat
 * detail over the tabs. The history drawer lists, opens and deletes earlier chats.
 */
@Composable
fun CustomAnswerScreen(
    widthClass: WidthSizeClass,
    onLeadingAction: () -> Unit,
    onTrailingAction: () -> Unit,
    onFlagChange: (Boolean) -> Unit,
    segmentBar: @Composable () -> Unit,
    onGestureBlockChange: (Boolean) -> Unit,
    isActive: Boolean,
) {
    // hiltViewModel takes the ChatViewModel from the current ViewModelStoreOwner, so
    // recompositions reuse the same instance and its state.
    val viewModel: ChatViewModel = hiltViewModel()
    // The State holder is kept as well as its value because the drawer content is given the holder
    // and reads the latest state from it.
    val uiStateHolder = viewModel.uiStateFlow.collectAsState()
    // Reading value here subscribes this composable, so each new ui state recomposes the whole
    // screen.
    val uiState = uiStateHolder.value
    val colors = MaterialTheme.talkaaColors()
    val destinationState = LocalDestinationState.current
    val onLoginRequest = LocalCustomLoginRequest.current
    // Coroutines started in this scope, such as the drawer opening, are cancelled when the screen
    // leaves the composition.
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // These flags are held with remember rather than in the view model, so they go back to false
    // if the composition is recreated.
    var showTopicSelector by remember { mutableStateOf(false) }
    var showFullscreenInput by remember { mutableStateOf(false) }
    // One lambda for the selector's whole life: it keeps the latest dismissal callback it is given.
    val dismissTopicSelector = remember { { showTopicSelector = false } }

    // A generated answer opens its chat over the tabs; the flag is handed back at once.
    LaunchedEffect(uiState.shouldOpenChatDetail) {
        // The effect reruns whenever the flag changes; acting only on true ignores the change back
        // to false that the intent below causes.
        if (uiState.shouldOpenChatDetail) {
            // Writing the shared destination state is how this screen navigates; the linked topic
            // goes along, or null when none is linked.
            destinationState.value = Destination.CustomChatDetail(uiState.linkedTopic)
            // If the flag stayed true, a recreated screen would run this effect again and reopen
            // the detail.
            viewModel.onIntent(ChatIntent.DismissOpenChatDetail)
        }
    }
    // The hub reports this segment's flag: an answer is being generated.
    LaunchedEffect(uiState.isGenerating) { onFlagChange(uiState.isGenerating) }
    // While the drawer or the topic selector is open, the hub's swipe stays off.
    LaunchedEffect(drawerState.isOpen, showTopicSelector) {
        // Keyed on both values, so a change to either reports again; for example, drawer open and
        // selector closed gives true, and both closed gives false.
        onGestureBlockChange(drawerState.isOpen || showTopicSelector)
    }

    // The drawer's content is built by SheetSurfaceContent from the same view model and state
    // holder, so New Chat there sends the same intent as the header button.
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            SheetSurfaceContent(
                scope = scope,
                drawerState = drawerState,
                viewModel = viewModel,
                // The drawer calls this after it opens a chat: the chat shows in the detail.
                onCloseDrawer = { destinationState.value = Destination.CustomChatDetail(null) },
                onNewChat = { viewModel.onIntent(ChatIntent.NewChat) },
                onOpenSearch = {},
                uiStateHolder = uiStateHolder,
            ).invoke(currentComposer, 0)
        },
    ) {
        // One column that does not scroll: header, intro, mode tabs, topic or scene row, input,
        // buttons and message, with 16dp side padding.
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                // The hub hears of the tap first, then history is refreshed, then the drawer opens
                // in the scope, because open() suspends while it animates.
                IconButton(
                    onClick = {
                        onLeadingAction()
                        viewModel.onIntent(ChatIntent.RefreshHistory)
                        scope.launch { drawerState.open() }
                    },
                ) {
                    Icon(Icons.Default.Menu, contentDescription = "历史对话", tint = colors.textPrimary)
                }
                // weight(1f) gives the segment bar all the width left between the menu button and
                // the new-chat button.
                Box(modifier = Modifier.weight(1f)) { segmentBar() }
                TextButton(onClick = { viewModel.onIntent(ChatIntent.NewChat) }) { Text("新建对话") }
            }

            (uiState.aiIntro?.welcomeMessage ?: uiState.aiIntro?.content)?.let { intro -> AiIntroText(intro) }

            // 模式切换
            Row {
                // A tab only sends ModeChanged; which tab is highlighted follows uiState.mode once
                // the view model updates it, not the tap itself.
                ModeTab("真题模式", uiState.mode == ChatMode.TOPIC) { viewModel.onIntent(ChatIntent.ModeChanged(ChatMode.TOPIC)) }
                ModeTab("自由模式", uiState.mode == ChatMode.FREE) { viewModel.onIntent(ChatIntent.ModeChanged(ChatMode.FREE)) }
            }

            // TOPIC shows the linked topic or a picker button; any other mode shows the scene
            // chips.
            if (uiState.mode == ChatMode.TOPIC) {
                val topic = uiState.linkedTopic
                // With a topic linked, the section can reopen the same selector or send
                // UnlinkTopic.
                if (topic != null) {
                    TopicContextSection(
                        topicContext = topic,
                        onOpen = { showTopicSelector = true },
                        onUnlink = { viewModel.onIntent(ChatIntent.UnlinkTopic) },
                    )
                } else {
                    // Only the local flag is set here; the selector dialog near the end of this
                    // composable shows from it.
                    TextButton(onClick = { showTopicSelector = true }) { Text("选择题目") }
                }
            } else {
                Row {
                    // One chip per ChatInput entry, in declaration order; each is compared with
                    // uiState.selectedScene, so at most one is highlighted.
                    ChatInput.entries.forEach { scene ->
                        val selected = uiState.selectedScene == scene
                        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                            Text(
                                text = scene.label(),
                                modifier = Modifier
                                    .clickable { viewModel.onIntent(ChatIntent.SelectScene(scene)) }
                                    .padding(horizontal = 10.dp, vertical = 6.dp),
                                color = if (selected) colors.accent else colors.textSecondary,
                            )
                            // The clear button appears only beside the selected chip and sends
                            // ClearScene.
                            if (selected) {
                                IconButton(onClick = { viewModel.onIntent(ChatIntent.ClearScene) }) {
                                    ClearSceneChipContent(colors.textSecondary).invoke(currentComposer, 0)
                                }
                            }
                        }
                    }
                }
            }

            // The field shows uiState.input and sends each edit as InputChanged, so it and the
            // full-screen editor always show the same text.
            TextField(
                value = uiState.input,
                onValueChange = { viewModel.onIntent(ChatIntent.InputChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { InputHintText(uiState.mode, colors.textSecondary).Content() },
            )

            // Only sets the local flag; the overlay below is composed from it.
            IconButton(onClick = { showFullscreenInput = true }) {
                FullscreenInputButton(colors.textSecondary).invoke(currentComposer, 0)
            }

            // Disabled while isGenerating, so this button cannot send a second Generate during a
            // run.
            Button(
                onClick = { viewModel.onIntent(ChatIntent.Generate) },
                enabled = !uiState.isGenerating,
            ) {
                SendButtonContent(uiState.isGenerating).invoke(currentComposer, 0)
                Text("生成")
            }

            // The message shows while it is non-null; tapping it sends ClearMessage.
            uiState.message?.let { message ->
                Text(
                    text = message,
                    modifier = Modifier.clickable { viewModel.onIntent(ChatIntent.ClearMessage) },
                    color = colors.textSecondary,
                )
            }
        }
    }

    // Composed after the drawer, so the full-screen editor covers the rest of the screen.
    if (showFullscreenInput) {
        // The full-screen input edits the same text; 发送 generates from it.
        currentComposer.overlay {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                TextField(
                    value = uiState.input,
                    onValueChange = { viewModel.onIntent(ChatIntent.InputChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { InputHintText(uiState.mode, colors.textSecondary).Content() },
                )
                Row {
                    TextButton(onClick = { showFullscreenInput = false }) {
                        with(CancelButtonContent(colors.textSecondary)) { Content() }
                    }
                    // Hides the editor first, then sends the same Generate intent as the main
                    // button.
                    TextButton(
                        onClick = {
                            showFullscreenInput = false
                            viewModel.onIntent(ChatIntent.Generate)
                        },
                    ) {
                        with(SendButtonLabel(colors.accent)) { Content() }
                    }
                }
            }
        }
    }

    // The dialog gets the one remembered dismiss lambda on every recomposition; a choice is sent
    // as LinkTopic.
    if (showTopicSelector) {
        TopicSelectorDialog(
            onSelect = { topic -> viewModel.onIntent(ChatIntent.LinkTopic(topic)) },
            onDismissed = dismissTopicSelector,
        )
    }

    // Every way out sends DismissLoginPrompt; only the confirm button then calls onLoginRequest,
    // after the dismissal.
    if (uiState.needsLoginPrompt) {
        AlertDialog(
            onDismissRequest = { viewModel.onIntent(ChatIntent.DismissLoginPrompt) },
            title = { CustomRouteLambdas.generateAnswerText.o(currentComposer, 0) },
            text = { CustomRouteLambdas.loginBenefitText.o(currentComposer, 0) },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.onIntent(ChatIntent.DismissLoginPrompt)
                        onLoginRequest()
                    },
                ) { CustomRouteLambdas.loginButton.h(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.onIntent(ChatIntent.DismissLoginPrompt) }) {
                    // Browsing first only dismisses the prompt, without asking for a login.
                    CustomRouteLambdas.browseFirstButton.h(this, currentComposer, 0)
                }
            },
        )
    }

    // Shows while privilegeBlockMessage is non-null; its only button and an outside tap both send
    // DismissPrivilegeBlock.
    uiState.privilegeBlockMessage?.let { blockMessage ->
        AlertDialog(
            onDismissRequest = { viewModel.onIntent(ChatIntent.DismissPrivilegeBlock) },
            title = { CustomRouteLambdas.promptTitle.o(currentComposer, 0) },
            text = { Text(blockMessage) },
            confirmButton = {
                TextButton(onClick = { viewModel.onIntent(ChatIntent.DismissPrivilegeBlock) }) {
                    CustomRouteLambdas.gotItButton.h(this, currentComposer, 0)
                }
            },
        )
    }
}

/**
 * A clickable label: primary colour when selected, secondary otherwise.
 */
@Composable
private fun ModeTab(label: String, selected: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.talkaaColors()
    Text(
        text = label,
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        color = if (selected) colors.textPrimary else colors.textSecondary,
    )
}

@Composable
private fun AiIntroText(text: String) {
    Text(text = text, color = MaterialTheme.talkaaColors().textSecondary)
}
