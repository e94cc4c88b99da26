package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for a marker on AMap's map (com.amap.api:3dmap). */
public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() { return options.getPosition(); }
    public MarkerOptions getOptions() { return options; }

    public void remove() {
        owner.remove(this);
    }
}
