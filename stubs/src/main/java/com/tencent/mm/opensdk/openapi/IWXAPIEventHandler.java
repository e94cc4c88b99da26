// Stand-in for IWXAPIEventHandler of the WeChat OpenSDK (com.tencent.mm.opensdk): what
// IWXAPI.handleIntent hands a request or response from the WeChat app to.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
