// Stand-in backend: text to speech (a tone per letter, served back as a WAV file), the voice list and
// a word-by-word translation from the seed glossary.
package server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.PI
import kotlin.math.sin

fun mediaRoutes(server: StandInServer) {
    val voices = server.seed.getValue("voices").jsonArray
    val glossary = server.seed.getValue("glossary").jsonObject.mapValues { it.value.jsonPrimitive.content }
    val audio = ConcurrentHashMap<String, ByteArray>()

    server.route("GET", "api/tts/voices") { ok(voices) }

    server.route("POST", "api/tts/generate") { call ->
        val text = call.required("text").trim()
        val voiceId = call.string("voice") ?: "Donna"
        val voice = voices.map { it.jsonObject }.firstOrNull { it.str("voiceId") == voiceId }
            ?: return@route fail(400, "音色不存在：$voiceId")
        val scope = call.string("scope") ?: "temp"
        val id = sha256("$voiceId|$text").take(16)
        audio.computeIfAbsent(id) { speech(text, female = voice.str("gender") == "female") }
        // A path relative to the server, as the app resolves it against its base URL.
        ok(buildJsonObject {
            put("audioUrl", "/api/tts/audio/$id.wav")
            put("cacheKey", "$scope:$id")
        })
    }

    server.route("GET", "api/tts/audio/{file}", auth = false) { call ->
        val bytes = audio[call.path.getValue("file").removeSuffix(".wav")] ?: return@route fail(404, "音频不存在")
        Reply(200, JsonObject(emptyMap()), "audio/wav", raw = bytes)
    }

    server.route("POST", "custom/translate") { call ->
        val text = call.required("text")
        ok(buildJsonObject { put("translation", translate(text, glossary)) })
    }
}

/** Each word from the glossary, trying it without a plural s too; an unknown word stays, in brackets. */
fun translate(text: String, glossary: Map<String, String>): String =
    Regex("[A-Za-z']+|[^A-Za-z'\\s]").findAll(text).joinToString("") { match ->
        val token = match.value
        val word = token.lowercase()
        if (token[0].isLetter() || token[0] == '\'') glossary[word] ?: glossary[word.removeSuffix("s")] ?: "[$token]"
        else PUNCTUATION[token] ?: token
    }

private val PUNCTUATION = mapOf("," to "，", "." to "。", "?" to "？", "!" to "！", ";" to "；", ":" to "：")

/** 16 kHz mono 16-bit PCM: 80 ms per letter at a pitch set by the letter and the voice, silence between words. */
fun speech(text: String, female: Boolean): ByteArray {
    val rate = 16_000
    val perLetter = rate * 80 / 1000
    val base = if (female) 220.0 else 130.0
    val pcm = ByteArrayOutputStream()
    for (ch in text.take(300)) {
        val frequency = if (ch.isLetterOrDigit()) base + (ch.lowercaseChar().code % 12) * 18.0 else 0.0
        for (i in 0 until perLetter) {
            val sample = (sin(2 * PI * frequency * i / rate) * 8000).toInt()
            pcm.write(sample and 0xff)
            pcm.write((sample shr 8) and 0xff)
        }
    }
    return wav(pcm.toByteArray(), rate)
}

fun wav(pcm: ByteArray, rate: Int): ByteArray =
    ByteBuffer.allocate(44 + pcm.size).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + pcm.size); put("WAVE".toByteArray())
        put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(rate); putInt(rate * 2); putShort(2); putShort(16)
        put("data".toByteArray()); putInt(pcm.size); put(pcm)
    }.array()

private fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
