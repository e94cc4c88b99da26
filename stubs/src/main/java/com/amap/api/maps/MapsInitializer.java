package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for AMap's map SDK set-up (com.amap.api:3dmap): the privacy-terms calls, recorded. The
 * stand-in map has no servers to keep from, so nothing else depends on them.
 */
public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
