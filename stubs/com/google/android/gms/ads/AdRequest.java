package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's request (no ad service is here, and no network is used). A load
 * reports to the listener on the main thread after the caller's code has returned: an ad unit
 * id that isn't of the form ca-app-pub-digits/digits fails with ERROR_CODE_INVALID_REQUEST, any
 * other is served a blank ad.
 */
public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdRequest() {
    }

    /**
     * Posts the answer to a load; the ad's listener is read when the answer arrives.
     */
    static void load(final String adUnitId, final Ad ad) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean valid = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
                ad.onLoadAnswered(valid);
                AdListener listener = ad.getAdListener();
                if (listener == null) {
                    return;
                }
                if (valid) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    static void post(Runnable event) {
        mainHandler.post(event);
    }

    /** What a loadable ad hands to the request. */
    interface Ad {
        AdListener getAdListener();

        void onLoadAnswered(boolean loaded);
    }

    public static final class Builder {
        /**
         * Every builder setting is dropped and build() returns an empty request in this stub,
         * unlike the ad SDK, whose request carries them.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder setMaxAdContentRating(String rating) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
