/*
 * Shows the full-screen start menu, scales the more-games button to the screen, sets a themed
 * background and routes taps on Play and Exit. Each creation reads a launch counter from
 * SharedPreferences, may show a rating or share dialog based on that value, then stores the value
 * plus one. Both Exit and Back open ExitActivity with request code 73, and its result decides
 * whether this menu finishes.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.m2factory.config.AppConfig;
import com.m2factory.promo.AppPromoter;
import com.m2factory.promo.ShareDialog;
import com.m2factory.util.ActivityHelper;
import com.m2factory.util.ResourceResolver;
import com.m2factory.util.SoundEffect;

public class MainActivity extends AppCompatActivity {

    public static String defaultPackage = "com.mana.puzzle.charachter.animal";

    /**
     * This holds the value defaultPackage had when the class was initialized. Assigning
     * defaultPackage later does not change it.
     */
    private static String defaultPackageCopy = defaultPackage;
    /**
     * This is the design canvas, 700 wide by 1000 high, that the button's layout values are scaled
     * from.
     */
    private final int designHeight = 1000;
    private final int designWidth = 700;

    @Override
    protected void onResume() {
        super.onResume();
        // The shared ScreenInfo gets this activity's context again on each resume.
        ScreenInfo.getInstance().setContext(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ScreenInfo.getInstance().setContext(this);

        setupMoreGamesButton();
        setupBackground();

        int runningTime = getRunningTime();
        // The value is 0 on the first launch, so no dialog is shown then.
        if (runningTime != 0) {
            // The rating check runs first, so it wins over sharing. For example, 340 is divisible
            // by both 20 and 17, so it shows the rating dialog. The values 5, 17 and 34 show the
            // share dialog.
            if (runningTime == 8 || runningTime % 20 == 0) {
                AppPromoter.getInstance().showRatingDialog(this, "com.tormenia.puzzle.slide.cartoon",
                        R.string.yes,
                        R.string.no,
                        R.drawable.ic_launcher,
                        R.string.rating_request_title,
                        R.string.rating_request,
                        false);
            } else if (runningTime == 5 || runningTime % 17 == 0) {
                ShareDialog.getInstance().show(this, "com.tormenia.puzzle.slide.cartoon",
                        R.string.yes,
                        R.string.no,
                        R.drawable.ic_launcher,
                        R.string.share_dialog_title,
                        R.string.share_dialog_body,
                        false);
            }
        }
        // The counter is incremented whether or not a dialog was shown.
        runningTime++;
        setRunningTime(runningTime);

        ActivityHelper.setup(this);
    }

    private void setupMoreGamesButton() {
        ScreenInfo.getInstance().setContext(this);

        float screenWidth = ScreenInfo.getInstance().getScreenWidth();
        float screenHeight = ScreenInfo.getInstance().getScreenHeight();
        // For example, a 1400 px wide screen gives a rate of 2.0.
        float screenContentWidthRate = screenWidth / designWidth;
        float screenContentHeightRate = screenHeight / designHeight;

        ImageView imgMoreGame = findViewById(R.id.imageViewMoreGames);
        FrameLayout.LayoutParams imgMoreGameParam =
                (FrameLayout.LayoutParams) imgMoreGame.getLayoutParams();
        // Compound assignment on an int field casts the float product back to int, truncating it.
        // For example, 75 × 1.37 = 102.75 becomes 102.
        imgMoreGameParam.width *= screenContentWidthRate;
        imgMoreGameParam.height *= screenContentHeightRate;
        imgMoreGameParam.leftMargin *= screenContentWidthRate;
        imgMoreGameParam.topMargin *= screenContentHeightRate;
        // Only vertical gravity is set, so the scaled left and top margins decide where the button
        // sits.
        imgMoreGameParam.gravity = Gravity.TOP;

        imgMoreGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPromoter.getInstance().showMoreApps(MainActivity.this, "SmileDroid");
            }
        });
    }

    private void setupBackground() {
        LinearLayout background = findViewById(R.id.linearLayoutMainActivityMain);
        if (AppConfig.getInstance().isEnabled()) {
        }
        // Without a resource theme, the background is decoded from the asset path
        // themeFolder/main_screen_background.themeFileExtension.
        if (!ThemeHelper.isResourceThemeEnabled()) {
            background.setBackgroundDrawable(AssetBitmapLoader.loadDrawable(this,
                ThemeHelper.themeFolder + "/main_screen_background." + ThemeHelper.themeFileExtension));
        }else {
            // The drawable is looked up by name, so DrawableIds.Drawable2 must declare
            // main_screen_background.
            background.setBackgroundResource(ResourceResolver.getInstance()
                            .getResourceId(DrawableIds.Drawable2.class, "main_screen_background"));
        }
    }

    /**
     * Taps on any other view id are ignored.
     */
    public void onClickImageView(View view) {
        if (view.getId() == R.id.imageViewPlay) {
            startGame();
        } else if (view.getId() == R.id.imageViewExit) {
            startExitActivity();
        }
    }

    private void startGame() {
        new SoundEffect(this, false, SoundEffect.DEFAULT_MODE, R.raw.click).play();
        // Finishing before starting the list removes the menu from the back stack.
        finish();
        startActivity(new Intent(this, GamesListActivity.class));
    }

    private int getRunningTime() {
        // The preferences file name and the key are both built from the package string. A missing
        // key yields 0.
        return getSharedPreferences("com.tormenia.puzzle.slide.cartoon",
                Context.MODE_PRIVATE)
                .getInt("RunningTimeOf" + "com.tormenia.puzzle.slide.cartoon", 0);
    }

    private void setRunningTime(int times) {
        SharedPreferences.Editor editor = getSharedPreferences("com.tormenia.puzzle.slide.cartoon",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RunningTimeOf" + "com.tormenia.puzzle.slide.cartoon", times);
        // commit writes synchronously, so the new count is stored before onCreate continues.
        editor.commit();
    }

    private void startExitActivity() {
        new SoundEffect(this, false, SoundEffect.DEFAULT_MODE, R.raw.click).play();
        // The value 73 must match the request code checked in onActivityResult.
        startActivityForResult(new Intent(this, ExitActivity.class), 73);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The menu closes only when all four conditions hold. A cancel, a null intent or a missing
        // or false should_exit_game extra keeps it open.
        if (requestCode == 73 && resultCode == Activity.RESULT_OK && intent != null && intent.getBooleanExtra("should_exit_game", false)) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never closes the menu directly; it always goes through
        // ExitActivity.
        startExitActivity();
    }
}
