/*
 * Holds app-level and ad-position identifiers as public static Strings. None of them is final, so
 * any code can reassign them at runtime, and readers see whatever value is current when they read
 * it.
 */
package org.garlebex.tourtip.media;

public class Constants {

    public static String APP_ID = "YOUR_APP_ID";
    public static String APP_NAME = "拥堵的城市";
    /**
     * A fully qualified class name stored as text, so renaming that class will not update this
     * string.
     */
    public static String MAIN_ACTIVITY =  "org.garlebex.player.PlayerMainActivity";

    public static String SPLASH_POS_ID =  "YOUR_SPLASH_POS_ID";
    /**
     * Several position ids share the same text.
     */
    public static String BANNER_POS_ID =  "0";
    public static String INTERSTITIAL_POS_ID =  "0";
    public static String REWARDED_VIDEO_POS_ID =  "YOUR_REWARDED_VIDEO_POS_ID";
    public static String SCREEN_VIDEO_POS_ID =  "0";
    public static String NATIVE_BANNER_POS_ID =  "0";
    public static String NATIVE_INTERSTITIAL_POS_ID =  "0";
    public static String BANNER_EXPRESS_POS_ID =  "0";
    public static String INTERSTITIAL_EXPRESS_POS_ID = "0";

}
