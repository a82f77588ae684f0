package testing

import app.auth2.AuthRepository
import app.auth2.TextStore
import app.consent.TokenManager
import app.monitor.SolvanixMonitor
import app.network.ApiEndpoint
import app.network.AppInfoFactory
import app.network.AuthApiFactory
import app.network.AuthInterceptor
import app.network.ChatApi
import app.network.FriendlyErrorInterceptor
import app.network.JsonFactory
import app.network.OkHttpClientFactory
import app.network.RetrofitFactory
import app.network.TokenAuthenticator
import com.solvanix.android.core.model.AuthResponse
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import java.io.Closeable

/**
 * The stand-in server on loopback, with the app's network graph built the way DaggerAppComponent
 * builds it (cases 8 to 16). App tests start the server before the application and hand it in.
 */
class Backend(startedServer: StandInServer? = null) : Closeable {
    val server = startedServer ?: StandInServer()

    /** A server started before the application (which builds its network graph on creation) is used as it is. */
    val baseUrl: String = (startedServer?.baseUrl ?: server.start()).also { System.setProperty(ApiEndpoint.PROPERTY, it) }
    val context = RuntimeEnvironment.getApplication()
    val monitor = SolvanixMonitor()
    val tokens = TokenManager(context)
    val appInfo = AppInfoFactory.provideAppInfo(context)
    private var client: OkHttpClient? = null
    val authenticator = TokenAuthenticator(tokens, de.c_2 { client!! }, monitor, appInfo)
    val okHttp = OkHttpClientFactory.provideOkHttpClient(
        FriendlyErrorInterceptor(), AuthInterceptor(tokens, appInfo), authenticator, monitor,
    ).also { client = it }
    val json = JsonFactory.provideContentValueDecoder()
    val retrofit = RetrofitFactory.provideRetrofit(json, okHttp)
    val api: ChatApi = AuthApiFactory.provideAuthService(retrofit)
    val authRepository = AuthRepository(api, tokens, monitor, TextStore().apply { text = "universal" })

    /** Logs in by phone the way a user does: request a code, read the SMS, submit it. */
    fun login(phone: String = "13800138000", deviceId: String = "device-1"): AuthResponse = runBlocking {
        authRepository.sendSmsCode(phone).getOrThrow()
        authRepository.phoneLogin(phone, server.auth.lastSmsCode(phone)!!, deviceId, "Pixel").getOrThrow()
    }

    override fun close() {
        server.stop()
        System.clearProperty(ApiEndpoint.PROPERTY)
    }
}
