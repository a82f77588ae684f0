package com.solvanix.android.wxapi

import android.app.Activity
import android.os.Bundle
import app.auth2.WeChatAuthCallbacks
import app.membership.ui.AppConstants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat returns here (`<package>.wxapi.WXPayEntryActivity`) after a payment; the result goes on to
 * [WeChatAuthCallbacks.onPayResponse], where the waiting payment picks it up.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, AppConstants.WECHAT_APP_ID, true).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) = Unit

    override fun onResp(resp: BaseResp) {
        WeChatAuthCallbacks.INSTANCE.onPayResponse(resp)
    }
}
