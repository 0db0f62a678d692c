package com.zenreria.zdzq.ad;

/**
 * The ad switch. Off, as no ad SDK ships with this app.
 */
public class AdConfig {
    public static boolean adEnabled = false;

    public static boolean isAdEnabled() {
        return adEnabled;
    }
}
