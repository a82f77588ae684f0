// Stand-in for the WeChat OpenSDK entry point. WeChat Pay is not available here: a pay request is
// answered at once as cancelled by the user, never paid. The answer comes back the way WeChat
// returns one, by starting the app's <package>.wxapi.WXPayEntryActivity, whose handleIntent call
// hands it on as a PayResp. Other requests (such as sign-in) are not available and fail to send.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    static final String EXTRA_PAY_ERR_CODE = "stand_in_pay_err_code";
    static final String EXTRA_PAY_ERR_STR = "stand_in_pay_err_str";
    static final String EXTRA_PAY_PREPAY_ID = "stand_in_pay_prepay_id";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext());
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            String packageName = context.getPackageName();
            Intent answer = new Intent()
                    .setComponent(new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_PAY_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL)
                    .putExtra(EXTRA_PAY_ERR_STR, "支付不可用")
                    .putExtra(EXTRA_PAY_PREPAY_ID, ((PayReq) req).prepayId);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_PAY_ERR_CODE)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_PAY_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_PAY_ERR_STR);
            resp.prepayId = intent.getStringExtra(EXTRA_PAY_PREPAY_ID);
            handler.onResp(resp);
            return true;
        }
    }
}
