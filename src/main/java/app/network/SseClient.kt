/*
 * Streams server-sent events over OkHttp as a cold Flow. Each collection builds one request inside
 * a callbackFlow and enqueues it, parses the event-stream body line by line into SseEvent values,
 * and closes the channel with an SseException on an HTTP or transport error. When the collector
 * goes away, the call is cancelled. GET streams are retried up to twice with a growing delay when
 * the error is retryable, while other methods surface their first error. Requests use a copy of
 * the injected client built on first use.
 */
package app.network

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.retryWhen
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSource
import java.io.IOException
import java.util.concurrent.TimeUnit

class SseClient(
    private val okHttpClient: OkHttpClient,
    private val tokenProvider: AuthTokenStore,
) {
    /**
     * A read timeout of zero means no limit in OkHttp, so an idle stream is not cut off. The copy
     * keeps the injected client's other settings.
     */
    private val lazyClient = lazy {
        // Stream requests get no read timeout.
        okHttpClient.newBuilder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }
    private val client: OkHttpClient
        get() = lazyClient.value

    class SseException(
        val statusCode: Int?,
        cause: Throwable?,
    ) : IOException(
        statusCode?.let { "SSE connection failed with HTTP $it" } ?: "SSE connection failed",
        cause,
    ) {
        // A null status means a transport failure, and 408, 429 and any 5xx count as transient.
        // Other codes, such as 401 or 404, end the flow.
        val isRetryable: Boolean =
            statusCode == null || statusCode == 408 || statusCode == 429 || statusCode >= 500
    }

    fun request(
        url: String,
        method: String = "GET",
        body: String? = null,
    ): Flow<SseEvent> {
        val normalizedMethod = method.uppercase()
        val source = streamRequest(url, normalizedMethod, body)
        return if (normalizedMethod == "GET") {
            // attempt starts at 0, so two retries happen and the third failure propagates. An
            // error that is not an SseException is never retried, such as the raw IOException from
            // a broken body read.
            source.retryWhen { cause, attempt ->
                val shouldRetry = attempt < 2 && cause is SseException && cause.isRetryable
                if (shouldRetry) {
                    delay((attempt + 1) * 1000L) // 1s, 2s
                }
                shouldRetry
            }
        } else {
            source
        }
    }

    fun requestPath(path: String): Flow<SseEvent> {
        // Joins with exactly one slash, so base "api/" and path "/events" give "api/events".
        val url = BASE_URL.trimEnd('/') + "/" + path.trimStart('/')
        return request(url)
    }

    private fun streamRequest(
        url: String,
        method: String,
        body: String?,
    ): Flow<SseEvent> = callbackFlow {
        val requestBuilder = Request.Builder()
            .url(url)
            .header("Accept", "text/event-stream")

        if (method == "POST") {
            // A null body is sent as an empty string with a JSON media type.
            requestBuilder.post((body ?: "").toRequestBody("application/json".toMediaType()))
        }

        // The token is read again on every collection, including each retry.
        tokenProvider.getToken()?.let { token ->
            requestBuilder.header("Authorization", "Bearer $token")
        }

        val call = client.newCall(requestBuilder.build())
        // The callbacks run on OkHttp's threads and close the channel, which releases awaitClose
        // below.
        call.enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancel issued from awaitClose also lands here and is not turned into an
                    // SseException.
                    if (call.isCanceled()) {
                        close()
                    } else {
                        close(SseException(statusCode = null, cause = e))
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response on every exit path, including the early returns.
                    response.use { resp ->
                        if (!resp.isSuccessful) {
                            close(SseException(statusCode = resp.code, cause = null))
                            return
                        }
                        val source = resp.body?.source() ?: run {
                            close(
                                SseException(
                                    statusCode = resp.code,
                                    cause = IOException("SSE 响应体为空"),
                                ),
                            )
                            return
                        }
                        try {
                            // trySendBlocking blocks this OkHttp thread while the channel buffer
                            // is full, so reading slows to match the collector.
                            readEvents(source) { event -> trySendBlocking(event) }
                            // Stream ended normally — close the flow.
                            close()
                        } catch (e: IOException) {
                            // Cancelling the call aborts the read with an IOException, and that
                            // case closes the flow normally. Any other read error closes the flow
                            // with the IOException as it is.
                            if (call.isCanceled()) {
                                close()
                            } else {
                                close(e)
                            }
                        }
                    }
                }
            },
        )

        // Suspends until a callback closes the channel or the collector cancels, and in both cases
        // the call is cancelled.
        awaitClose { call.cancel() }
    }

    /**
     * Fields accumulate until a blank line dispatches one event, then all fields reset. For
     * example, the lines "event: tick", "data: a", "data: b" and "" emit SseEvent(null, "tick", "
     * a\n b"). event and id are trimmed, but data keeps the space after the colon.
     */
    private fun readEvents(source: BufferedSource, emit: (SseEvent) -> Unit) {
        var eventId: String? = null
        var eventName: String? = null
        val dataBuilder = StringBuilder()
        var hasData = false

        while (true) {
            val line = source.readUtf8Line() ?: break

            when {
                line.isEmpty() -> {
                    // A block with neither data nor event, such as only an id, emits nothing but
                    // still clears the id.
                    if (hasData || eventName != null) {
                        emit(
                            SseEvent(
                                eventId,
                                eventName ?: "message",
                                dataBuilder.toString(),
                            ),
                        )
                    }
                    eventId = null
                    eventName = null
                    dataBuilder.setLength(0)
                    hasData = false
                }
                // Comment lines are ignored and do not end the current event.
                line.startsWith(":") -> Unit
                else -> {
                    val separator = line.indexOf(':')
                    // A line without a colon is a field name with an empty value, so a bare "data"
                    // appends an empty line. Unknown fields such as "retry" are ignored.
                    val field = if (separator < 0) line else line.substring(0, separator)
                    val value =
                        if (separator < 0) ""
                        else line.substring(separator + 1)

                    when (field) {
                        "event" -> eventName = value.trim()
                        "id" -> eventId = value.trim()
                        "data" -> {
                            // The newline goes between data lines and never after the last one.
                            if (hasData) {
                                dataBuilder.append('\n')
                            }
                            dataBuilder.append(value)
                            hasData = true
                        }
                    }
                }
            }
        }

        // Flushes an event still pending when the stream ends without a final blank line.
        if (hasData || eventName != null) {
            emit(
                SseEvent(
                    eventId,
                    eventName ?: "message",
                    dataBuilder.toString(),
                ),
            )
        }
    }

    private companion object {
        /**
         * A getter, so ApiEndpoint.baseUrl is read on every requestPath call.
         */
        val BASE_URL get() = ApiEndpoint.baseUrl
    }
}
