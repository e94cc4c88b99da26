// Stand-in for BaseResp of the WeChat OpenSDK (com.tencent.mm.opensdk): the WeChat app's answer to
// a request, with its error code. Only the members the app reads.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
}
