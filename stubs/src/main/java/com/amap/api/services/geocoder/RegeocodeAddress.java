package com.amap.api.services.geocoder;

/** Stand-in for AMap's reverse-geocode answer (com.amap.api:search): the formatted address. */
public final class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
