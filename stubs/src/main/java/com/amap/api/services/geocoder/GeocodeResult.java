package com.amap.api.services.geocoder;

/** Stand-in for AMap's forward-geocode result (com.amap.api:search); the app asks for none. */
public final class GeocodeResult {
    private GeocodeResult() {
    }
}
