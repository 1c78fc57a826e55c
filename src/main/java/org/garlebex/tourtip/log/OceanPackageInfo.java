package org.garlebex.tourtip.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import org.json.JSONObject;
import org.garlebex.vmp.Vmp;

/**
 * 应用程序信息
 */
public class OceanPackageInfo {
    private String packageName;
    private String appName;
    private int appVersionCode;
    private String appVersionName;

    public OceanPackageInfo(Context context) {
        // These defaults remain wherever a lookup fails: empty strings and a version code of -1.
        packageName = "";
        appName = "";
        appVersionCode = -1;
        appVersionName = "";
        try {
            packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            // loadLabel also takes a literal label (labelRes 0), so the version fields are read.
            appName = pi.applicationInfo.loadLabel(pm).toString();
            appVersionCode = pi.versionCode;
            // versionName is null when the manifest sets none, which replaces the empty default.
            appVersionName = pi.versionName;
        } catch (Exception e) {
            Log.e(OceanLogManager.TAG, "OceanPackageInfo init error:", e);
        }
    }

    public String getAppName() {
return (String) Vmp.call1(252, new Object[]{this});
}

    public int getAppVersionCode() {
return (Integer) Vmp.call1(253, new Object[]{this});
}

    public String getAppVersionName() {
return (String) Vmp.call1(254, new Object[]{this});
}

    public String getPackageName() {
return (String) Vmp.call1(255, new Object[]{this});
}

    public JSONObject parseJSON() {
return (JSONObject) Vmp.call1(256, new Object[]{this});
}

    public void setAppName(String appName) {
Vmp.call1(257, new Object[]{this, appName});
}

    public void setAppVersionCode(int appVersionCode) {
Vmp.call1(258, new Object[]{this, appVersionCode});
}

    public void setAppVersionName(String appVersionName) {
Vmp.call1(259, new Object[]{this, appVersionName});
}

    public void setPackageName(String packageName) {
Vmp.call1(260, new Object[]{this, packageName});
}
}
