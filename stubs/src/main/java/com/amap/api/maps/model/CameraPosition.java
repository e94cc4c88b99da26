package com.amap.api.maps.model;

/** Stand-in for AMap's camera state (com.amap.api:3dmap): the centre and zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
