/*
 * Two plural resource IDs, read through Resources.getQuantityString, which picks the wording form
 * that matches a count.
 */
package com.solmeza.transportation;

public final class R$plurals {
    public static final int format_person_count_plural = 0x7f0f0000;
    public static final int format_vehicle_count_plural = 0x7f0f0001;

    private R$plurals() {
    }
}
