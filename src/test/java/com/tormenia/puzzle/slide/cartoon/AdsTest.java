/*
 * Robolectric tests of AdManager's ad caching and showing as used by the puzzle and exit screens,
 * plus the cached theme background. Each test starts from a cleared AdManager set through
 * reflection, and idle drains the main looper so posted ad loads and close callbacks run.
 * forgetRequestTime lets a test step past the time window without waiting.
 */
package com.tormenia.puzzle.slide.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Context context;

    /** AdManager keeps its ads in static fields, which outlive a test. */
    @Before
    public void forgetAds() throws Exception {
        context = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"interstitialAd", "bannerAd", "interstitialPending"}) {
            Field field = AdManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // interstitialPending gets FALSE and the ads get null, matching a manager that has
            // never loaded anything.
            field.set(null, name.equals("interstitialPending") ? Boolean.FALSE : null);
        }
    }

    private static void idle() {
        // Ad loads and callbacks are posted to the main looper; nothing they do is visible until
        // it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the stored request time back past the 12-second window. */
    private void forgetRequestTime(String key) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString(key, "0").commit();
    }

    @Test
    public void backOnThePuzzleShowsTheInterstitialAndFinishesWhenItCloses() {
        Intent intent = new Intent().putExtra(PuzzleActivity.EXTRA_GAME_ID, 1L);
        PuzzleActivity activity = Robolectric.buildActivity(PuzzleActivity.class, intent)
                .setup().get();
        // PuzzleActivity.onCreate asked for an interstitial; idling lets it load.
        idle();
        assertTrue(AdManager.getInstance(activity).isInterstitialLoaded());
        activity.onBackPressed();
        // Back only shows the ad; the screen finishes when the close callback runs after the next
        // idle, and the shown ad is then no longer loaded.
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(AdManager.getInstance(activity).isInterstitialLoaded());
    }

    @Test
    public void theExitScreenHoldsTheBanner() {
        Activity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        ViewGroup container = exit.findViewById(R.id.frameLayoutBanner);
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);

        Activity next = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The same banner object moves to the newer screen, leaving the first screen's container
        // empty.
        assertSame(banner, ((ViewGroup) next.findViewById(R.id.frameLayoutBanner)).getChildAt(0));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialRequestsWaitTwelveSecondsUnlessTheLastLoadFailed() throws Exception {
        AdManager ads = AdManager.getInstance(context);
        ads.loadInterstitialAd(context, AdManager.interstitialAdUnitId);
        // This second request falls within the window and is skipped, so the good request made
        // just before it is the one that loads.
        ads.loadInterstitialAd(context, "not an ad unit");
        idle();
        assertTrue(ads.isInterstitialLoaded());

        forgetAds();
        forgetRequestTime("AD_REQUEST_LAST_TIME_INTERSTITIAL");
        ads.loadInterstitialAd(context, "not an ad unit");
        idle();
        // A request to an unknown unit fails and leaves nothing loaded.
        assertFalse(ads.isInterstitialLoaded());
        // Although a request was just made, the failed last load lets this one through at once.
        ads.loadInterstitialAd(context, AdManager.interstitialAdUnitId);
        idle();
        assertTrue(ads.isInterstitialLoaded());
    }

    @Test
    public void theBannerIsCachedForTwelveSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = AdManager.getInstance(activity);
        AdView first = ads.getBannerAd(activity);
        // Within the window the same banner object is returned.
        assertSame(first, ads.getBannerAd(activity));
        forgetRequestTime("AD_REQUEST_LAST_TIME_SMART_BANNER");
        assertNotSame(first, ads.getBannerAd(activity));
    }

    @Test
    public void themedBackgroundComesFromTheAssetAndIsReused() {
        Activity list = Robolectric.buildActivity(GamesListActivity.class).setup().get();
        Drawable background = list.findViewById(R.id.listViewGames).getBackground();
        // 70 pixels is the width of the theme asset bitmap; the exit screen gets the identical
        // Drawable instance, not a second decode.
        assertEquals(70, ((BitmapDrawable) background).getBitmap().getWidth());
        Activity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertSame(background, exit.findViewById(R.id.linearLayoutExit).getBackground());
    }
}
