package com.m2factory.config;

/**
 * Stand-in for the publisher library's remote app configuration. No configuration service is
 * here, so nothing is enabled.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }
}
