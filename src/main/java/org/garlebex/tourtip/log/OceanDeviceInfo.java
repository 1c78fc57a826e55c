package org.garlebex.tourtip.log;

import android.content.Context;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import org.json.JSONObject;
import org.garlebex.vmp.Vmp;

/**
 * 设备信息
 */
public class OceanDeviceInfo {
    private String imei;
    private String imsi;
    private String androidId;
    private String iccid;
    /**
     * -1 means no cell data. It stays -1 without a telephony service, with no cell location, or
     * after an exception.
     */
    private int cellId = -1;
    private int lac = -1;

    public OceanDeviceInfo(Context context) {
        // Empty-string defaults give known values on failure. The TelephonyManager getters below
        // may return null, which replaces them.
        imei = "";
        imsi = "";
        androidId = "";
        iccid = "";

        // One try covers every read, so an exception such as SecurityException without phone
        // permission stops here. Values read before it are kept; later ones keep their defaults.
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tel != null) {
                imei = tel.getDeviceId();
                imsi = tel.getSubscriberId();
                iccid = tel.getSimSerialNumber();

                // Only one branch below can run, so at most one pair is set. A null location
                // matches neither branch and leaves all four at -1.
                int gsmCid = -1;
                int gsmLac = -1;
                int cdmaCid = -1;
                int cdmaLac = -1;
                CellLocation loc = tel.getCellLocation();
                if (loc instanceof GsmCellLocation) {
                    GsmCellLocation gcLoc = (GsmCellLocation) loc;
                    gsmCid = gcLoc.getCid();
                    gsmLac = gcLoc.getLac();
                } else if (loc instanceof CdmaCellLocation) {
                    CdmaCellLocation ccLoc = (CdmaCellLocation) loc;
                    cdmaCid = ccLoc.getBaseStationId();
                    cdmaLac = ccLoc.getNetworkId();
                }
                // GSM values win when set, otherwise CDMA's are used. A GSM cid of 4021 gives
                // cellId 4021; a CDMA base station of 57 gives 57 because gsmCid stayed -1.
                cellId = ((gsmCid != -1) ? gsmCid : cdmaCid);
                lac = ((gsmLac != -1) ? gsmLac : cdmaLac);
            }
        } catch (Exception e) {
            // Logged under OceanLogManager's tag, not one of this class.
            Log.e(OceanLogManager.TAG, "OceanDeviceInfo init error: ", e);
        }
    }

    public String getAndroidId() {
return (String) Vmp.call1(238, new Object[]{this});
}

    public int getCellId() {
return (Integer) Vmp.call1(239, new Object[]{this});
}

    public String getIccid() {
return (String) Vmp.call1(240, new Object[]{this});
}

    public String getImei() {
return (String) Vmp.call1(241, new Object[]{this});
}

    public String getImsi() {
return (String) Vmp.call1(242, new Object[]{this});
}

    public int getLac() {
return (Integer) Vmp.call1(243, new Object[]{this});
}

    public JSONObject parseJSON() {
return (JSONObject) Vmp.call1(244, new Object[]{this});
}

    public void setAndroidId(String androidId) {
Vmp.call1(245, new Object[]{this, androidId});
}

    public void setCellId(int cellId) {
Vmp.call1(246, new Object[]{this, cellId});
}

    public void setIccid(String iccid) {
Vmp.call1(247, new Object[]{this, iccid});
}

    public void setImei(String imei) {
Vmp.call1(248, new Object[]{this, imei});
}

    public void setImsi(String imsi) {
Vmp.call1(249, new Object[]{this, imsi});
}

    public void setLac(int lac) {
Vmp.call1(250, new Object[]{this, lac});
}
}
