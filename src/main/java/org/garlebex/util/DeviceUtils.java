package org.garlebex.util;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

/**
 * Device related utility class. Used for obtaining devices related information such as {@linkplain #getMacAddr(Context) MAC address},
 * {@linkplain #getImei(Context) IMEI}, and {@linkplain #getUaInfo(Context) UA}.
 */
public class DeviceUtils {

    private static String TAG = "DeviceUtils";

    /**
     * @return Android OAID
     */
    public static String getOaid() {
        // Each method passes Vmp.call1 its own selector and an argument array, empty here. A null
        // result passes through the String cast, while a non-String result throws
        // ClassCastException.
        return (String) Vmp.call1(178, new Object[0]);
    }

    /**
     * @param activity the activity in which the Android ID is to be queried
     * @return the Android ID obtained
     */
    public static String getAndroidId(Activity activity) {
        return (String) Vmp.call1(173, new Object[]{activity});
    }

    /**
     * @param context the context in which IMEI is to be queried
     * @return IMEI (International Mobile Equipment Identity) obtained
     */
    public static String getImei(Context context) {
        return (String) Vmp.call1(174, new Object[]{context});
    }

    public static String getMacAddr(Context context) {
        return (String) Vmp.call1(177, new Object[]{context});
    }

    /**
     * @param context the context in which information will be queried
     * @return the User Agent information of the device
     */
    public static String getUaInfo(Context context) {
        return (String) Vmp.call1(179, new Object[]{context});
    }

    public static String getIpAddr(Context context) {
        return (String) Vmp.call1(175, new Object[]{context});
    }

    private static String getLocalIpAddress() {
        return (String) Vmp.call1(176, new Object[0]);
    }

    public static String getlocalIpByIpv6() {
        return (String) Vmp.call1(180, new Object[0]);
    }

    public static String intToIp(int i) {
        // The int is autoboxed to an Integer inside the Object array.
        return (String) Vmp.call1(181, new Object[]{i});
    }

    private static boolean isIPv4Address(String s) {
        // The cast unboxes the result, so a null return from Vmp.call1 throws NullPointerException
        // here, not false.
        return (Boolean) Vmp.call1(182, new Object[]{s});
    }
}
