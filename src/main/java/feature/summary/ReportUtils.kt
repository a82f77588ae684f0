package feature.summary

import kotlin.math.roundToLong

/** Text and number helpers for the exported reports. */
object ReportUtils {
    /** A server time such as "2026-12-01T10:00:00" as "2026-12-01 10:00"; null gives "". */
    @JvmStatic
    fun normalize(time: String?): String = time?.trim()?.replace('T', ' ')?.take(16).orEmpty()

    /** One decimal place, half up: 6.25 gives 6.3. */
    @JvmStatic
    fun round1(value: Double): Double = (value * 10).roundToLong() / 10.0
}
