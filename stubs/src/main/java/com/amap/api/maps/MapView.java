package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's map view (com.amap.api:3dmap): a plain view that holds the map's state
 * (see {@link AMap}) and keeps the camera across a saved instance state, as the lifecycle calls
 * the app forwards to it.
 */
public class MapView extends FrameLayout {
    private static final String KEY = "com.amap.api.maps.MapView.camera";
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY);
        if (camera != null && camera.length == 3) {
            map.restoreCamera(new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = map.getCameraPosition();
        outState.putDoubleArray(KEY, new double[] {p.target.latitude, p.target.longitude, p.zoom});
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
