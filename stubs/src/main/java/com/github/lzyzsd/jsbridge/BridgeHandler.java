package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge's native handler (com.github.lzyzsd): a page's call and the reply function. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
