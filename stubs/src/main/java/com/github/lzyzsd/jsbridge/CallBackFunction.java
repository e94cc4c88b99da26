package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge's reply to the page (com.github.lzyzsd, not served by any registry here). */
public interface CallBackFunction {
    void onCallBack(String data);
}
