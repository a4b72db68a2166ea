/*
 * Keeps one shared instance holding the last context given to it and reads the display's pixel
 * width and height from that context's resources. setContext must be called before either getter,
 * or getDisplayMetrics dereferences a null context.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The pixel size of the display of the last context set.
 */
public class ScreenInfo {
    private static ScreenInfo instance;
    private Context context;

    public static ScreenInfo getInstance() {
        if (instance == null) {
            instance = new ScreenInfo();
        }
        return instance;
    }

    private ScreenInfo() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    private DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }
}
