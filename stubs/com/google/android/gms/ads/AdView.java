package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view (no ad service is here): a blank view that a load fills
 * with nothing.
 */
public class AdView extends View implements AdRequest.Ad {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Size is ignored here; the SDK's AdView throws on loadAd without size and unit id.
     */
    public void setAdSize(AdSize adSize) {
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
    }

    public void loadAd(AdRequest request) {
        AdRequest.load(adUnitId, this);
    }
}
