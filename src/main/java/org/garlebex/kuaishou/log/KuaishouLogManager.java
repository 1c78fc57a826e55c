package org.garlebex.kuaishou.log;

import org.garlebex.vmp.Vmp;

/**
 * 快手日志统计
 */
public class KuaishouLogManager {
    public static final String TAG = "KuaishouLog";

    /**
     * 上报注册事件
     */
    public static void onCreateRole(final String method) {
        Vmp.call1(584, new Object[]{method});
    }

    /**
     * 充值事件统计
     */
    public static void onGamePurchase(final String productId, final String productName, boolean success, String errMsg) {
        // Same parameter shape as TourTipLogManager.onPurchase: two product strings, a success
        // flag and error text.
        Vmp.call1(585, new Object[]{productId, productName, success, errMsg});
    }

    /**
     * 上报升级事件
     */
    public static void onUpgradeRole(int newLevel) {
        Vmp.call1(586, new Object[]{newLevel});
    }
}
