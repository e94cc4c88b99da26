package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** Stand-in for AMap's camera move (com.amap.api:3dmap): a centre and zoom, or bounds to fit. */
public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this move on a map view of the given size in pixels. */
    CameraPosition apply(int widthPx, int heightPx) {
        if (bounds == null) {
            return new CameraPosition(target, zoom);
        }
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        // Web Mercator: the world is 256 px wide at zoom 0 and doubles with each level.
        double worldX = (ne.longitude - sw.longitude) / 360.0;
        double worldY = Math.abs(mercatorY(ne.latitude) - mercatorY(sw.latitude));
        double w = Math.max(1, (widthPx > 0 ? widthPx : 256) - 2 * padding);
        double h = Math.max(1, (heightPx > 0 ? heightPx : 256) - 2 * padding);
        double zx = worldX > 0 ? log2(w / (256 * worldX)) : MAX_ZOOM;
        double zy = worldY > 0 ? log2(h / (256 * worldY)) : MAX_ZOOM;
        float fit = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zx, zy)));
        return new CameraPosition(centre, fit);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
