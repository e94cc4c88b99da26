package com.amap.api.maps;

/** Stand-in for AMap's map controls settings (com.amap.api:3dmap). */
public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
}
