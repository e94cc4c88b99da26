// Stand-in for WXAPIFactory of the WeChat OpenSDK (com.tencent.mm.opensdk) and for the WeChat app
// with its sign-in service, which can't be had here (the served SDK also fails JVM verification
// under Robolectric). The IWXAPI made here acts as the WeChat app on this device would, set by
// system properties that a run or test sets:
//   tms.wechat.installed  "false" = WeChat is not installed (else it is);
//   tms.wechat.code       the auth code of the WeChat user signed in on this device (the backend
//                         stand-in maps wxcode-001/002/003 to its WeChat users); unset = nobody is
//                         signed in, so the user can only back out (a cancel);
//   tms.wechat.cancel     "true" = the user cancels the sign-in.
// sendReq(SendAuth.Req) answers by starting the app's <applicationId>.wxapi.WXEntryActivity with
// the response in the intent's extras; handleIntent reads them back and gives it to onResp.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "stand_in_wechat_err_code";
    private static final String EXTRA_CODE = "stand_in_wechat_auth_code";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return !"false".equals(System.getProperty("tms.wechat.installed"));
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) return false;
                String code = System.getProperty("tms.wechat.code", "");
                boolean cancel = code.isEmpty() || Boolean.getBoolean("tms.wechat.cancel");
                String pkg = context.getPackageName();
                Intent answer = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_ERR_CODE, cancel ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK);
                if (!cancel) answer.putExtra(EXTRA_CODE, code);
                // The WeChat app answers through the system, into the app's running process.
                android.app.ActivityThread.currentApplication().startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
