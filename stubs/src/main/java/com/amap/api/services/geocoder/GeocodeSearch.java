package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's geocoder (com.amap.api:search), which asks AMap's servers. It answers a
 * reverse-geocode query from the places a run or a test registered with {@link #addPlace}: the
 * nearest one within the query's radius, or an empty address when none is that close. The answer
 * comes later on the main thread, as the SDK's does.
 */
public final class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    /** The SDK's success code. */
    static final int CODE_SUCCESS = 1000;

    private static final List<double[]> placePoints = new ArrayList<>();
    private static final List<String> placeAddresses = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public static void addPlace(double latitude, double longitude, String formatAddress) {
        synchronized (placePoints) {
            placePoints.add(new double[] {latitude, longitude});
            placeAddresses.add(formatAddress);
        }
    }

    public static void clearPlaces() {
        synchronized (placePoints) {
            placePoints.clear();
            placeAddresses.clear();
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final String address = nearest(query);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(address)), CODE_SUCCESS);
                }
            }
        });
    }

    private static String nearest(RegeocodeQuery query) {
        String best = "";
        float bestDistance = Float.MAX_VALUE;
        float[] result = new float[1];
        synchronized (placePoints) {
            for (int i = 0; i < placePoints.size(); i++) {
                double[] p = placePoints.get(i);
                Location.distanceBetween(query.point.getLatitude(), query.point.getLongitude(), p[0], p[1], result);
                if (result[0] <= query.radius && result[0] < bestDistance) {
                    bestDistance = result[0];
                    best = placeAddresses.get(i);
                }
            }
        }
        return best;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
