/*
 * Runs ChatRepository against the test backend through a whole custom-answer conversation:
 * generate, follow up in the same chat, read the history and messages, then delete. runBlocking
 * drives the suspend calls on the test thread.
 */
package app.chat

import app.dictionary.ChatInput
import app.network.SseClient
import com.solvanix.android.core.model.TopicContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend
import translate.LocalTranslator
import translate.TranslationRepository

@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private val backend = Backend()
    private val repository = ChatRepository(
        backend.api,
        SseClient(backend.okHttp, backend.tokens),
        backend.json.json,
        TranslationRepository(backend.api, LocalTranslator()),
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun aCustomAnswerIsGeneratedAndAppearsInTheChatHistory() = runBlocking {
        backend.login()
        val topic = TopicContext("q202", titleEn = "Describe a park you enjoy visiting", titleCn = "描述一个你喜欢的公园")
        // A null chat id starts a new chat, and the answer is expected to open with the topic
        // marker followed by the English title.
        val first = repository.generateAnswer("我周末常去公园跑步", null, ChatMode.TOPIC, topic, ChatInput.DAILY, null, null).getOrThrow()
        assertTrue(first.answer.startsWith("===TOPIC===\nDescribe a park you enjoy visiting"))

        // Passing the first chat id, the original input and the previous answer continues that
        // chat rather than creating a new one.
        val followUp = repository.generateAnswer("再口语化一点", first.chatId, ChatMode.TOPIC, topic, null, "我周末常去公园跑步", first.answer).getOrThrow()
        assertEquals(first.chatId, followUp.chatId)

        val history = repository.getChatHistory().getOrThrow()
        // History holds one chat whose overview is the first user input; two exchanges give four
        // messages alternating user and assistant.
        assertEquals(listOf(first.chatId), history.chats.map { it.chatId })
        assertEquals("我周末常去公园跑步", history.chats.single().overview)
        val messages = repository.getChatMessage(first.chatId).getOrThrow()
        assertEquals(listOf("user", "assistant", "user", "assistant"), messages.messages.map { it.senderType })
        assertEquals("q202", messages.topicInfo?.toTopicContext()?.questionId)

        repository.deleteConversation(first.chatId).getOrThrow()
        // Deleting the only chat leaves a history total of zero.
        assertEquals(0, repository.getChatHistory().getOrThrow().total)
    }
}
