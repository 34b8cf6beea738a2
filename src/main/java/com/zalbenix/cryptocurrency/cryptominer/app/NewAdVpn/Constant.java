package com.zalbenix.cryptocurrency.cryptominer.app.NewAdVpn;

/**
 * Preference keys shared by the VPN screens.
 */
public class Constant {
    public static final String isVpnAuto = "isVpnAuto";
}
