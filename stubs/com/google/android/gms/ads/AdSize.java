package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner sizes (no ad service is here).
 */
public final class AdSize {
    /**
     * Holds no width or height here, unlike the SDK's AdSize.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
