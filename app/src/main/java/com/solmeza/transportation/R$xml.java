/*
 * XML resource IDs for use with Resources.getXml; all four share the 0x7f14 prefix.
 */
package com.solmeza.transportation;

public final class R$xml {
    public static final int apk_install = 0x7f140000;
    public static final int backup_rules = 0x7f140001;
    public static final int data_extraction_rules = 0x7f140002;
    public static final int network_security_config = 0x7f140003;

    private R$xml() {
    }
}
