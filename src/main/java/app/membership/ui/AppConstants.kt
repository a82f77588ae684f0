package app.membership.ui

/**
 * The app's registrations with the payment channels. The real IDs are not in the tree; these name
 * the registrations the stand-in SDKs accept. A blank ID stops that channel before its SDK.
 */
object AppConstants {
    const val WECHAT_APP_ID = "wx-solvanix-stand-in"
    const val ALIPAY_APP_ID = "alipay-solvanix-stand-in"
}
