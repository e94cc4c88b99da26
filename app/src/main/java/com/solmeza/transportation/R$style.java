/*
 * Style and theme resource IDs for setTheme, dialog constructors or window animations; the values
 * are not contiguous, so never derive one from another.
 */
package com.solmeza.transportation;

public final class R$style {
    public static final int BottomDialog_Animation = 0x7f12011a;
    public static final int CameraTheme = 0x7f12011d;
    public static final int CustomDialog = 0x7f120121;
    public static final int InputDialog = 0x7f120130;
    public static final int LeftDialog_Animation = 0x7f120131;
    public static final int SplashTheme = 0x7f1201c7;
    public static final int Theme_TMSIntelligentTransportation = 0x7f1202a6;

    private R$style() {
    }
}
