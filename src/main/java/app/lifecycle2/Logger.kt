package app.lifecycle2

/**
 * 轻量日志接口。
 */
interface Logger {
    /** 日志等级。 */
    val level: Int
    /** 记录日志。 */
    fun log(tag: String, level: Int, message: String, throwable: Throwable?)
}
