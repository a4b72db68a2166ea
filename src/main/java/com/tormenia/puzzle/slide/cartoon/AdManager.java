/*
 * Requests and caches Google Mobile Ads interstitial and smart banner ads behind a lazily created
 * singleton whose state is all static. getInstance must run first, because it stores the Context
 * that checkAndUpdateTimestamp uses to read per-ad-type request times from SharedPreferences,
 * which limit new requests to one per 12 seconds. loadInterstitialAd fetches an interstitial,
 * isInterstitialLoaded reports whether it is ready, and showInterstitialAd displays it and reports
 * the close back to the caller. getBannerAd hands out a cached AdView until the time limit or an
 * ad event forces a new one, and buildAdRequest gives every request the same child-directed
 * settings.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

public class AdManager {
    /**
     * Public and mutable. getBannerAd reads bannerAdUnitId from here, while loadInterstitialAd
     * uses its own parameter of the same name instead of this field.
     */
    public static String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000000",
                        bannerAdUnitId = "ca-app-pub-0000000000000000/1111111111";

    private static AdManager instance;

    private static InterstitialAd interstitialAd;

    private static AdView bannerAd;
    private static Context appContext;
    /**
     * Set when an interstitial fails to load, so the next loadInterstitialAd call skips the 12
     * second limit; cleared as soon as a new load begins.
     */
    private static boolean interstitialPending = false;

    /**
     * Device ids that buildAdRequest adds to every request, so those devices receive test ads.
     */
    private static String
            testDevice1 = "00E7DC93D999DDACA2727DCFEFE68732",
            testDevice2 = "2D00243B0E37C078F1813CE2ADBA1D25",
            testDevice3 = "431AE7C6277F48771E70FA8D40D8C711",
            testDevice4 = "9DB2720DEA695CC4486E68B415FD0CC9",
            testDevice5 = "3CBBBC4B342E3D2726B2F8E4B27916E6",
            testDevice6 = "051B4D8EC9432F54EF5C6953802DAADA",
            testDevice7 = "8DE73EA038187EC9FD80FB24904A2595",
            testDevice8 = "3EC7436907C7621019B7EDEDED75C339",
            testDevice9 = "CA8BD69328AA6D5C8CCE3545E693B394",
            testDevice10 = "8449D96CB36C50330E604F2D119C2DF6"
            ;
    /**
     * Overwrites appContext on every call, so preference reads use the last Context passed; the
     * instance itself is created only on the first call.
     */
    public static AdManager getInstance(Context context){
        appContext = context;
        if(instance == null){
            instance = new AdManager();
        }
        return instance;
    }

    private AdManager(){
    }

    public void loadInterstitialAd(final Context context, final String interstitialAdUnitId){
        try{
            Log.d("InterstitialAd", "loadInterstitialAds called!");
            if(interstitialAd != null && interstitialAd.isLoaded()){
                Log.d("InterstitialAd", "InterstitialAds loaded already!");
                return;
            }
            // checkAndUpdateTimestamp runs first and stores the new time whenever it passes.
            // Example: with the last request at 0 s, a call at 5 s returns here unless a failure
            // set interstitialPending; a call at 13 s passes and stores 13 s.
            if(!checkAndUpdateTimestamp("AD_REQUEST_LAST_TIME_INTERSTITIAL", 1000 * 12) && !interstitialPending) {
                Log.d("InterstitialAd", "didn't pass Time threshold!");
                return;
            }
            Log.d("InterstitialAd", "Start Loading new interstitial Ad!");
            interstitialPending = false;
            // Each load builds a fresh InterstitialAd and drops any earlier one that had not
            // loaded.
            interstitialAd = new InterstitialAd(context);

            interstitialAd.setAdUnitId(interstitialAdUnitId);

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("InterstitialAd", "loadInterstitialAds-onAdLoaded");
                }

                @Override
                public void onAdOpened() {
                    Log.d("InterstitialAd", "loadInterstitialAds-onAdOpened");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d("InterstitialAd", "loadInterstitialAds-onAdFailedToLoad1");
                    String message = "onAdFailedToLoad: " + getErrorMessage(errorCode);
                    Log.d("InterstitialAd", message);
                    Log.d("InterstitialAd", "loadInterstitialAds-errorCode=" + errorCode);
                    // Clearing the ad makes isInterstitialLoaded false, and the pending flag lets
                    // the next load skip the time limit.
                    interstitialAd = null;
                    interstitialPending = true;
                }

            });

            AdRequest request = buildAdRequest();
            interstitialAd.loadAd(request);
            Log.d("InterstitialAd", "loadAd called!");
        }
        catch(Exception | OutOfMemoryError e){
            interstitialAd = null;
        }
    }

    /**
     * Calls closeListener.onClose at once when no loaded interstitial exists, so callers continue
     * the same way whether or not an ad appeared; otherwise onAdClosed calls it.
     */
    public void showInterstitialAd(final AdCloseListener closeListener){
        Log.d("InterstitialAd", "showInterstitialAd called!");
        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
            // Replaces the listener set in loadInterstitialAd, so from here on a failure only
            // clears the ad and no longer sets interstitialPending.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("InterstitialAd", "showInterstitialAd-onAdLoaded1");
                }

                @Override
                public void onAdOpened() {
                    Log.d("InterstitialAd", "showInterstitialAd-onAdOpened1");
                }

                @Override
                public void onAdClosed() {
                    Log.d("InterstitialAd", "showInterstitialAd-onAdClosed1");
                    closeListener.onClose();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d("InterstitialAd", "showInterstitialAd-onAdFailedToLoad1");
                    String message = "onAdFailedToLoad: " + getErrorMessage(errorCode);
                    Log.d("InterstitialAd", message);
                    interstitialAd = null;
                }

            });

        }
        else {
            closeListener.onClose();
        }
    }

    public AdView getBannerAd(Activity activity){

        try {
            // Reuses the cached banner only when the time limit has not passed and a banner
            // exists. The timestamp check runs first, so passing it always builds a new banner;
            // when it fails but bannerAd is null, a new banner is built without refreshing the
            // stored time.
            if(!checkAndUpdateTimestamp("AD_REQUEST_LAST_TIME_SMART_BANNER", 1000 * 12) && bannerAd != null){
                Log.d("GAME", "Return old Ad!");
                return bannerAd;
            }
            Log.d("GAME", "Loading new Ad!");

            /* Create an ad. */
            bannerAd = new AdView(activity);

            bannerAd.setAdUnitId(bannerAdUnitId);
            bannerAd.setAdSize(AdSize.SMART_BANNER);

            AdRequest request = buildAdRequest();
            bannerAd.loadAd(request);


            // Opening, leaving the app, failing or closing drops the cached banner, so the next
            // getBannerAd call creates a new one even within the 12 seconds.
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("GAME", "onAdLoaded");
                }

                @Override
                public void onAdOpened() {
                    Log.d("GAME", "onAdOpened");
                    bannerAd = null;
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d("GAME", "onAdLeftApplication");
                    bannerAd = null;
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    String message = "onAdFailedToLoad: " + getErrorMessage(errorCode);
                    Log.d("GAME", message);
                    bannerAd = null;
                }

                @Override
                public void onAdClosed() {
                    Log.d("GAME", "onDismissScreen");
                    bannerAd = null;
                }
            });
            return bannerAd;
        }
        catch(Exception e){
            Log.d("GAME", "error2");
        }
        // Reached only after an exception while creating or loading the banner.
        return null;
    }

    private static AdRequest buildAdRequest() {
        Log.d("Ads", "A new request have built!");
        // Family-safe request that serves test ads on the listed devices.
        AdRequest.Builder builder = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice(testDevice1).addTestDevice(testDevice2)
                .addTestDevice(testDevice3).addTestDevice(testDevice5)
                .addTestDevice(testDevice6).addTestDevice(testDevice7)
                .addTestDevice(testDevice8).addTestDevice(testDevice9)
                .addTestDevice(testDevice10).addTestDevice(testDevice4);
        // Child-directed treatment and the G content rating are set on the builder and again in
        // the AdMob network extras bundle, together with the family flag.
        builder.tagForChildDirectedTreatment(true);

        builder.setMaxAdContentRating("G");
        Bundle gAdsExtras = new Bundle();
        gAdsExtras.putString("max_ad_content_rating", "G");
        gAdsExtras.putBoolean("is_designed_for_families", true);

        builder.addNetworkExtrasBundle(AdMobAdapter.class, gAdsExtras);

        return builder.build();
    }
    /**
     * Returns true only when more than threshold milliseconds have passed since the stored time,
     * and then stores now as the new time. A missing key reads as 0, so the first call passes. For
     * example, stored 10000 and now 25000 gives 15000 > 12000, which passes.
     */
    private boolean checkAndUpdateTimestamp(String prefKey, final float threshold) {
        Date currentDate = new Date();
        SharedPreferences globalPrefs = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
        String adLastRequestTime = globalPrefs.getString(prefKey, "0");
        long lastRequestTimeLong = Long.parseLong(adLastRequestTime);
        long elapsed = currentDate.getTime() - lastRequestTimeLong;

        if (elapsed > threshold) {
            SharedPreferences.Editor editor = globalPrefs.edit();
            editor.putString(prefKey, String.valueOf(currentDate.getTime()));
            // commit writes synchronously, so a call made right after this sees the new time.
            editor.commit();
            return true;
        }
        return false;

    }

    public boolean isInterstitialLoaded(){
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public interface AdCloseListener{
        void onClose();
    }

    /**
     * Codes other than the four listed give an empty message, which callers only log.
     */
    private String getErrorMessage(int errorCode) {
        String message = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                message = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                message = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                message = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                message = "No fill";
                break;
        }
        return message;
    }
}
