package app.lifecycle2

import view.size.Size

/**
 * 策略门控。
 */
interface PolicyGate {
    /** 功能是否启用。 */
    val isEnabled: Boolean

    /** 给定尺寸是否满足条件。 */
    fun isEligible(size: Size): Boolean
}
