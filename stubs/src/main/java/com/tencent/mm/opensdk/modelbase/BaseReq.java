// Stand-in for BaseReq of the WeChat OpenSDK (com.tencent.mm.opensdk): the type of a request the
// app sends to the WeChat app. The SDK itself can't run here (see WXAPIFactory).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
