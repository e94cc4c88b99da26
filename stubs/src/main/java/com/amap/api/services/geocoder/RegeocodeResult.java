package com.amap.api.services.geocoder;

/** Stand-in for AMap's reverse-geocode result (com.amap.api:search). */
public final class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() { return query; }
    public RegeocodeAddress getRegeocodeAddress() { return address; }

    @Override
    public String toString() {
        return "RegeocodeResult{" + address.getFormatAddress() + "}";
    }
}
