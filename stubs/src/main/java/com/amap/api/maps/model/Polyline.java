package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a line on AMap's map (com.amap.api:3dmap). */
public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(options.getPoints()); }
    public PolylineOptions getOptions() { return options; }

    public void remove() {
        owner.remove(this);
    }
}
