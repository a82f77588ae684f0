/*
 * Closed set of WeChat attempt outcomes: app not installed, unsupported, or cancelled.
 */
package app.auth2

internal sealed interface WechatResult {
    data object WechatNotInstalled : WechatResult
    data object Unsupported : WechatResult
    data object Cancelled : WechatResult
}
