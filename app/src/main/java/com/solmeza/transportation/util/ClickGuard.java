/*
 * Debounces clicks by allowing one only when more than 1000 ms have passed since the previous
 * call.
 */
package com.solmeza.transportation.util;

public class ClickGuard {

    public static long lastClickTime = 0;

    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        boolean allow = now - lastClickTime > 1000;
        // Updated on refused calls too, so taps every 700 ms are all refused after the first.
        lastClickTime = now;
        return allow;
    }
}
