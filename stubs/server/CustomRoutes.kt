// Stand-in backend: custom answers and their chat history. The "AI" answer is a plain stand-in that
// builds a structured answer from the request's own text and topic.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps chats and their messages in memory, per user. Generate opens a new chat after the
 * CUSTOM_ANSWER privilege check, and continue appends to a chat the caller owns; each call stores
 * the user's message and a reply. No model writes that reply: composeAnswer fills fixed marker
 * sections with the user's own text and the topic's title. The same input therefore always gives
 * the same answer.
 */
class ChatMessage(val id: Long, val senderType: String, val content: String, val createdAt: Long)

class Chat(val chatId: String, val userId: Long, val mode: String, val topic: JsonObject?, val createdAt: Long) {
    val messages = CopyOnWriteArrayList<ChatMessage>()
}

class ChatState(private val server: StandInServer) {
    private val ids = AtomicLong(1000)
    val chats = ConcurrentHashMap<String, Chat>()

    fun newChat(userId: Long, mode: String, topic: JsonObject?) =
        Chat("chat" + ids.incrementAndGet(), userId, mode, topic, server.now()).also { chats[it.chatId] = it }

    fun add(chat: Chat, senderType: String, content: String) {
        chat.messages += ChatMessage(ids.incrementAndGet(), senderType, content, server.now())
    }

    fun ofUser(userId: Long): List<Chat> =
        chats.values.filter { it.userId == userId }.sortedByDescending { it.messages.lastOrNull()?.createdAt ?: it.createdAt }
}

/** A structured answer in the markers the app parses, built from what the user wrote. */
private fun composeAnswer(message: String, mode: String, topic: JsonObject?, scene: String?, previous: String?): String {
    val idea = message.trim()
    return if (mode == "TOPIC") {
        val title = topic?.str("titleEn")?.takeIf { it.isNotBlank() } ?: topic?.str("titleCn") ?: "this topic"
        val question = topic?.str("subQuestionText") ?: title
        buildString {
            append("===TOPIC===\n").append(title).append('\n')
            append("===INTRO===\n").append("围绕「").append(question).append("」，把你的想法「").append(idea).append("」展开成完整回答。\n")
            append("===EXAMPLE===\n").append("Well, when it comes to ").append(title.lowercase())
                .append(", I'd say ").append(idea).append(". To give you an example, this is something I really care about.\n")
            append("===EXPLANATION===\n").append("先直接回应问题，再补充原因和例子").append(if (previous != null) "，并承接上一轮回答" else "").append("。\n")
            append("===ADVICE===\n").append("用自己的经历替换例子，控制在三到四句。\n")
            append("===END===")
        }
    } else {
        buildString {
            append("===SCENE===\n").append(scene ?: "daily").append("：").append(idea).append('\n')
            append("===EXPRESSIONS===\n").append("I'd like to say that ").append(idea).append(".\n")
            append("===TIPS===\n").append("语气自然，先说结论再补充细节。\n")
            append("===END===")
        }
    }
}

fun customRoutes(server: StandInServer) {
    val chats = server.chats

    server.route("GET", "custom/intro", auth = false) { ok(server.seed.getValue("aiIntro")) }

    fun answer(call: Call, chat: Chat): Reply {
        val message = call.required("message")
        val reply = composeAnswer(message, chat.mode, chat.topic, call.string("sceneType"), call.string("previousAiResponse"))
        chats.add(chat, "user", message)
        chats.add(chat, "assistant", reply)
        return ok(buildJsonObject {
            put("answer", reply)
            put("chatId", chat.chatId)
            put("isNewChat", chat.messages.size == 2)
            put("mode", chat.mode)
        })
    }

    server.route("POST", "custom/generate") { call ->
        if (!server.privileges.canUse(call.user(), "CUSTOM_ANSWER")) {
            return@route fail(403, "今日免费定制次数已用完，请开通会员")
        }
        val mode = call.string("mode") ?: "TOPIC"
        answer(call, chats.newChat(call.user(), mode, call.body["topicContext"] as? JsonObject))
    }

    server.route("POST", "custom/chat/{chatId}/continue") { call ->
        val chat = chats.chats[call.path.getValue("chatId")]?.takeIf { it.userId == call.user() } ?: return@route fail(404, "对话不存在")
        answer(call, chat)
    }

    server.route("GET", "custom/chat/history") { call ->
        val page = (call.int("page") ?: 1).coerceAtLeast(1)
        val size = (call.int("pageSize") ?: 15).coerceAtLeast(1)
        val all = chats.ofUser(call.user())
        val slice = all.drop((page - 1) * size).take(size)
        ok(buildJsonObject {
            put("chats", JsonArray(slice.map { chat ->
                buildJsonObject {
                    put("chatId", chat.chatId)
                    put("overview", chat.messages.firstOrNull { it.senderType == "user" }?.content)
                    put("messageCount", chat.messages.size)
                    put("mode", chat.mode)
                    put("questionId", chat.topic?.str("questionId"))
                    put("questionTitle", chat.topic?.str("titleCn") ?: chat.topic?.str("titleEn"))
                    put("subQuestionText", chat.topic?.str("subQuestionText"))
                    put("lastTime", time(chat.messages.lastOrNull()?.createdAt))
                    put("createTime", time(chat.createdAt))
                }
            }))
            put("total", all.size)
            put("page", page)
            put("pageSize", size)
            put("hasMore", page * size < all.size)
        })
    }

    server.route("GET", "custom/chat/{chatId}/messages") { call ->
        val chat = chats.chats[call.path.getValue("chatId")]?.takeIf { it.userId == call.user() } ?: return@route fail(404, "对话不存在")
        ok(buildJsonObject {
            put("chatId", chat.chatId)
            put("mode", chat.mode)
            put("messages", JsonArray(chat.messages.map { m ->
                buildJsonObject {
                    put("id", m.id)
                    put("senderType", m.senderType)
                    put("content", m.content)
                    put("createTime", time(m.createdAt))
                }
            }))
            chat.topic?.let { topic ->
                put("topicInfo", buildJsonObject {
                    put("questionId", topic.str("questionId"))
                    put("subQuestionId", topic.str("subQuestionId"))
                    put("questionTitle", topic.str("titleCn") ?: topic.str("titleEn"))
                    put("subQuestionText", topic.str("subQuestionText"))
                })
            }
        })
    }

    server.route("DELETE", "custom/chat/{chatId}") { call ->
        val chat = chats.chats[call.path.getValue("chatId")]?.takeIf { it.userId == call.user() } ?: return@route fail(404, "对话不存在")
        chats.chats.remove(chat.chatId)
        ok()
    }
}
