package com.google.ads.mediation.admob;

/**
 * Stand-in for the ad SDK's AdMob adapter, which only names the network whose extras a request
 * carries.
 */
public class AdMobAdapter {
}
