/*
 * As a fun interface, Callback can be written as a lambda, and DEFAULT shares one
 * DefaultCallback.Factory for building callbacks from an expiration and a ttl.
 */
package callback

import view.ViewTimestamp

/**
 * 通用回调接口。
 */
fun interface Callback {
    fun run()

    /**
     * 创建[Callback]的工厂。
     */
    interface CallbackFactory {
        fun create(expired: CallbackExpiration, ttl: ViewTimestamp): Callback

        companion object {

            /**
             * 默认的工厂实例。
             */
            @JvmField
            val DEFAULT: CallbackFactory = DefaultCallback.Factory()
        }
    }
}
