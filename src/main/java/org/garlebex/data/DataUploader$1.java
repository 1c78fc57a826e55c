package org.garlebex.data;

import org.json.JSONObject;
import org.garlebex.vmp.Vmp;

/**
 * Carries one upload's values, fixed at construction, so later changes to DataUploader's state
 * don't alter this run. moreObj is kept by reference, so later edits to it still show.
 */
final class DataUploader$1 implements Runnable {
    final String val$appId;
    final int val$event;
    final int val$duration;
    final String val$oaid;
    final String val$imei;
    final String val$androidId;
    final String val$macAddr;
    final String val$ua;
    final String val$ipAddr;
    final JSONObject val$moreObj;

    DataUploader$1(String appId, int event, int duration, String oaid, String imei, String androidId, String macAddr, String ua, String ipAddr, JSONObject moreObj) {
        this.val$appId = appId;
        this.val$event = event;
        this.val$duration = duration;
        this.val$oaid = oaid;
        this.val$imei = imei;
        this.val$androidId = androidId;
        this.val$macAddr = macAddr;
        this.val$ua = ua;
        this.val$ipAddr = ipAddr;
        this.val$moreObj = moreObj;
    }

    @Override
    public void run() {
        Vmp.call1(112, new Object[]{this});
    }
}
