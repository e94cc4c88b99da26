package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's default handler (com.github.lzyzsd): takes a call no handler is
 * registered for and answers it with an empty reply, so the page's callback still runs.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
