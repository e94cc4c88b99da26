// Stand-in for SendAuth of the WeChat OpenSDK (com.tencent.mm.opensdk): the sign-in (auth)
// request the app sends and the response carrying the auth code. Only the members the app uses.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
        public boolean nonAutomatic;
    }

    public static class Resp extends BaseResp {
        public String code;
    }
}
