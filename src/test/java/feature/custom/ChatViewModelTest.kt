/*
 * Drives ChatViewModel through intents to check the order in which Generate is refused. It is
 * refused first for a missing login, then for a missing linked topic, then for a used-up free
 * quota. Intents go in through onIntent and results are read from uiStateFlow. Network results
 * resume on the Robolectric main looper, so settle pumps that looper until a condition holds. The
 * view model is built once per test instance from real repositories wired to the backend's API,
 * SSE client, token store and context.
 */
package feature.custom

import android.os.Looper
import app.chat.ChatRepository
import app.consent.PageFlagStore
import app.consent.VoiceStore
import app.dictionary2.DictOverrideStore
import app.dictionary2.DictionaryLookup
import app.media.TtsPlayer
import app.network.SseClient
import app.privilege.PrivilegeRepository
import app.tts.TtsRepository
import com.solvanix.android.core.model.TopicContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import translate.LocalTranslator
import translate.TranslationRepository

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val backend = Backend()
    private val viewModel = ChatViewModel(
        ChatRepository(
            backend.api,
            SseClient(backend.okHttp, backend.tokens),
            backend.json.json,
            TranslationRepository(backend.api, LocalTranslator()),
        ),
        PrivilegeRepository(backend.api),
        backend.tokens,
        TtsRepository(backend.api),
        TtsPlayer(backend.context, backend.monitor),
        VoiceStore(backend.context),
        DictionaryLookup(backend.context, backend.api, DictOverrideStore(backend.context, backend.api)),
        PageFlagStore(backend.context),
    )
    /**
     * This getter reads the flow on each access, so every assertion sees the latest state.
     */
    private val state get() = viewModel.uiStateFlow.value

    @After
    fun tearDown() = backend.close()

    /** Runs the main looper until [done] holds; the view model's network calls resume there. */
    private fun settle(done: () -> Boolean) {
        // The wait lasts five seconds, checked every ten milliseconds. On timeout, check throws
        // with the state of that moment in its message.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out in state $state" }
            // idle runs only the tasks already queued on the paused main looper, and the sleep
            // gives background calls time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun generate(text: String) {
        // InputChanged goes first because Generate works on the text already held in state.
        viewModel.onIntent(ChatIntent.InputChanged(text))
        viewModel.onIntent(ChatIntent.Generate)
    }

    @Test
    fun aCustomAnswerAsksForLogInThenTopicThenQuota() {
        generate("我周末常去公园跑步")
        // With no session, the prompt is set straight away, without any looper pumping.
        assertTrue(state.needsLoginPrompt)

        val user = backend.login()
        // Logging in changes the shared token store, but the prompt clears only after the main
        // looper runs.
        settle { !state.needsLoginPrompt }
        generate("我周末常去公园跑步")
        assertEquals("请先选择一个雅思真题", state.message)

        // The test expects three recorded CUSTOM_ANSWER uses for this user to block the next
        // generation on the server side.
        repeat(3) { backend.server.privileges.record(user.userId, "CUSTOM_ANSWER") }
        viewModel.onIntent(ChatIntent.LinkTopic(TopicContext("q202", titleEn = "Describe a park you enjoy visiting")))
        generate("我周末常去公园跑步")
        settle { state.privilegeBlockMessage != null }
        assertEquals("今日免费次数已用完，开通会员可无限使用", state.privilegeBlockMessage)
        // A blocked request adds no messages and creates no chat.
        assertTrue(state.messages.isEmpty())
        assertNull(state.chatId)
    }
}
