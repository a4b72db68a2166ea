/*
 * Robolectric tests of the start screen: its asset background and screen-scaled more-games button,
 * the share or rate dialog chosen by the saved launch count, the store link, the exit confirmation
 * flow through ExitActivity, and AssetBitmapLoader's handling of good, missing and malformed
 * assets. start launches MainActivity through the package's launch intent, so each test also
 * proves it is the launcher screen.
 */
package com.tormenia.puzzle.slide.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The preferences file and launch-count key that MainActivity reads and writes; each start
     * raises the stored count by one.
     */
    private static final String PREFS = "com.tormenia.puzzle.slide.cartoon";
    private static final String COUNT = "RunningTimeOfcom.tormenia.puzzle.slide.cartoon";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsAssetBackgroundAndScaledMoreGames() {
        MainActivity activity = start();
        assertTrue(activity.getApplication() instanceof PuzzleApplication);
        BitmapDrawable background = (BitmapDrawable) activity
                .findViewById(R.id.linearLayoutMainActivityMain).getBackground();
        // The same 70-pixel asset bitmap as the other themed screens.
        assertEquals(70, background.getBitmap().getWidth());
        assertNotNull(activity.findViewById(R.id.imageViewPlay));
        assertNotNull(activity.findViewById(R.id.imageViewExit));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity
                .findViewById(R.id.imageViewMoreGames).getLayoutParams();
        int width = ScreenInfo.getInstance().getScreenWidth();
        int height = ScreenInfo.getInstance().getScreenHeight();
        // Width scales from a 700-pixel design width and top margin from a 1000-pixel height: on a
        // 1080 by 2000 screen that is (int) 462.86 = 462 and 1700.
        assertEquals((int) (300 * (width / 700.0f)), params.width);
        assertEquals((int) (850 * (height / 1000.0f)), params.topMargin);
    }

    @Test
    public void launchCountPicksTheDialogAndIsSaved() {
        // Each pair is a stored count before launch and the expected dialog title: no dialog at 0,
        // share at 5 and 17, rate at 8, 20 and 340.
        int[] counts = {0, 5, 8, 17, 20, 340};
        String[] titles = {null, "Share this game", "Rate this game", "Share this game",
                "Rate this game", "Rate this game"};
        for (int i = 0; i < counts.length; i++) {
            // Clears the last dialog so a launch that shows none reads as null.
            ShadowAlertDialog.reset();
            RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                    .edit().putInt(COUNT, counts[i]).commit();
            start();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            if (titles[i] == null) {
                assertNull(dialog);
            } else {
                assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
            }
            // Each launch stores the old count plus one, whether or not a dialog appeared.
            assertEquals(counts[i] + 1, RuntimeEnvironment.getApplication()
                    .getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(COUNT, -1));
        }
    }

    @Test
    public void moreGamesOpensTheStoreSearch() {
        MainActivity activity = start();
        activity.findViewById(R.id.imageViewMoreGames).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A plain ACTION_VIEW intent on the store search URI, so whatever app handles that URI
        // opens it.
        assertEquals("market://search?q=pub:SmileDroid", intent.getDataString());
    }

    private ShadowActivity.IntentForResult exitScreen(MainActivity activity) {
        ShadowActivity.IntentForResult request =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), request.intent.getComponent().getClassName());
        // Both exit paths start ExitActivity for a result with request code 73.
        assertEquals(73, request.requestCode);
        return request;
    }

    @Test
    public void exitYesFinishesTheMainScreen() {
        MainActivity activity = start();
        activity.findViewById(R.id.imageViewExit).performClick();
        ShadowActivity.IntentForResult request = exitScreen(activity);
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, request.intent)
                .setup().get();
        exit.findViewById(R.id.buttonYes).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        // Robolectric does not route results between screens, so the test passes ExitActivity's
        // result to the main screen itself; RESULT_OK makes it finish.
        shadowOf(activity).receiveResult(request.intent, shadowOf(exit).getResultCode(),
                shadowOf(exit).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitNoOrBackKeepsTheMainScreen() {
        MainActivity activity = start();
        // Back on the main screen opens the same confirmation as the exit button.
        activity.onBackPressed();
        ShadowActivity.IntentForResult request = exitScreen(activity);
        ActivityController<ExitActivity> controller =
                Robolectric.buildActivity(ExitActivity.class, request.intent).setup();
        controller.get().findViewById(R.id.buttonNo).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
        // No passes a cancel with no data, which leaves the main screen open.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.imageViewExit).performClick();
        request = exitScreen(activity);
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, request.intent)
                .setup().get();
        // Back on the exit screen finishes it with the default cancel result.
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        shadowOf(activity).receiveResult(request.intent, shadowOf(exit).getResultCode(),
                shadowOf(exit).getResultIntent());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void assetLoaderDecodesGoodAssetsAndRejectsHeadersWithoutDigits() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // image1.dat in folder 000 decodes to a 240-pixel-wide bitmap; a missing asset gives null
        // rather than an exception.
        assertEquals(240, AssetBitmapLoader.loadBitmap(app, "000/image1.dat").getWidth());
        assertNull(AssetBitmapLoader.loadBitmap(app, "000/missing.dat"));

        File apk = folder.newFile("bad.apk");
        // A zip with an assets/ entry serves as an APK whose only asset has a header with no
        // digits.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/bad.dat"));
            zip.write("no digits here!!PNG".getBytes("UTF-8"));
        }
        final AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Only getAssets is overridden, so the loader reads from the fake APK while everything
        // else uses the app context.
        Context badAssets = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        // The malformed header is refused with null.
        assertNull(AssetBitmapLoader.loadBitmap(badAssets, "bad.dat"));
    }
}
