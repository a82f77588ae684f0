// Stand-in for the WeChat OpenSDK response base class (sign-in and pay are not available here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_UNSUPPORT = -5;
    }
}
