package com.m2factory.util;

import android.app.Application;

/**
 * Stand-in for the publisher library's start-up hook. Its services are not here, so there is
 * nothing to set up.
 */
public class AppInitializer {
    public static void init(Application application) {
    }
}
