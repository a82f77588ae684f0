package app.monitor

/**
 * Crash and event reporting. [SolvanixMonitor] is the implementation; callers also use the other
 * names below, which all lead to the four reporting calls.
 */
interface AppMonitor {
    fun setUserId(userId: String?)

    fun reportFatal(throwable: Throwable, scene: String?, attributes: Map<String, String> = emptyMap())

    fun reportNonFatal(throwable: Throwable, scene: String?, attributes: Map<String, String> = emptyMap())

    fun logEvent(name: String, attributes: Map<String, String> = emptyMap())

    fun log(userId: String?) = setUserId(userId)

    fun recordError(throwable: Throwable, scene: String?, attributes: Map<String, String> = emptyMap()) =
        reportNonFatal(throwable, scene, attributes)

    fun reportError(throwable: Throwable, scene: String?, attributes: Map<String, String>) =
        reportNonFatal(throwable, scene, attributes)

    fun trackError(throwable: Throwable, scene: String?, attributes: Map<String, String>) =
        reportNonFatal(throwable, scene, attributes)

    fun report(throwable: Throwable, message: String?, data: Map<String, String>) =
        reportNonFatal(throwable, message, data)

    fun track(name: String, attributes: Map<String, String>) = logEvent(name, attributes)

    fun trackEvent(name: String, attributes: Map<String, String>) = logEvent(name, attributes)
}
