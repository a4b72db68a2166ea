/*
 * Holds static theme settings and sets a screen's background either from an asset file or, when
 * resourceThemeEnabled is set, from a drawable resource named background.
 */
package com.tormenia.puzzle.slide.cartoon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.m2factory.util.ResourceResolver;

/**
 * Theme settings and the background for themed screens.
 */
public class ThemeHelper {
    /**
     * Read by PuzzleGame.shuffle, which skips shuffling when this is true.
     */
    private static boolean themeLoaded = false;
    private static boolean themeDisabled = false;
    /**
     * Appended after the dot in the asset path that applyBackground builds.
     */
    public static String themeFileExtension = "dat";
    public static int smallMargin = 300;
    public static int largeMargin = 700;
    public static int defaultLevelCount = 20;
    public static boolean resourceThemeEnabled = false;
    private static Drawable themeDrawable;
    public static String themeFolder = "000";
    private static String facebookUrl = "https://www.facebook.com/example.games";
    public static boolean isResourceThemeEnabled() {
        return resourceThemeEnabled;
    }
    public static void applyBackground(View rootView, Context context) {
        if(!ThemeHelper.isResourceThemeEnabled())
        {
            // The first load is cached, so later views share one Drawable even if themeFolder
            // changes; with the defaults the path is 000/background.dat.
            if(themeDrawable == null) {
                Drawable drawable = AssetBitmapLoader.loadDrawable(context, ThemeHelper.themeFolder + "/background." +ThemeHelper.themeFileExtension);
                rootView.setBackgroundDrawable(drawable);
                themeDrawable = drawable;
            }
            else
                rootView.setBackgroundDrawable(themeDrawable);

        }
        else
            rootView.setBackgroundResource(ResourceResolver.getInstance().getResourceId(DrawableIds.Drawable2.class, "background"));
    }

    public static boolean isThemeLoaded() {
        return themeLoaded;}
}
