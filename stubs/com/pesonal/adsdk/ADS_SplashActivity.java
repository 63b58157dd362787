package com.pesonal.adsdk;

/**
 * Stand-in for the ad service's app-open state (the service itself is not rebuilt): what the
 * server sends and what the last app-open load did.
 */
public class ADS_SplashActivity {
    public static boolean appOpenLoaded = false;
    public static boolean appOpenEnabled = false;
    public static boolean appOpenShowing = false;
    public static String appOpenStatus = "";
    public static String appOpenId = "";
    public static AppOpenManager appOpenManager;
}
