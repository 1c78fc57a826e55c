package org.garlebex.tourtip.log;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

/**
 * 日志管理类
 */
public class TourTipLogManager {
    public static final String TAG = "TT_TourTip_Log";

    /**
     * Public and not final, so the host can overwrite these values at runtime.
     */
    public static String APP_NAME = "zycsmn_01";
    public static String APP_ID = "YOUR_APP_ID";
    public static String APP_CHANNEL = "巨量1";
    /**
     * Static, so the stored Context stays reachable while the class is loaded.
     */
    private static Context logContext;

    public static void onActivityCreate(Activity activity) {
        Vmp.call1(262, new Object[]{activity});
    }

    public static void onActivityDestroy(Activity activity) {
        Vmp.call1(263, new Object[]{activity});
    }

    public static void onActivityPause(Activity activity) {
        Vmp.call1(264, new Object[]{activity});
    }

    public static void onActivityResume(Activity activity) {
        Vmp.call1(265, new Object[]{activity});
    }

    public static void onApplicationCreate(Context context) {
        Vmp.call1(266, new Object[]{context});
    }

    public static void onEvent(String param0, String param1, String param2) {
        Vmp.call1(267, new Object[]{param0, param1, param2});
    }

    public static void onPurchase(String productId, String productName, boolean success, String errMsg) {
        Vmp.call1(268, new Object[]{productId, productName, success, errMsg});
    }

    public static void onRegister() {
        Vmp.call1(269, new Object[0]);
    }

    /**
     * This overload takes an explicit user id and new-user flag; the no-argument form passes
     * neither.
     */
    public static void onRegister(String userId, boolean isNewUser) {
        Vmp.call1(270, new Object[]{userId, isNewUser});
    }

    private static boolean isNewUser(Context context) {
        return (Boolean) Vmp.call1(261, new Object[]{context});
    }
}
