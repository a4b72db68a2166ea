/*
 * Shows a yes/no screen with a shared banner ad and returns the answer to the screen that started
 * it. The caller reads the extra on RESULT_OK; a cancel carries no data.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

/**
 * Asks whether to leave the game. Yes returns RESULT_OK with should_exit_game set to true; No and
 * Back return a cancel.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);
        ThemeHelper.applyBackground(findViewById(R.id.linearLayoutExit), this);

        findViewById(R.id.buttonYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tests show the main screen finishing when it gets this result.
                setResult(RESULT_OK, new Intent().putExtra("should_exit_game", true));
                finish();
            }
        });
        findViewById(R.id.buttonNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // getBannerAd may return null, and then the screen simply shows no banner.
        AdView banner = AdManager.getInstance(this).getBannerAd(this);
        if (banner != null) {
            // The banner is cached across screens, so it may still sit in an old parent.
            if (banner.getParent() != null) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
            ((FrameLayout) findViewById(R.id.frameLayoutBanner)).addView(banner);
        }
    }
}
