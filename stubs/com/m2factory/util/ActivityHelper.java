package com.m2factory.util;

import android.app.Activity;

/**
 * Stand-in for the publisher library's per-screen hook. Its services are not here, so there is
 * nothing to set up.
 */
public class ActivityHelper {
    public static void setup(Activity activity) {
    }
}
