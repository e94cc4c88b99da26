package com.amap.api.trace;

/**
 * Stand-in for AMap's track overlay (com.amap.api:3dmap). The app only ever removes one (it never
 * draws one), so removing is all it does: there is nothing on the map to take away.
 */
public class TraceOverlay {
    public void remove() {
    }
}
