/*
 * One raw resource ID, opened as a stream with Resources.openRawResource.
 */
package com.solmeza.transportation;

public final class R$raw {
    public static final int stowage_alert_voice = 0x7f100002;

    private R$raw() {
    }
}
