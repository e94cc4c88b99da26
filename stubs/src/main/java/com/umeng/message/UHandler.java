// Stand-in for com.umeng.message.UHandler of the Umeng push SDK (the push service needs a
// device): what the push agent hands a received message or a notification click to.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UHandler {
    void handleMessage(Context context, UMessage message);
}
