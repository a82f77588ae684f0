package app.network

import app.errors.UserMessageError
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns transport failures into errors with a message the screens can show. A cancelled call
 * fails as it was.
 */
class FriendlyErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            if (chain.call().isCanceled()) throw e
            throw when (e) {
                is SocketTimeoutException -> NetworkError("网络连接超时，请稍后重试", e)
                is UnknownHostException, is ConnectException -> NetworkError("网络连接失败，请检查网络设置", e)
                else -> e
            }
        }

    class NetworkError(override val userMessage: String, cause: IOException) :
        IOException(userMessage, cause), UserMessageError
}
