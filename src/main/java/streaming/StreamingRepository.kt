package streaming

import app.network.ChatApi
import app.network.SseClient
import app.speaking.SpeakingApiClient
import kotlinx.serialization.json.Json

/** The speaking-practice client under the name the DI graph builds. */
class StreamingRepository(api: ChatApi, sseClient: SseClient, json: Json) : SpeakingApiClient(api, sseClient, json)
