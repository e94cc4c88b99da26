package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Stand-in for AMap's marker image factory (com.amap.api:3dmap). */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** Null for a missing bitmap, so the marker keeps the default icon. */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
