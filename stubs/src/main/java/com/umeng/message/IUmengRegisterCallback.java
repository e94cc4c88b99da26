// Stand-in for com.umeng.message.IUmengRegisterCallback of the Umeng push SDK (the push service
// needs a device): the result of PushAgent.register.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
