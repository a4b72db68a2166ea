package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's full-screen ad (no ad service is here): a loaded ad is blank, and
 * show() reports it opened and then closed.
 */
public class InterstitialAd implements AdRequest.Ad {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return adListener;
    }

    @Override
    public void onLoadAnswered(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * An unset unit id fails through the listener here, unlike the SDK, which throws on loadAd.
     */
    public void loadAd(AdRequest request) {
        AdRequest.load(adUnitId, this);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdOpened();
                    adListener.onAdClosed();
                }
            }
        });
    }
}
