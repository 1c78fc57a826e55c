/*
 * Executes method bodies picked by numeric id for the media, logging, data-upload and resource
 * classes. It reaches their private fields, methods and constructors by name through reflection.
 * call1 wraps run, whose switch picks the body; the bodies share small helpers (report, adEvent,
 * download, storeCallback) and the reflective core at the end (get, set, invoke, make, field,
 * fits). No state is kept here: it lives in the target classes' fields, such as OceanLogManager's
 * session flags and timestamps and each loader's mHost, mTTAdNative, cbInfo and callback. A
 * loader's init body must run before its load or play bodies, because those cast and call these
 * fields directly.
 */
package org.garlebex.vmp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.BitmapAjaxCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import org.garlebex.data.DataUploader;
import org.garlebex.resfix.ResFix;
import org.garlebex.sharp.CallbackBean;
import org.garlebex.sharp.ICallback;
import org.garlebex.tourtip.log.OceanDeviceInfo;
import org.garlebex.tourtip.log.OceanLogManager;
import org.garlebex.tourtip.log.OceanPackageInfo;
import org.garlebex.tourtip.log.TourTipLogManager;
import org.garlebex.tourtip.media.BannerExpressLoader;
import org.garlebex.tourtip.media.BannerLoader;
import org.garlebex.tourtip.media.Constants;
import org.garlebex.tourtip.media.InterstitialLoader;
import org.garlebex.tourtip.media.NativeBannerLoader;
import org.garlebex.tourtip.media.NativeInterstitialLoader;
import org.garlebex.tourtip.media.RewardVideoLoader;
import org.garlebex.tourtip.media.ScreenVideoLoader;
import org.garlebex.tourtip.media.SplashActivity;
import org.garlebex.tourtip.media.TourTipMediaManager;
import org.garlebex.tourtip.media.WeakHandler;
import org.garlebex.util.DeviceUtils;
import org.json.JSONObject;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Runs the bodies that the project's methods forward to: call1(id, args) runs the body of the
 * method with that id. Private members of the project's classes are resolved by name.
 */
public final class Vmp {
    /**
     * Package prefix for the class names handed to make; for example MEDIA + "ScreenVideoLoader$3"
     * is the binary name of a nested listener class, which Class.forName can resolve.
     */
    private static final String MEDIA = "org.garlebex.tourtip.media.";
    private static final String LOG = "org.garlebex.tourtip.log.";
    /** Resource types of ResFix's one-argument lookups, by id from 64; 73 is the two-argument form. */
    private static final String[] RES_TYPES = {"anim", "animator", "array", "attr", "bool", "color",
            "dimen", "drawable", "id", null, "integer", "layout", "menu", "string", "style", "xml"};

    /**
     * Binary name of the nested DataInfo class; the '$' form is what Class.forName needs when make
     * builds the instance in case 89.
     */
    private static final String DATA_INFO = "org.garlebex.data.DataUploader$DataInfo";
    /** DataInfo's fields by accessor id from 91 (DataInfo.access$1000 … access$900). */
    private static final String[] DATA_INFO_ACCESS = {"imei", "androidId", "macAddr", "ua", "ipAddr", "event", "event",
            "duration", "duration", "timePlayStart", "timePlayStart", "lastAppState", "lastAppState", "timePlayStop",
            "timePlayStop", "appId", "oaid"};
    /**
     * The twelve persisted DataInfo fields, in the order that loadOrSave and the clear body (108)
     * walk them. Each field's type (String, int or long) picks both its preference accessor and
     * its zero value.
     */
    private static final String[] DATA_INFO_FIELDS = {"appId", "oaid", "imei", "androidId", "macAddr", "ua", "ipAddr",
            "event", "duration", "timePlayStart", "timePlayStop", "lastAppState"};
    /** OceanDeviceInfo's fields by getter id from 238 and setter id from 245. */
    private static final String[] DEVICE_FIELDS = {"androidId", "cellId", "iccid", "imei", "imsi", "lac"};
    /** OceanPackageInfo's fields by getter id from 252 and setter id from 257. */
    private static final String[] PACKAGE_FIELDS = {"appName", "appVersionCode", "appVersionName", "packageName"};

    private Vmp() {
    }

    /**
     * Runtime exceptions and errors from a body pass through unchanged. Checked ones, such as
     * reflection's NoSuchFieldException and IllegalAccessException or org.json's JSONException,
     * are wrapped in IllegalStateException, so callers need not declare them.
     */
    public static Object call1(int id, Object[] a) {
        try {
            return run(id, a);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Arguments arrive by position in a, with a[0] as the receiver for instance bodies. The casts
     * assume the caller passes the declared types; a mismatch fails with ClassCastException, which
     * call1 rethrows as is. An id without a case throws IllegalArgumentException from the default
     * branch.
     */
    private static Object run(int id, Object[] a) throws Exception {
        switch (id) {
            // sharp.CallbackBean
            case 49: case 53: return access(a, "action");
            case 50: case 54: return access(a, "index");
            case 51: case 55: return access(a, "result");
            case 52: case 56: return access(a, "showPos");

            // resfix.ResFix
            case 63: {
                // A zero resource id means the name was not found, so 0 is returned instead of
                // asking the resources for the pixel size of id 0, which would throw
                // Resources.NotFoundException. The Context comes from ResFix's own field, which
                // case 80 sets.
                int res = ResFix.getResourceId((String) a[0], (String) a[1]);
                return res == 0 ? 0 : ((Context) get(ResFix.class, "context")).getResources().getDimensionPixelSize(res);
            }
            // These ids index RES_TYPES from 64. For example, id 71 gives index 7, "drawable". Id
            // 73 would land on the null entry at index 9, which is why it is left out here and
            // handled by the two-argument case below.
            case 64: case 65: case 66: case 67: case 68: case 69: case 70: case 71: case 72:
            case 74: case 75: case 76: case 77: case 78: case 79:
                return resource(RES_TYPES[id - 64], (String) a[0]);
            // In this form a[0] is the resource type and a[1] the name, the reverse of the
            // name-then-type order of getIdentifier inside resource().
            case 73: return resource((String) a[0], (String) a[1]);
            // Until this context is set, resource() returns 0 for every lookup, and case 63 fails
            // when it dereferences the null context.
            case 80: set(ResFix.class, "context", a[0]); return null;

            // data.DataUploader and its DataInfo
            case 81: return get(DataUploader.class, "sHost");
            case 82: return get(DataUploader.class, "sSharedPref");
            case 83: return get(DataUploader.class, "DATA_UPLOAD_URL");
            case 84: return get(DataUploader.class, "sDataInfo");
            // The shorter overloads fill in null extra JSON and/or a false flag and call the
            // three-argument public overload; only case 87 runs the real upload logic.
            case 85: DataUploader.dataUpload((Integer) a[0], null, false); return null;
            case 86: DataUploader.dataUpload((Integer) a[0], (JSONObject) a[1], false); return null;
            case 87: dataUpload((Integer) a[0], (JSONObject) a[1], (Boolean) a[2]); return null;
            case 88: DataUploader.dataUpload((Integer) a[0], null, (Boolean) a[1]); return null;
            // Order matters here. sHost and sSharedPref are set before DataInfo.init because
            // dataInfoInit reads sHost for the device values, and its load and save read
            // sSharedPref. set returns the new DataInfo, so init runs on the same instance that
            // sDataInfo holds.
            case 89: {
                Activity host = (Activity) a[0];
                set(DataUploader.class, "sHost", host);
                set(DataUploader.class, "sSharedPref", host.getSharedPreferences((String) get(DataUploader.class, "SP_NAME"), Context.MODE_PRIVATE));
                invoke(set(DataUploader.class, "sDataInfo", make(DATA_INFO)), "init", a[1], a[2]);
                return null;
            }
            case 90:
                // Arguments follow the order dataUpload passes to send: event, moreObj, appId,
                // duration, oaid, imei, androidId, macAddr, ua, ipAddr. The constructor takes
                // appId first and moreObj last, hence the reordering. The Runnable runs on a new
                // thread, so the network work never blocks the caller.
                new Thread((Runnable) make("org.garlebex.data.DataUploader$1", a[2], a[0], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[1])).start();
                return null;
            case 91: case 92: case 93: case 94: case 95: case 96: case 97: case 98: case 99:
            case 100: case 101: case 102: case 103: case 104: case 105: case 106: case 107:
                // Each id maps to a field name through DATA_INFO_ACCESS[id - 91], and access picks
                // read or write by argument count. For example, id 96 gives index 5, "event", read
                // with one argument; id 97 also gives "event", for the two-argument write.
                return access(a, DATA_INFO_ACCESS[id - 91]);
            case 108:
                // Every persisted field goes back to its type's zero ("", 0 or 0L, through zero),
                // then save writes them. The stored preferences are therefore cleared as well as
                // the object.
                for (String name : DATA_INFO_FIELDS) set(a[0], name, zero(field(a[0], name).getType()));
                invoke(a[0], "save");
                return null;
            case 109: dataInfoInit(a[0], (String) a[1], (String) a[2]); return null;
            // Id 110 loads the fields from the preferences and id 111 saves them; loadOrSave
            // shares one key and type mapping for both directions.
            case 110: case 111: loadOrSave(a[0], id == 111); return null;
            case 112: dataSend(a[0]); return null;

            // util.DeviceUtils
            case 173: return Settings.Secure.getString(((Activity) a[0]).getContentResolver(), Settings.Secure.ANDROID_ID);
            case 174: return getImei((Context) a[0]);
            case 175: return getIpAddr((Context) a[0]);
            case 176: return localAddress(false);
            case 177: {
                // Any missing link (no Wi-Fi service, no connection info, no address) yields ""
                // instead of null, so callers can concatenate or compare without checks.
                WifiManager wifi = (WifiManager) ((Context) a[0]).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
                String mac = info == null ? null : info.getMacAddress();
                return mac == null ? "" : mac;
            }
            case 178: return "";
            case 179:
                try {
                    // Any exception from the WebView user agent falls back to the http.agent
                    // system property, which may itself be null.
                    return WebSettings.getDefaultUserAgent((Context) a[0]);
                } catch (Exception e) {
                    return System.getProperty("http.agent");
                }
            case 180: return localAddress(true);
            case 181: {
                int i = (Integer) a[0];
                return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + ((i >> 24) & 0xFF);
            }
            case 182: return a[0] != null && ((String) a[0]).matches("((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])");

            // tourtip.log.OceanDeviceInfo / OceanPackageInfo
            case 238: case 239: case 240: case 241: case 242: case 243:
            case 245: case 246: case 247: case 248: case 249: case 250:
                // Getters 238-243 map to indices 0-5, and setters 245-250 map to 7-12, which
                // modulo 7 also give 0-5. For example, id 247 gives 9 % 7 = 2, "iccid". Id 244
                // would be index 6, past the array, so it has its own case.
                return access(a, DEVICE_FIELDS[(id - 238) % 7]);
            // The device JSON is keyed by field name in this insertion order. With Android's
            // org.json, putting a null value removes the key, so an unset field is simply absent.
            case 244: return fields(a[0], "imei", "imsi", "androidId", "iccid", "cellId", "lac");
            case 252: case 253: case 254: case 255: case 257: case 258: case 259: case 260:
                // The same folding with modulo 5: id 258 gives 6 % 5 = 1, "appVersionCode". Id
                // 256, which would be index 4, builds the JSON instead.
                return access(a, PACKAGE_FIELDS[(id - 252) % 5]);
            case 256: return fields(a[0], "packageName", "appName", "appVersionCode", "appVersionName");

            // tourtip.log.OceanLogManager and its $1
            case 251:
                // The exit is reported only while the session is still marked paused and playing.
                // A resume clears pauseFlag, and an exit already reported clears isPlaying; either
                // one makes this check do nothing.
                if ((Boolean) get(OceanLogManager.class, "pauseFlag") && (Boolean) get(OceanLogManager.class, "isPlaying"))
                    OceanLogManager.onGameExit((Context) get(a[0], "val$context"));
                return null;
            case 271: return get(OceanLogManager.class, "pauseFlag");
            // The setters return the value they wrote, which set passes back.
            case 272: return set(OceanLogManager.class, "pauseFlag", a[0]);
            case 273: return get(OceanLogManager.class, "isPlaying");
            case 274: return set(OceanLogManager.class, "isPlaying", a[0]);
            // upload resolves the event by the name of OceanLogManager's static constant and
            // forwards the JSON as the event data.
            case 275: return upload(a[0], "EVENT_GAME_AD", new JSONObject().put("adType", a[1]).put("adPosId", a[2]).put("adEvent", a[3]));
            case 276: return upload(a[0], "EVENT_GAME_BILLING", new JSONObject().put("productId", a[1]).put("productName", a[2])
                    .put("isSuccess", a[3]).put("price", a[4]));
            case 277: oceanExit(a[0]); return null;
            case 278: oceanPause(a[0]); return null;
            case 279: return upload(a[0], "EVENT_GAME_REG", new JSONObject());
            case 280: oceanResume(a[0]); return null;
            case 281:
                // oceanTrigger lets the session start only once; while it is true, later calls
                // return null without uploading.
                if ((Boolean) get(OceanLogManager.class, "oceanTrigger")) return null;
                set(OceanLogManager.class, "oceanTrigger", true);
                set(OceanLogManager.class, "isPlaying", true);
                set(OceanLogManager.class, "pauseFlag", false);
                set(OceanLogManager.class, "playtime", 0);
                set(OceanLogManager.class, "resumeTimestamp", now());
                return upload(a[0], "EVENT_GAME_START", new JSONObject());
            // upload passes (context, event, data), but this constructor takes (context, data,
            // event), hence a[2] before a[1]. oceanUpload later reads val$context, val$event and
            // val$obj.
            case 282: new Thread((Runnable) make(LOG + "OceanLogManager$2", a[0], a[2], a[1])).start(); return null;
            case 283: oceanUpload(a[0]); return null;

            // tourtip.log.TourTipLogManager
            case 261: {
                // The first call for a preferences file returns true and records the flag; every
                // later call returns false. apply writes to disk asynchronously, but the in-memory
                // preferences see the new value at once.
                SharedPreferences prefs = ((Context) a[0]).getSharedPreferences(TourTipLogManager.TAG, Context.MODE_PRIVATE);
                if (prefs.getBoolean("registered", false)) return false;
                prefs.edit().putBoolean("registered", true).apply();
                return true;
            }
            case 262:
                // The Ocean start event follows DataUploader's start event, and the log context is
                // created first if no earlier call set it.
                if (get(TourTipLogManager.class, "logContext") == null) TourTipLogManager.onApplicationCreate((Activity) a[0]);
                DataUploader.init((Activity) a[0], TourTipLogManager.APP_ID, DeviceUtils.getOaid());
                DataUploader.dataUpload(DataUploader.EVT_GAME_START);
                OceanLogManager.onGameStart((Activity) a[0]);
                return null;
            case 263:
                // The stop event goes with flag true, so dataUpload drops it when the last
                // recorded state already equals it.
                DataUploader.dataUpload(DataUploader.EVT_GAME_STOP, true);
                OceanLogManager.onGameExit((Activity) a[0]);
                return null;
            case 264: OceanLogManager.onGamePause((Activity) a[0]); return null;
            case 265: OceanLogManager.onGameResume((Activity) a[0]); return null;
            case 266: set(TourTipLogManager.class, "logContext", ((Context) a[0]).getApplicationContext()); return null;
            case 267: Log.i(TourTipLogManager.TAG, "onEvent: " + a[0] + ", " + a[1] + ", " + a[2]); return null;
            case 268:
                DataUploader.dataUpload(DataUploader.EVT_PAY_ACT, new JSONObject().put("productId", a[0]).put("productName", a[1])
                        .put("success", a[2]).put("errMsg", a[3]));
                return null;
            case 269: {
                Object context = get(TourTipLogManager.class, "logContext");
                // isNewUser runs on logContext and sets the registered flag, so only the first
                // registration on a device passes true.
                TourTipLogManager.onRegister("", (Boolean) invoke(TourTipLogManager.class, "isNewUser", context));
                return null;
            }
            case 270:
                // Every registration is sent to DataUploader, but only a new user also produces
                // the Ocean registration event.
                DataUploader.dataUpload(DataUploader.EVT_USER_REG, new JSONObject().put("userId", a[0]).put("isNewUser", a[1]));
                if ((Boolean) a[1]) OceanLogManager.onGameRegister((Context) get(TourTipLogManager.class, "logContext"));
                return null;

            // tourtip.media.TourTipMediaManager$1 / SplashActivity$1$1
            case 302: Toast.makeText(TourTipMediaManager.mediaHost, (String) get(a[0], "val$msg"), Toast.LENGTH_SHORT).show(); return null;
            // The listener sits two levels deep: this$1 is the enclosing splash listener and its
            // this$0 is the SplashActivity, which serves as the Context for the ad event.
            case 310: return ad(get(get(a[0], "this$1"), "this$0"), OceanLogManager.AD_TYPE_SPLASH, Constants.SPLASH_POS_ID, OceanLogManager.AD_EVENT_CLICK);
            case 311: return ad(get(get(a[0], "this$1"), "this$0"), OceanLogManager.AD_TYPE_SPLASH, Constants.SPLASH_POS_ID, OceanLogManager.AD_EVENT_SHOW);
            case 312: case 313: return invoke(get(get(a[0], "this$1"), "this$0"), "goToMainActivity");

            // ScreenVideoLoader$3 / $4, RewardVideoLoader$3 / $5
            case 314: videoClose(a[0], "ScreenVideoLoader$1"); return null;
            // outer accepts either a this$0 or an outer field, so one case serves the listeners of
            // both video loaders.
            case 315: case 323: return adEvent(outer(a[0]), OceanLogManager.AD_EVENT_SHOW);
            case 316: case 324: return adEvent(outer(a[0]), OceanLogManager.AD_EVENT_CLICK);
            case 317: report(get(outer(a[0]), "cbInfo"), get(outer(a[0]), "callback"), false); return null;
            // A completed screen video raises its complete event, reports success to the stored
            // callback, and then sends the reward message to the target that case 505 stored.
            case 318: {
                Object loader = outer(a[0]);
                adEvent(loader, OceanLogManager.AD_EVENT_COMPLETE);
                report(get(loader, "cbInfo"), get(loader, "callback"), true);
                ScreenVideoLoader.sendMessage(ScreenVideoLoader.rewardObject, ScreenVideoLoader.rewardFunction, ScreenVideoLoader.rewardId);
                return null;
            }
            case 322:
                // The close message goes out before videoClose posts the next load.
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardCloseObject, RewardVideoLoader.rewardCloseFunction, RewardVideoLoader.rewardCloseId);
                videoClose(a[0], "RewardVideoLoader$1");
                return null;
            case 325: {
                Object loader = outer(a[0]);
                report(get(loader, "cbInfo"), get(loader, "callback"), (Boolean) a[1]);
                // a[1] is the verification flag: the callback receives it as the result, and only
                // a verified reward sends the reward message.
                if ((Boolean) a[1]) RewardVideoLoader.sendMessage(RewardVideoLoader.rewardObject, RewardVideoLoader.rewardFunction, RewardVideoLoader.rewardId);
                return null;
            }
            case 326: return log("reward video skipped");
            case 327: return adEvent(outer(a[0]), OceanLogManager.AD_EVENT_COMPLETE);
            case 328: {
                Object loader = outer(a[0]);
                // A playback error shows a toast through the loader's own method and reports
                // failure.
                invoke(loader, "toast", "视频播放失败");
                report(get(loader, "cbInfo"), get(loader, "callback"), false);
                return null;
            }
            // The toast uses the host of the outer loader and this object's msg field.
            case 347: Toast.makeText((Activity) get(get(a[0], "outer"), "mHost"), (String) get(a[0], "msg"), Toast.LENGTH_SHORT).show(); return null;
            // The offset from the first id of the group is the download state: 357 is active and
            // 362 is installed, matching download's cases 0 to 5.
            case 357: case 358: case 359: case 360: case 361: case 362: download(a[0], id - 357); return null;

            // ScreenVideoLoader and RewardVideoLoader
            case 493: case 563: return invoke(outer(a[0]), "load");
            case 496: case 524: return invoke(a[0], "load");
            case 497: case 498: return access(a, "mTTScreenVideoAd");
            case 525: case 526: return access(a, "mTTRewardVideoAd");
            case 499: case 527: return get(a[0], "mHost");
            case 500: case 501: case 529: case 530: return access(a, "mHasShowDownloadActive");
            // The loader itself is the load listener, so the load results come back to its own
            // bodies (508-510).
            case 502: ((TTAdNative) get(a[0], "mTTAdNative")).loadFullScreenVideoAd((AdSlot) get(a[0], "mAdSlot"), (ScreenVideoLoader) a[0]); return null;
            case 531: ((TTAdNative) get(a[0], "mTTAdNative")).loadRewardVideoAd((AdSlot) get(a[0], "mAdSlot"), (RewardVideoLoader) a[0]); return null;
            case 503: {
                // The cached ad is taken and its field cleared before showing. A later play or
                // tryPlay then finds no ad and loads a new one instead of showing this one again.
                // play needs a loaded ad, which tryPlay (512) checks before calling it.
                TTFullScreenVideoAd ad = (TTFullScreenVideoAd) get(a[0], "mTTScreenVideoAd");
                set(a[0], "mTTScreenVideoAd", null);
                ad.setFullScreenVideoAdInteractionListener((TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) make(MEDIA + "ScreenVideoLoader$3", a[0]));
                ad.setDownloadListener((TTAppDownloadListener) make(MEDIA + "ScreenVideoLoader$4", a[0]));
                ad.showFullScreenVideoAd((Activity) get(a[0], "mHost"));
                return null;
            }
            case 532: {
                TTRewardVideoAd ad = (TTRewardVideoAd) get(a[0], "mTTRewardVideoAd");
                set(a[0], "mTTRewardVideoAd", null);
                ad.setRewardAdInteractionListener((TTRewardVideoAd.RewardAdInteractionListener) make(MEDIA + "RewardVideoLoader$3", a[0]));
                ad.setDownloadListener((TTAppDownloadListener) make(MEDIA + "RewardVideoLoader$4", a[0]));
                ad.showRewardVideoAd((Activity) get(a[0], "mHost"));
                return null;
            }
            // Screen video messages go through RewardVideoLoader's sender, which case 533 handles.
            case 504: RewardVideoLoader.sendMessage((String) a[0], (String) a[1], (String) a[2]); return null;
            case 505: case 534: {
                // Each loader class has its own static reward target, so screen and reward videos
                // can notify different receivers.
                Class<?> loader = id == 505 ? ScreenVideoLoader.class : RewardVideoLoader.class;
                set(loader, "rewardObject", a[0]);
                set(loader, "rewardFunction", a[1]);
                set(loader, "rewardId", a[2]);
                return null;
            }
            case 508: case 538: {
                // A load error always reports failure and logs an error event. Only a play that
                // was waiting for this load also clears isPlayOnLoad, and for reward videos shows
                // a toast and sends the fail message.
                report(get(a[0], "cbInfo"), get(a[0], "callback"), false);
                loadError(a[0], a[1], a[2]);
                if (!(Boolean) get(a[0], "isPlayOnLoad")) return null;
                set(a[0], "isPlayOnLoad", false);
                if (id == 538) {
                    invoke(a[0], "toast", "广告加载失败");
                    RewardVideoLoader.sendMessage(RewardVideoLoader.rewardFailObject, RewardVideoLoader.rewardFailFunction, RewardVideoLoader.rewardFailId);
                }
                return null;
            }
            case 509: return set(a[0], "mTTScreenVideoAd", a[1]);
            case 539: return set(a[0], "mTTRewardVideoAd", a[1]);
            // When the video is cached and a play was waiting, the flag is cleared first, so a
            // second cache notice cannot play it again.
            case 510: case 540:
                if ((Boolean) get(a[0], "isPlayOnLoad")) {
                    set(a[0], "isPlayOnLoad", false);
                    invoke(a[0], "play");
                }
                return null;
            // Preloading runs only when no ad is held, so a cached ad is never replaced.
            case 511: case 541: return get(a[0], adField(a[0])) == null ? invoke(a[0], "load") : null;
            case 512: case 542:
                // The callback is stored first so that whichever path follows can answer it. With
                // a cached ad the video plays now; otherwise isPlayOnLoad makes the cached-notice
                // body (510/540) play it, or the error body (508/538) report false.
                storeCallback(a[0], a[1], a[2]);
                if (get(a[0], adField(a[0])) != null) return invoke(a[0], "play");
                set(a[0], "isPlayOnLoad", true);
                return invoke(a[0], "load");
            case 513: case 514: case 515: case 516: case 517: case 518: download(a[0], id - 513); return null;
            case 528: return invoke(a[0], "toast", a[1]);
            case 533:
                // A null receiver object or function only logs. The UnityPlayer class is looked up
                // at run time, so without it the message is logged as an error and dropped. A null
                // a[2] still fits invoke's String parameter.
                if (a[0] == null || a[1] == null) return log("no receiver for the message " + a[2]);
                try {
                    return invoke(Class.forName("com.unity3d.player.UnityPlayer"), "UnitySendMessage", a[0], a[1], a[2]);
                } catch (ClassNotFoundException e) {
                    Log.e(TourTipMediaManager.TAG, "no game engine to send " + a[0] + "." + a[1] + " to");
                    return null;
                }
            // RewardVideoLoader$5 receives the loader and the message to show on the UI thread.
            case 535: ((Activity) get(a[0], "mHost")).runOnUiThread((Runnable) make(MEDIA + "RewardVideoLoader$5", a[0], a[1])); return null;

            // NativeInterstitialLoader and its $1 - $6
            case 284: return get(a[0], "mHost");
            case 285: return get(a[0], "mAdDialog");
            case 286: return invoke(a[0], "showAd");
            case 287: ((View) get(a[0], "mCloseImageView")).setOnClickListener((View.OnClickListener) make(MEDIA + "NativeInterstitialLoader$1", a[0])); return null;
            case 288: {
                // The dislike dialog comes from the ad with the host activity; the dislike view
                // opens it through NativeInterstitialLoader$3, whose click runs case 448.
                TTAdDislike dislike = ((TTNativeAd) a[1]).getDislikeDialog((Activity) get(a[0], "mHost"));
                dislike.setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback) make(MEDIA + "NativeInterstitialLoader$2", a[0]));
                ((View) get(a[0], "mDislikeView")).setOnClickListener((View.OnClickListener) make(MEDIA + "NativeInterstitialLoader$3", a[0], dislike));
                return null;
            }
            case 289: {
                View image = (View) get(a[0], "mAdImageView");
                ViewGroup root = (ViewGroup) get(a[0], "mRootView");
                // The image is always clickable, and the whole root is added only when
                // shouldLikeMe was true at load time; the image alone is the creative view. The
                // list is copied into an ArrayList because singletonList cannot grow.
                List<View> clickViews = new ArrayList<>(Collections.singletonList(image));
                if ((Boolean) get(a[0], "shouldLikeMe")) clickViews.add(root);
                ((TTNativeAd) a[1]).registerViewForInteraction(root, clickViews, Collections.singletonList(image),
                        (TTNativeAd.AdInteractionListener) make(MEDIA + "NativeInterstitialLoader$4", a[0]));
                return null;
            }
            case 295:
                ((AQuery) get(a[0], "mAQuery")).id((View) get(a[0], "mAdImageView")).image(((TTNativeAd) a[1]).getImageList().get(0).getImageUrl(),
                        false, true, 0, 0, (BitmapAjaxCallback) make(MEDIA + "NativeInterstitialLoader$5", a[0]));
                return null;
            case 296: {
                Dialog dialog = (Dialog) get(a[0], "mAdDialog");
                // Showing only a dialog that exists and is not already visible keeps repeated
                // calls harmless.
                if (dialog != null && !dialog.isShowing()) dialog.show();
                return null;
            }
            case 297: nativeInterShow(a[0], (TTNativeAd) a[1]); return null;
            case 299: {
                // mIsLoading rejects overlapping requests until the load callbacks (300/301) clear
                // it. shouldLikeMe is fixed per load, read from TourTipMediaManager.likeMePLS.
                if ((Boolean) get(a[0], "mIsLoading")) return log("native interstitial still loading: request ignored");
                set(a[0], "mIsLoading", true);
                set(a[0], "shouldLikeMe", TourTipMediaManager.likeMePLS());
                AdSlot slot = (AdSlot) set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.NATIVE_INTERSTITIAL_POS_ID)
                        .setImageAcceptedSize(600, 600).setNativeAdType(AdSlot.TYPE_INTERACTION_AD).build());
                ((TTAdNative) get(a[0], "mTTAdNative")).loadNativeAd(slot, (NativeInterstitialLoader) a[0]);
                return null;
            }
            case 300: set(a[0], "mIsLoading", false); return loadError(a[0], a[1], a[2]);
            case 301: {
                set(a[0], "mIsLoading", false);
                List<?> ads = (List<?>) a[1];
                // Only the first ad of the list is shown; a null or empty list just ends the load.
                return ads == null || ads.isEmpty() ? null : invoke(a[0], "showAd", ads.get(0));
            }
            case 303: return invoke(get(a[0], "outer"), "showAd");
            case 329: case 330: return adEvent(get(a[0], "outer"), OceanLogManager.AD_EVENT_CLICK);
            case 331: return adEvent(get(a[0], "outer"), OceanLogManager.AD_EVENT_SHOW);
            case 354: case 355: return log("dislike dialog closed without a choice");
            // The dialog is dismissed before the close event; the outer loader is reached through
            // the listener's outer field.
            case 356: case 494: ((Dialog) get(get(a[0], "outer"), "mAdDialog")).dismiss(); return adEvent(get(a[0], "outer"), OceanLogManager.AD_EVENT_CLOSE);
            case 447: {
                // A missing bitmap (a[3]) only logs the URL in a[1]. Otherwise the image is set
                // into the view in a[2], and the dialog is shown on the UI thread through
                // NativeInterstitialLoader$6.
                if (a[3] == null) {
                    Log.e(TourTipMediaManager.TAG, "native interstitial image not loaded: " + a[1]);
                    return null;
                }
                ((ImageView) a[2]).setImageBitmap((Bitmap) a[3]);
                Object loader = get(a[0], "outer");
                ((Activity) get(loader, "mHost")).runOnUiThread((Runnable) make(MEDIA + "NativeInterstitialLoader$6", loader));
                return null;
            }
            case 448: ((TTAdDislike) get(a[0], "ttAdDislike")).showDislikeDialog(); return null;

            // InterstitialLoader and its $1
            case 348: return get(a[0], "mHost");
            case 350: {
                // InterstitialLoader is its own load listener, so the error and load bodies
                // (351/352) receive the stored callback.
                storeCallback(a[0], a[1], a[2]);
                AdSlot slot = (AdSlot) set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.INTERSTITIAL_POS_ID).setImageAcceptedSize(600, 600).build());
                ((TTAdNative) get(a[0], "mTTAdNative")).loadInteractionAd(slot, (InterstitialLoader) a[0]);
                return null;
            }
            case 351: report(get(a[0], "cbInfo"), get(a[0], "callback"), false); return loadError(a[0], a[1], a[2]);
            case 352: {
                TTInteractionAd ad = (TTInteractionAd) a[1];
                ad.setAdInteractionListener((TTInteractionAd.AdInteractionListener) make(MEDIA + "InterstitialLoader$1", a[0]));
                ad.setDownloadListener((TTAppDownloadListener) make(MEDIA + "InterstitialLoader$2", a[0]));
                ad.showInteractionAd((Activity) get(a[0], "mHost"));
                // Success is reported once the ad is handed to the SDK to show, not when the ad
                // becomes visible.
                report(get(a[0], "cbInfo"), get(a[0], "callback"), true);
                return null;
            }
            case 363: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_CLICK);
            case 364: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_CLOSE);
            case 365: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_SHOW);
            case 564: case 565: case 566: case 567: case 568: case 569: download(a[0], id - 564); return null;

            // InterExpressLoader and its $1 - $2
            case 477: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_CLICK);
            case 478: {
                Object loader = get(a[0], "this$0");
                TTNativeExpressAd ad = (TTNativeExpressAd) get(loader, "mTTAd");
                // The closed express ad is destroyed and dropped, so the next load starts from an
                // empty field.
                if (ad != null) ad.destroy();
                set(loader, "mTTAd", null);
                return adEvent(loader, OceanLogManager.AD_EVENT_CLOSE);
            }
            case 479: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_SHOW);
            case 480: Log.e(TourTipMediaManager.TAG, "render failed: " + a[3] + " " + a[2]); return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_ERROR);
            case 481: {
                Object loader = get(a[0], "this$0");
                // startTime was set by expressLoad just before render, so this logs the render
                // duration in milliseconds.
                log("express interstitial rendered in " + (now() - (Long) get(loader, "startTime")) + " ms");
                ((TTNativeExpressAd) get(loader, "mTTAd")).showInteractionExpressAd((Activity) get(loader, "mHost"));
                return null;
            }
            case 543: return get(a[0], "mHost");
            case 544: case 545: return access(a, "mTTAd");
            case 546: return invoke(a[0], "bindAdListener", a[1]);
            case 547: case 548: return access(a, "startTime");
            case 549: case 550: return access(a, "mHasShowDownloadActive");
            case 551: {
                TTNativeExpressAd ad = (TTNativeExpressAd) a[1];
                ad.setExpressInteractionListener((TTNativeExpressAd.AdInteractionListener) make(MEDIA + "InterExpressLoader$2", a[0]));
                ad.setDownloadListener((TTAppDownloadListener) make(MEDIA + "InterExpressLoader$3", a[0]));
                return null;
            }
            case 553: {
                storeCallback(a[0], a[1], a[2]);
                set(a[0], "lastPosId", Constants.INTERSTITIAL_EXPRESS_POS_ID);
                AdSlot slot = (AdSlot) set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.INTERSTITIAL_EXPRESS_POS_ID)
                        .setExpressViewAcceptedSize((Integer) get(a[0], "interWidth"), (Integer) get(a[0], "interHeight")).build());
                ((TTAdNative) get(a[0], "mTTAdNative")).loadInteractionExpressAd(slot,
                        (TTAdNative.NativeExpressAdListener) make(MEDIA + "InterExpressLoader$1", a[0], a[2], a[1]));
                return null;
            }
            case 557: case 558: case 559: case 560: case 561: case 562: download(a[0], id - 557); return null;
            case 576: report(get(a[0], "val$cbInfo"), get(a[0], "val$callback"), false); return loadError(get(a[0], "this$0"), a[1], a[2]);
            // false selects the interstitial path of expressLoad, which leaves any current ad in
            // place.
            case 577: expressLoad(a[0], (List<?>) a[1], false); return null;

            // BannerExpressLoader$5, BannerLoader$3: dislike
            case 304: case 305: case 307: case 308: return log("dislike dialog closed without a choice");
            // The dislike choice hides the banner before the close event is reported.
            case 306: invoke(get(a[0], "this$0"), "hide"); return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_CLOSE);
            case 309: {
                Object loader = get(a[0], "this$0");
                ((FrameLayout) get(loader, "mContainer")).removeView((View) get(a[0], "val$bannerView"));
                if (get(loader, "mBannerView") == get(a[0], "val$bannerView")) set(loader, "mBannerView", null);
                return adEvent(loader, OceanLogManager.AD_EVENT_CLOSE);
            }

            // tourtip.media.WeakHandler
            case 319: {
                // The handler keeps its target only weakly; once the target has been collected,
                // messages are silently dropped.
                Object target = ((WeakReference<?>) get(a[0], "mRef")).get();
                if (target != null) ((WeakHandler.IHandler) target).handleMsg((Message) a[1]);
                return null;
            }

            // BannerExpressLoader$2 / $3 / $1
            case 320: report(get(a[0], "val$cbInfo"), get(a[0], "val$callback"), false); return loadError(get(a[0], "this$0"), a[1], a[2]);
            case 321: expressLoad(a[0], (List<?>) a[1], true); return null;
            case 449: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_CLICK);
            case 450: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_SHOW);
            case 451: Log.e(TourTipMediaManager.TAG, "render failed: " + a[3] + " " + a[2]); return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_ERROR);
            case 452: {
                Object loader = get(a[0], "this$0");
                set(loader, "mBannerView", a[1]);
                log("express banner rendered in " + (now() - (Long) get(loader, "startTime")) + " ms");
                ((Activity) get(loader, "mHost")).runOnUiThread((Runnable) make(MEDIA + "BannerExpressLoader$1", loader));
                return null;
            }
            case 554: {
                Object loader = get(a[0], "this$0");
                ((FrameLayout) get(loader, "mContainer")).addView((View) get(loader, "mBannerView"), bannerParams(loader));
                return null;
            }

            // BannerLoader and its $1 / $2
            case 332: case 333: return access(a, "mBannerView");
            case 334: return get(a[0], "mContainer");
            case 335: return get(a[0], "mHost");
            case 336: case 337: return access(a, "mHasShowDownloadActive");
            case 338: ((TTBannerAd) a[1]).setDownloadListener((TTAppDownloadListener) make(MEDIA + "BannerLoader$4", a[0])); return null;
            // The view is detached from whatever parent holds it, not only from mContainer, and
            // the field is cleared even when no view existed.
            case 339: case 468: {
                View banner = (View) get(a[0], "mBannerView");
                if (banner != null && banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
                set(a[0], "mBannerView", null);
                return null;
            }
            // These overloads fill in defaults (bottom placement, no callback) and call the full
            // load (344).
            case 341: ((BannerLoader) a[0]).load(false, null, null); return null;
            case 342: ((BannerLoader) a[0]).load(false, (CallbackBean) a[1], (ICallback) a[2]); return null;
            case 343: ((BannerLoader) a[0]).load((Boolean) a[1], null, null); return null;
            // isTop and the callback are stored before the load, because the load body (345)
            // places the banner and reports from them.
            case 344: {
                set(a[0], "isTop", a[1]);
                storeCallback(a[0], a[2], a[3]);
                AdSlot slot = (AdSlot) set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.BANNER_POS_ID).setImageAcceptedSize(600, 150).build());
                ((TTAdNative) get(a[0], "mTTAdNative")).loadBannerAd(slot, (BannerLoader) a[0]);
                return null;
            }
            case 345: bannerLoad(a[0], (TTBannerAd) a[1]); return null;
            case 346: report(get(a[0], "cbInfo"), get(a[0], "callback"), false); return loadError(a[0], a[1], a[2]);
            case 353: {
                Object loader = get(a[0], "this$0");
                ((FrameLayout) get(loader, "mContainer")).addView((View) get(loader, "mBannerView"));
                return null;
            }
            case 522: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_CLICK);
            case 523: return adEvent(get(a[0], "this$0"), OceanLogManager.AD_EVENT_SHOW);

            // BannerExpressLoader
            case 366: case 367: return access(a, "mBannerView");
            case 368: return get(a[0], "mContainer");
            case 369: return get(a[0], "mHost");
            case 370: case 371: return access(a, "mTTAd");
            case 372: return invoke(a[0], "bindAdListener", a[1]);
            case 373: case 374: return access(a, "startTime");
            case 375: return get(a[0], "isTop");
            case 376: case 377: return access(a, "mHasShowDownloadActive");
            case 378: {
                TTNativeExpressAd ad = (TTNativeExpressAd) a[1];
                // The interaction listener, dislike callback and download listener are all bound
                // before the ad is rendered.
                ad.setExpressInteractionListener((TTNativeExpressAd.ExpressAdInteractionListener) make(MEDIA + "BannerExpressLoader$3", a[0]));
                invoke(a[0], "bindDislike", ad);
                ad.setDownloadListener((TTAppDownloadListener) make(MEDIA + "BannerExpressLoader$4", a[0]));
                return null;
            }
            case 379:
                ((TTNativeExpressAd) a[1]).setDislikeCallback((Activity) get(a[0], "mHost"),
                        (TTAdDislike.DislikeInteractionCallback) make(MEDIA + "BannerExpressLoader$5", a[0]));
                return null;
            case 380: {
                View banner = (View) get(a[0], "mBannerView");
                // Hiding removes the view and also destroys the current express ad, so a hidden
                // banner cannot be shown again; a new load is needed.
                if (banner != null) ((FrameLayout) get(a[0], "mContainer")).removeView(banner);
                set(a[0], "mBannerView", null);
                TTNativeExpressAd ad = (TTNativeExpressAd) get(a[0], "mTTAd");
                if (ad != null) ad.destroy();
                set(a[0], "mTTAd", null);
                return null;
            }
            // The banner is hidden first, then the given bean and callback get success.
            case 381: ((BannerExpressLoader) a[0]).hide(); report(a[1], a[2], true); return null;
            case 383: ((BannerExpressLoader) a[0]).load(false, null, null); return null;
            case 384: ((BannerExpressLoader) a[0]).load(false, (CallbackBean) a[1], (ICallback) a[2]); return null;
            case 385: ((BannerExpressLoader) a[0]).load((Boolean) a[1], null, null); return null;
            case 386: {
                set(a[0], "isTop", a[1]);
                storeCallback(a[0], a[2], a[3]);
                AdSlot slot = (AdSlot) set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.BANNER_EXPRESS_POS_ID)
                        .setExpressViewAcceptedSize((Integer) get(a[0], "bannerWidth"), (Integer) get(a[0], "bannerHeight")).build());
                ((TTAdNative) get(a[0], "mTTAdNative")).loadBannerExpressAd(slot,
                        (TTAdNative.NativeExpressAdListener) make(MEDIA + "BannerExpressLoader$2", a[0], a[3], a[2]));
                return null;
            }

            // NativeBannerLoader and its $1 - $4
            case 387: {
                Object loader = get(a[0], "outer");
                ViewGroup parent = (ViewGroup) get(loader, "mContainer");
                (parent != null ? parent : (ViewGroup) invoke(loader, "getDecorView")).addView((View) get(loader, "mBannerView"));
                return null;
            }
            case 456: case 457: return access(a, "mBannerView");
            case 458: return get(a[0], "mContainer");
            case 459: return get(a[0], "mHost");
            case 460: return get(a[0], "mCreativeButton");
            case 461: {
                TTAdDislike dislike = ((TTNativeAd) a[1]).getDislikeDialog((Activity) get(a[0], "mHost"));
                dislike.setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback) make(MEDIA + "NativeBannerLoader$3", a[0]));
                ((View) a[2]).setOnClickListener((View.OnClickListener) make(MEDIA + "NativeBannerLoader$4", a[0], dislike));
                return null;
            }
            case 462: return ((Activity) get(a[0], "mHost")).getWindow().getDecorView();
            // These helpers take the type first; case 466/293 turns it around into getIdentifier's
            // name-then-type order.
            case 463: case 290: return invoke(a[0], "getResourceId", "drawable", a[1]);
            case 464: case 291: return invoke(a[0], "getResourceId", "id", a[1]);
            case 465: case 292: return invoke(a[0], "getResourceId", "layout", a[1]);
            case 294: return invoke(a[0], "getResourceId", "style", a[1]);
            case 466: case 293: {
                Activity host = (Activity) get(a[0], "mHost");
                // getIdentifier returns 0 when the name is missing.
                return host.getResources().getIdentifier((String) a[2], (String) a[1], host.getPackageName());
            }
            case 467: nativeBannerData(a[0], (View) a[1], (TTNativeAd) a[2]); return null;
            case 470: ((NativeBannerLoader) a[0]).load(false); return null;
            case 471: {
                set(a[0], "isTop", a[1]);
                // NativeBannerLoader is its own native load listener, so the results come back to
                // cases 472 and 473.
                AdSlot slot = (AdSlot) set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId(Constants.NATIVE_BANNER_POS_ID)
                        .setImageAcceptedSize(600, 257).setNativeAdType(AdSlot.TYPE_BANNER).build());
                ((TTAdNative) get(a[0], "mTTAdNative")).loadNativeAd(slot, (NativeBannerLoader) a[0]);
                return null;
            }
            case 472: return loadError(a[0], a[1], a[2]);
            case 473: nativeBannerLoad(a[0], (List<?>) a[1]); return null;
            case 474: case 475: return adEvent(get(a[0], "outer"), OceanLogManager.AD_EVENT_CLICK);
            case 476: return adEvent(get(a[0], "outer"), OceanLogManager.AD_EVENT_SHOW);
            case 495: ((TTAdDislike) get(a[0], "ttAdDislike")).showDislikeDialog(); return null;
            case 519: case 520: return log("dislike dialog closed without a choice");
            case 521: invoke(get(a[0], "outer"), "hide"); return adEvent(get(a[0], "outer"), OceanLogManager.AD_EVENT_CLOSE);
            // The offset from 570 is the download state, and a passes along so that creativeButton
            // can read the byte counts.
            case 570: case 571: case 572: case 573: case 574: case 575: creativeButton(a[0], id - 570, a); return null;

            // download listeners: active, failed, finished, paused, idle, installed
            case 388: case 389: case 390: case 391: case 392: case 393: download(a[0], id - 388); return null;
            case 578: case 579: case 580: case 581: case 582: case 583: download(a[0], id - 578); return null;

            // loader inits, called by TourTipMediaManager.initLoader
            case 298: case 469: set(a[0], "mAQuery", new AQuery((Activity) a[1]));
                // fall through: the native loaders also keep host, container and ad loader
            case 340: case 382: case 349: case 552:
                // Only the banner loaders' init passes a container, so a.length > 2 leaves
                // mContainer untouched for the interstitial loaders.
                if (a.length > 2) set(a[0], "mContainer", a[2]);
                set(a[0], "mHost", a[1]);
                set(a[0], "mTTAdNative", TourTipMediaManager.getTTAdNative((Activity) a[1]));
                return null;
            // The one-argument init calls the two-argument init with the loader's fixed code id,
            // which case 537/507 then runs.
            case 536: ((RewardVideoLoader) a[0]).init((Activity) a[1], Constants.REWARDED_VIDEO_POS_ID); return null;
            case 506: ((ScreenVideoLoader) a[0]).init((Activity) a[1], Constants.SCREEN_VIDEO_POS_ID); return null;
            case 537: case 507:
                set(a[0], "mHost", a[1]);
                set(a[0], "mTTAdNative", TourTipMediaManager.getTTAdNative((Activity) a[1]));
                set(a[0], "mAdSlot", new AdSlot.Builder().setCodeId((String) a[2]).setRewardName("金币").setRewardAmount(1).build());
                return null;

            // tourtip.media.TourTipMediaManager
            case 394: return new TTAdConfig.Builder().appId(Constants.APP_ID).appName(Constants.APP_NAME).build();
            // Ads are allowed only after initialization, and then either without limit or before
            // any request has been counted. With isUnlimited false and MEDIA_COUNT at 1, every
            // later request is refused.
            case 395: return (Boolean) get(TourTipMediaManager.class, "sInit")
                    && (TourTipMediaManager.isUnlimited || TourTipMediaManager.MEDIA_COUNT == 0);
            case 396: TourTipMediaManager.MEDIA_COUNT++; return null;
            // The facade passes its arguments to ResFix's two-argument lookups swapped (a[1],
            // a[0]); case 406 does the same.
            case 397: return ResFix.getDimensionPixelSize((String) a[1], (String) a[0]);
            case 398: return ResFix.getResourceAnim((String) a[0]);
            case 399: return ResFix.getResourceArray((String) a[0]);
            case 400: return ResFix.getResourceAttr((String) a[0]);
            case 401: return ResFix.getResourceBool((String) a[0]);
            case 402: return ResFix.getResourceColor((String) a[0]);
            case 403: return ResFix.getResourceDimen((String) a[0]);
            case 404: return ResFix.getResourceDrawable((String) a[0]);
            case 405: return ResFix.getResourceId((String) a[0]);
            case 406: return ResFix.getResourceId((String) a[1], (String) a[0]);
            case 407: return ResFix.getResourceInteger((String) a[0]);
            case 408: return ResFix.getResourceLayout((String) a[0]);
            case 409: return ResFix.getResourceMenu((String) a[0]);
            case 410: return ResFix.getResourceString((String) a[0]);
            case 411: return ResFix.getResourceStyle((String) a[0]);
            case 412: return TourTipMediaManager.ttAdManager;
            case 413: return TourTipMediaManager.getTTAdManager().createAdNative((Activity) a[0]);
            case 414: TourTipMediaManager.bannerLoader.hide(); return null;
            case 415: TourTipMediaManager.bannerLoader.hide(); report(a[0], a[1], true); return null;
            case 416: TourTipMediaManager.bannerExpressLoader.hide(); return null;
            case 417: TourTipMediaManager.bannerExpressLoader.hide((CallbackBean) a[0], (ICallback) a[1]); return null;
            case 418: TourTipMediaManager.nativeBannerLoader.hide(); return null;
            case 419: initContext((Context) a[0]); return null;
            case 420: {
                String imei = DeviceUtils.getImei((Context) a[0]);
                // An empty IMEI leaves the previous value in place.
                if (!imei.isEmpty()) TourTipMediaManager.IMEI = imei;
                return null;
            }
            case 421: initLoader((Activity) a[0], (FrameLayout) a[1]); return null;
            case 422: return TourTipMediaManager.isAllowForce;
            // Each request passes gate first; a refused request reports false to its callback, if
            // any, and loads nothing.
            case 423: if (gate(null, null)) TourTipMediaManager.bannerLoader.load(); return null;
            case 424: if (gate(a[0], a[1])) TourTipMediaManager.bannerLoader.load((CallbackBean) a[0], (ICallback) a[1]); return null;
            case 425: if (gate(null, null)) TourTipMediaManager.bannerLoader.load((Boolean) a[0]); return null;
            case 426: if (gate(a[1], a[2])) TourTipMediaManager.bannerLoader.load((Boolean) a[0], (CallbackBean) a[1], (ICallback) a[2]); return null;
            case 427: if (gate(null, null)) TourTipMediaManager.bannerExpressLoader.load(); return null;
            case 428: if (gate(a[0], a[1])) TourTipMediaManager.bannerExpressLoader.load((CallbackBean) a[0], (ICallback) a[1]); return null;
            case 429: if (gate(null, null)) TourTipMediaManager.bannerExpressLoader.load((Boolean) a[0]); return null;
            case 430: if (gate(a[1], a[2])) TourTipMediaManager.bannerExpressLoader.load((Boolean) a[0], (CallbackBean) a[1], (ICallback) a[2]); return null;
            case 431: if (gate(null, null)) TourTipMediaManager.interstitialLoader.load(null, null); return null;
            case 432: if (gate(a[0], a[1])) TourTipMediaManager.interstitialLoader.load((CallbackBean) a[0], (ICallback) a[1]); return null;
            case 433: if (gate(null, null)) TourTipMediaManager.interExpressLoader.load(null, null); return null;
            case 434: if (gate(a[0], a[1])) TourTipMediaManager.interExpressLoader.load((CallbackBean) a[0], (ICallback) a[1]); return null;
            case 435: if (gate(null, null)) TourTipMediaManager.nativeBannerLoader.load(); return null;
            case 436: if (gate(null, null)) TourTipMediaManager.nativeBannerLoader.load((Boolean) a[0]); return null;
            case 437: if (gate(null, null)) TourTipMediaManager.nativeInterstitialLoader.load(); return null;
            // The flags select the video variant. For example, id 440 plays a reward video, sets
            // rewardId from a[0], and passes a[1] and a[2] as bean and callback.
            case 438: return video(true, false, null, null, null);
            case 439: return video(true, true, a[0], null, null);
            case 440: return video(true, true, a[0], a[1], a[2]);
            case 441: return video(true, false, null, a[0], a[1]);
            case 442: return video(false, false, null, null, null);
            case 443: return video(false, true, a[0], null, null);
            case 444: return video(false, true, a[0], a[1], a[2]);
            case 445: return video(false, false, null, a[0], a[1]);
            case 446:
                // Without a host activity the toast is skipped.
                if (TourTipMediaManager.mediaHost != null)
                    TourTipMediaManager.mediaHost.runOnUiThread((Runnable) make(MEDIA + "TourTipMediaManager$1", a[0]));
                return null;

            // tourtip.media.SplashActivity and its $1
            case 453: case 455: {
                // Marking the ad as loaded stops the timeout message from starting the main
                // activity a second time.
                Object splash = get(a[0], "this$0");
                set(splash, "mHasLoaded", true);
                return invoke(splash, "goToMainActivity");
            }
            case 454: splashAdLoad(a[0], (TTSplashAd) a[1]); return null;
            case 482: return set(a[0], "mHasLoaded", a[1]);
            case 483: return invoke(a[0], "goToMainActivity");
            case 484: return get(a[0], "mHandler");
            case 485: return get(a[0], "mSplashContainer");
            case 486: {
                Activity activity = (Activity) a[0];
                return activity.getResources().getIdentifier((String) a[1], (String) a[2], activity.getPackageName());
            }
            case 487: {
                Activity activity = (Activity) a[0];
                // The main activity starts before the splash views are cleared and the activity is
                // finished.
                activity.startActivity(new Intent().setClassName(activity, Constants.MAIN_ACTIVITY));
                ((FrameLayout) get(activity, "mSplashContainer")).removeAllViews();
                activity.finish();
                return null;
            }
            case 488: {
                // The last argument is the SDK's load timeout, the same AD_TIME_OUT that
                // splashCreate uses for its fallback message.
                AdSlot slot = new AdSlot.Builder().setCodeId(Constants.SPLASH_POS_ID).setImageAcceptedSize(1080, 1920).build();
                ((TTAdNative) get(a[0], "mTTAdNative")).loadSplashAd(slot,
                        (TTAdNative.SplashAdListener) make(MEDIA + "SplashActivity$1", a[0]), (Integer) get(a[0], "AD_TIME_OUT"));
                return null;
            }
            case 489:
                // The timeout message leaves the splash only if no ad has loaded by then.
                if (((Message) a[1]).what == (Integer) get(a[0], "MSG_GO_MAIN") && !(Boolean) get(a[0], "mHasLoaded"))
                    invoke(a[0], "goToMainActivity");
                return null;
            case 490: splashCreate((SplashActivity) a[0]); return null;
            case 491:
                // Once the flag from case 492 is set, returning to the splash cancels pending
                // messages and goes straight to the main activity.
                if ((Boolean) get(a[0], "mForceGoMain")) {
                    ((WeakHandler) get(a[0], "mHandler")).removeCallbacksAndMessages(null);
                    invoke(a[0], "goToMainActivity");
                }
                return null;
            case 492: set(a[0], "mForceGoMain", true); return null;

            // kuaishou.log.KuaishouLogManager
            case 584: DataUploader.dataUpload(DataUploader.EVT_USER_REG, new JSONObject().put("method", a[0])); return null;
            case 585: TourTipLogManager.onPurchase((String) a[0], (String) a[1], (Boolean) a[2], (String) a[3]); return null;
            case 586: DataUploader.dataUpload(DataUploader.EVT_USER_REG, new JSONObject().put("level", a[0])); return null;

            default:
                throw new IllegalArgumentException("Vmp: no body for id " + id);
        }
    }

    // ---- helpers shared by the bodies

    /** Hands a request's result to the game: the bean takes it, then the callback gets the bean. */
    private static void report(Object cbInfo, Object callback, boolean result) {
        // A null bean is left alone, but the callback is still called and then receives null.
        if (cbInfo != null) ((CallbackBean) cbInfo).setResult(result);
        if (callback != null) ((ICallback) callback).onCallback((CallbackBean) cbInfo);
    }

    private static Object log(String message) {
        Log.i(TourTipMediaManager.TAG, message);
        return null;
    }

    /** The loader's ad type and code id, for its ad events. */
    private static Object[] adOf(Object loader) throws Exception {
        // Loaders are told apart by simple class name. InterExpressLoader reports the code id of
        // its last load instead of a constant, and any other class throws.
        String name = loader.getClass().getSimpleName();
        switch (name) {
            case "BannerLoader": return new Object[]{OceanLogManager.AD_TYPE_BANNER, Constants.BANNER_POS_ID};
            case "BannerExpressLoader": return new Object[]{OceanLogManager.AD_TYPE_BANNER_EXPRESS, Constants.BANNER_EXPRESS_POS_ID};
            case "NativeBannerLoader": return new Object[]{OceanLogManager.AD_TYPE_BANNER_NATIVE, Constants.NATIVE_BANNER_POS_ID};
            case "InterstitialLoader": return new Object[]{OceanLogManager.AD_TYPE_INTERSTITIAL, Constants.INTERSTITIAL_POS_ID};
            case "InterExpressLoader": return new Object[]{OceanLogManager.AD_TYPE_INTERSTITIAL_EXPRESS, get(loader, "lastPosId")};
            case "NativeInterstitialLoader": return new Object[]{OceanLogManager.AD_TYPE_INTERSTITIAL_NATIVE, Constants.NATIVE_INTERSTITIAL_POS_ID};
            case "RewardVideoLoader": return new Object[]{OceanLogManager.AD_TYPE_REWARDED_VIDEO, Constants.REWARDED_VIDEO_POS_ID};
            case "ScreenVideoLoader": return new Object[]{OceanLogManager.AD_TYPE_SCREEN_VIDEO, Constants.SCREEN_VIDEO_POS_ID};
            default: throw new IllegalArgumentException("not a loader: " + name);
        }
    }

    /** Reports one ad event of a loader, from its host. */
    private static Object adEvent(Object loader, int adEvent) throws Exception {
        Object[] adInfo = adOf(loader);
        return ad(get(loader, "mHost"), (Integer) adInfo[0], (String) adInfo[1], adEvent);
    }

    private static Object loadError(Object loader, Object code, Object message) throws Exception {
        // Every load error is logged with the loader's class, code and message, and counted as an
        // error ad event.
        Log.e(TourTipMediaManager.TAG, loader.getClass().getSimpleName() + " load error " + code + ": " + message);
        return adEvent(loader, OceanLogManager.AD_EVENT_ERROR);
    }

    /** Keeps a request's CallbackBean and ICallback on its loader, for the answer. */
    private static void storeCallback(Object loader, Object cbInfo, Object callback) throws Exception {
        set(loader, "cbInfo", cbInfo);
        set(loader, "callback", callback);
    }

    /** A banner's place in the container: full width, at the top or the bottom. */
    private static FrameLayout.LayoutParams bannerParams(Object loader) throws Exception {
        // The layout parameters are full width and wrap content, with gravity from the loader's
        // isTop.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                (Boolean) get(loader, "isTop") ? Gravity.TOP : Gravity.BOTTOM);
    }

    /** The object that an inner-class file belongs to. */
    private static Object outer(Object inner) throws Exception {
        // Only the inner object's own declared fields are searched, and the first field named
        // this$0 or outer wins.
        for (Field f : inner.getClass().getDeclaredFields()) {
            if (f.getName().equals("this$0") || f.getName().equals("outer")) return get(inner, f.getName());
        }
        throw new IllegalArgumentException("no outer object in " + inner.getClass());
    }

    /** The shared download listener body; states: active, failed, finished, paused, idle, installed. */
    private static void download(Object listener, int state) throws Exception {
        Object loader = outer(listener);
        // Loaders with mHasShowDownloadActive show the active-download toast once until the idle
        // state resets it; the others only log.
        boolean once = hasField(loader, "mHasShowDownloadActive");
        switch (state) {
            case 0:
                if (!once) log("下载中");
                else if (!(Boolean) get(loader, "mHasShowDownloadActive")) {
                    set(loader, "mHasShowDownloadActive", true);
                    TourTipMediaManager.toast("下载中");
                }
                return;
            case 1: TourTipMediaManager.toast("下载失败"); return;
            case 2: TourTipMediaManager.toast("下载完成"); return;
            case 3: TourTipMediaManager.toast("下载暂停"); return;
            case 4:
                if (once) set(loader, "mHasShowDownloadActive", false);
                log("download idle");
                return;
            default: TourTipMediaManager.toast("安装完成");
        }
    }

    private static boolean hasField(Object target, String name) {
        // field walks the superclasses, so an inherited field counts as present.
        try {
            field(target, name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    /** Reports one ad event to OceanLogManager. */
    private static Object ad(Object host, int adType, String posId, int adEvent) {
        // The host is cast to Context, so a loader whose mHost is still null reports with a null
        // context.
        OceanLogManager.onAdvertise((Context) host, adType, posId, adEvent);
        return null;
    }

    private static int resource(String type, String name) throws Exception {
        Context context = (Context) get(ResFix.class, "context");
        // Without a context every lookup gives 0, and getIdentifier also gives 0 for unknown
        // names.
        return context == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private static String getImei(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId can throw (for example without the phone permission); any exception,
            // like a null ID, becomes "".
            String imei = telephony == null ? null : telephony.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    private static JSONObject fields(Object target, String... names) throws Exception {
        JSONObject json = new JSONObject();
        for (String name : names) json.put(name, get(target, name));
        return json;
    }

    /** POSTs a JSON body; the one upload path of both uploaders. Logs the response code. */
    private static void post(String url, JSONObject body, String tag) {
        try {
            // Both timeouts are 10 seconds. getResponseCode completes the exchange, and any
            // failure is logged, never thrown, so callers cannot tell that an upload failed.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            Log.i(tag, "upload " + url + ": " + connection.getResponseCode());
            connection.disconnect();
        } catch (Exception e) {
            Log.e(tag, "upload " + url + " failed", e);
        }
    }

    /** A getter (only the object) or a setter (object and value) of one field. */
    private static Object access(Object[] a, String name) throws Exception {
        // With only a[0], the field is read; with a value in a[1], the value is written and
        // returned.
        return a.length > 1 ? set(a[0], name, a[1]) : get(a[0], name);
    }

    private static Object zero(Class<?> type) {
        // Only String, int and long occur among DATA_INFO_FIELDS; any other type gets 0L.
        return type == String.class ? "" : type == int.class ? (Object) 0 : (Object) 0L;
    }

    // ---- DeviceUtils

    private static String getIpAddr(Context context) throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        // Over an active Wi-Fi connection, the Wi-Fi address is converted by intToIp; otherwise
        // getLocalIpAddress scans the interfaces.
        if (network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return DeviceUtils.intToIp(wifi.getConnectionInfo().getIpAddress());
        }
        return (String) invoke(DeviceUtils.class, "getLocalIpAddress");
    }

    /** The first address of this device that is not loopback: IPv4, or IPv6 (not link-local) without its scope. */
    private static String localAddress(boolean ipv6) throws Exception {
        // The IPv6 branch removes the scope suffix: "2001:db8::1%2" becomes "2001:db8::1". In the
        // IPv4 branch, IPv6 text fails isIPv4Address and is skipped, and "" means no match.
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                if (address.isLoopbackAddress()) continue;
                String text = address.getHostAddress();
                if (ipv6 && address instanceof Inet6Address && !address.isLinkLocalAddress()) return text.replaceAll("%.*", "");
                if (!ipv6 && (Boolean) invoke(DeviceUtils.class, "isIPv4Address", text)) return text;
            }
        }
        return "";
    }

    // ---- DataUploader

    private static void dataInfoInit(Object info, String appId, String oaid) throws Exception {
        // The stored values load first. A different appId clears them all (clear saves zeros), so
        // data of another app never mixes in. The new values are then saved together.
        invoke(info, "load");
        if (!appId.equals(get(info, "appId"))) invoke(info, "clear");
        set(info, "appId", appId);
        set(info, "oaid", oaid == null || oaid.isEmpty() ? DeviceUtils.getOaid() : oaid);
        Activity host = (Activity) get(DataUploader.class, "sHost");
        set(info, "imei", DeviceUtils.getImei(host));
        set(info, "androidId", DeviceUtils.getAndroidId(host));
        set(info, "macAddr", DeviceUtils.getMacAddr(host));
        set(info, "ua", DeviceUtils.getUaInfo(host));
        set(info, "ipAddr", DeviceUtils.getIpAddr(host));
        invoke(info, "save");
    }

    /** The preference key of a DataInfo field: its DU_* value, or the field's name for the three without one. */
    private static String dataKey(String name) throws Exception {
        // The time fields and lastAppState use their own names as keys. The others become DU_
        // constants: "androidId" becomes "android_Id", then "ANDROID_ID", then DU_ANDROID_ID; "ua"
        // becomes DU_UA.
        if (name.startsWith("time") || name.equals("lastAppState")) return name;
        return (String) get(DataUploader.class, "DU_" + name.replaceAll("([A-Z])", "_$1").toUpperCase(Locale.ROOT));
    }

    private static void loadOrSave(Object info, boolean save) throws Exception {
        SharedPreferences prefs = (SharedPreferences) get(DataUploader.class, "sSharedPref");
        SharedPreferences.Editor editor = prefs.edit();
        // On load, a missing key gives "", 0 or 0L. On save, all values go into one editor and a
        // single apply writes them.
        for (String name : DATA_INFO_FIELDS) {
            String key = dataKey(name);
            Class<?> type = field(info, name).getType();
            Object value = get(info, name);
            if (type == String.class) {
                if (save) editor.putString(key, (String) value); else set(info, name, prefs.getString(key, ""));
            } else if (type == int.class) {
                if (save) editor.putInt(key, (Integer) value); else set(info, name, prefs.getInt(key, 0));
            } else {
                if (save) editor.putLong(key, (Long) value); else set(info, name, prefs.getLong(key, 0L));
            }
        }
        if (save) editor.apply();
    }

    private static void dataUpload(int evt, JSONObject moreObj, boolean flag) throws Exception {
        Object info = get(DataUploader.class, "sDataInfo");
        String tag = (String) get(DataUploader.class, "LOG_TAG");
        if (info == null) {
            Log.e(tag, "dataUpload before init: event " + evt);
            return;
        }
        // With flag set, an event equal to the last recorded state is dropped: a second stop after
        // a stop sends nothing.
        if (flag && evt == (Integer) get(info, "lastAppState")) {
            Log.i(tag, "event " + evt + " repeats the last state: dropped");
            return;
        }
        set(info, "event", evt);
        long now = System.currentTimeMillis();
        // A start resets duration to 0. A stop computes whole seconds since the start, truncated:
        // from 1,000,000 to 1,095,500 ms gives 95. Other events keep the last duration.
        if (evt == DataUploader.EVT_GAME_START) {
            set(info, "timePlayStart", now);
            set(info, "duration", 0);
        } else if (evt == DataUploader.EVT_GAME_STOP) {
            set(info, "timePlayStop", now);
            set(info, "duration", (int) ((now - (Long) get(info, "timePlayStart")) / 1000));
        }
        set(info, "lastAppState", evt);
        // The state is saved before sending, so a later process sees this event as lastAppState
        // even if the upload fails.
        invoke(info, "save");
        DataUploader.send(evt, moreObj, (String) get(info, "appId"), (Integer) get(info, "duration"), (String) get(info, "oaid"),
                (String) get(info, "imei"), (String) get(info, "androidId"), (String) get(info, "macAddr"),
                (String) get(info, "ua"), (String) get(info, "ipAddr"));
    }

    private static void dataSend(Object run) throws Exception {
        Class<?> du = DataUploader.class;
        // The keys come from DataUploader's DU_ constants and the values from the Runnable's
        // captured fields.
        JSONObject body = new JSONObject()
                .put((String) get(du, "DU_EVENT"), get(run, "val$event"))
                .put((String) get(du, "DU_APP_ID"), get(run, "val$appId"))
                .put((String) get(du, "DU_DURATION"), get(run, "val$duration"))
                .put((String) get(du, "DU_OAID"), get(run, "val$oaid"))
                .put((String) get(du, "DU_IMEI"), get(run, "val$imei"))
                .put((String) get(du, "DU_ANDROID_ID"), get(run, "val$androidId"))
                .put((String) get(du, "DU_MAC_ADDR"), get(run, "val$macAddr"))
                .put((String) get(du, "DU_UA"), get(run, "val$ua"))
                .put((String) get(du, "DU_IP_ADDR"), get(run, "val$ipAddr"));
        JSONObject more = (JSONObject) get(run, "val$moreObj");
        if (more != null) {
            // Extra keys are copied last, so an extra key with the same name as a fixed one
            // replaces its value.
            for (Iterator<String> keys = more.keys(); keys.hasNext(); ) {
                String key = keys.next();
                body.put(key, more.get(key));
            }
        }
        post((String) get(du, "DATA_UPLOAD_URL"), body, (String) get(du, "LOG_TAG"));
    }

    // ---- OceanLogManager

    private static Object upload(Object context, String event, JSONObject data) throws Exception {
        invoke(OceanLogManager.class, "upload", context, get(OceanLogManager.class, event), data);
        return null;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long since(String timestamp) throws Exception {
        // Elapsed milliseconds since the named OceanLogManager timestamp.
        return now() - (Long) get(OceanLogManager.class, timestamp);
    }

    /** Adds the seconds played since the last resume to playtime. */
    private static void addPlaytime() throws Exception {
        set(OceanLogManager.class, "playtime", (Integer) get(OceanLogManager.class, "playtime") + (int) (since("resumeTimestamp") / 1000));
    }

    private static void oceanPause(Object context) throws Exception {
        Class<?> olm = OceanLogManager.class;
        // A pause is ignored when no game is playing, when it is already paused, or when the last
        // resume was less than PAUSE_IGNORE_INTERVAL ago. An ignored pause leaves resumeTimestamp
        // in place, so that time is counted by a later pause or exit.
        if (!(Boolean) get(olm, "isPlaying") || (Boolean) get(olm, "pauseFlag")
                || since("resumeTimestamp") < (Long) get(olm, "PAUSE_IGNORE_INTERVAL")) return;
        set(olm, "pauseFlag", true);
        set(olm, "pausedTimestamp", now());
        addPlaytime();
        // The check runs after PAUSE_CHECK_INTERVAL on the main looper. A resume before then
        // clears pauseFlag, which case 251 tests before reporting the exit.
        new Handler(Looper.getMainLooper()).postDelayed((Runnable) make(LOG + "OceanLogManager$1", context),
                (Long) get(olm, "PAUSE_CHECK_INTERVAL"));
    }

    private static void oceanResume(Object context) throws Exception {
        Class<?> olm = OceanLogManager.class;
        if (!(Boolean) get(olm, "pauseFlag")) return;
        set(olm, "pauseFlag", false);
        // After an exit was reported, a pause of at least RESUME_IGNORE_INTERVAL starts a new
        // session with playtime 0 and a start event. A shorter one continues the old session and
        // keeps its playtime.
        if (!(Boolean) get(olm, "isPlaying") && since("pausedTimestamp") >= (Long) get(olm, "RESUME_IGNORE_INTERVAL")) {
            set(olm, "playtime", 0);
            upload(context, "EVENT_GAME_START", new JSONObject());
        }
        set(olm, "isPlaying", true);
        set(olm, "resumeTimestamp", now());
    }

    private static void oceanExit(Object context) throws Exception {
        Class<?> olm = OceanLogManager.class;
        if (!(Boolean) get(olm, "isPlaying")) return;
        // A paused session already added its playtime at pause time, so it is added here only when
        // not paused, which avoids counting it twice.
        if (!(Boolean) get(olm, "pauseFlag")) addPlaytime();
        set(olm, "isPlaying", false);
        upload(context, "EVENT_GAME_PAUSE", new JSONObject().put("playtime", get(olm, "playtime")));
    }

    private static void oceanUpload(Object run) throws Exception {
        Context context = (Context) get(run, "val$context");
        // The device and package JSON are built anew from the context for every upload, and time
        // is taken at send time.
        JSONObject body = new JSONObject()
                .put("event", get(run, "val$event"))
                .put("time", System.currentTimeMillis())
                .put("appId", TourTipLogManager.APP_ID)
                .put("appName", TourTipLogManager.APP_NAME)
                .put("channel", TourTipLogManager.APP_CHANNEL)
                .put("device", new OceanDeviceInfo(context).parseJSON())
                .put("package", new OceanPackageInfo(context).parseJSON())
                .put("data", get(run, "val$obj"));
        post(OceanLogManager.OCEAN_UPLOAD_URL, body, OceanLogManager.TAG);
    }

    // ---- TourTipMediaManager

    private static void initContext(Context context) throws Exception {
        // sInit is set only after the SDK is initialized, so a failure partway leaves it false and
        // a later call retries. ResFix gets the context before initController and buildConfig run.
        if ((Boolean) get(TourTipMediaManager.class, "sInit")) return;
        Context appContext = context.getApplicationContext();
        set(TourTipMediaManager.class, "appContext", appContext);
        ResFix.setContext(appContext);
        invoke(TourTipMediaManager.class, "initController", appContext);
        TTAdSdk.init(appContext, (TTAdConfig) invoke(TourTipMediaManager.class, "buildConfig", appContext));
        TourTipMediaManager.ttAdManager = TTAdSdk.getAdManager();
        set(TourTipMediaManager.class, "sInit", true);
    }

    private static void initLoader(Activity activity, FrameLayout container) {
        // Context initialization comes first, because each loader's init reads getTTAdNative and
        // the host; the three banner loaders also get the container.
        TourTipMediaManager.initContext(activity);
        TourTipMediaManager.mediaHost = activity;
        TourTipMediaManager.mediaContainer = container;
        TourTipMediaManager.ttAdNative = TourTipMediaManager.getTTAdNative(activity);
        TourTipMediaManager.bannerLoader.init(activity, container);
        TourTipMediaManager.bannerExpressLoader.init(activity, container);
        TourTipMediaManager.nativeBannerLoader.init(activity, container);
        TourTipMediaManager.interstitialLoader.init(activity);
        TourTipMediaManager.interExpressLoader.init(activity);
        TourTipMediaManager.nativeInterstitialLoader.init(activity);
        TourTipMediaManager.screenVideoLoader.init(activity);
        TourTipMediaManager.rewardVideoLoader.init(activity);
    }

    /** The facade's gate: a refused request reports false; a passed one is counted. */
    private static boolean gate(Object cbInfo, Object callback) throws Exception {
        // A passed request increments the count, which is what makes canShowAD refuse later
        // requests when not unlimited.
        if (!TourTipMediaManager.canShowAD()) {
            report(cbInfo, callback, false);
            return false;
        }
        invoke(TourTipMediaManager.class, "countMedia");
        return true;
    }

    private static Object video(boolean reward, boolean hasRewardId, Object rewardId, Object cbInfo, Object callback)
            throws Exception {
        if (!gate(cbInfo, callback)) return null;
        if (reward) {
            // rewardId is replaced only by the variants that pass one; the others keep the
            // previous id.
            if (hasRewardId) RewardVideoLoader.rewardId = (String) rewardId;
            TourTipMediaManager.rewardVideoLoader.tryPlay((CallbackBean) cbInfo, (ICallback) callback);
        } else {
            if (hasRewardId) ScreenVideoLoader.rewardId = (String) rewardId;
            TourTipMediaManager.screenVideoLoader.tryPlay((CallbackBean) cbInfo, (ICallback) callback);
        }
        return null;
    }

    // ---- video loaders

    private static String adField(Object loader) {
        return loader instanceof RewardVideoLoader ? "mTTRewardVideoAd" : "mTTScreenVideoAd";
    }

    /** A video closed: its close event, then the next ad is loaded from the main looper. */
    private static void videoClose(Object listener, String next) throws Exception {
        Object loader = outer(listener);
        // The close event is reported at once, and the next load is posted to the main looper
        // through the given Runnable class.
        adEvent(loader, OceanLogManager.AD_EVENT_CLOSE);
        new Handler(Looper.getMainLooper()).post((Runnable) make(MEDIA + next, loader));
    }

    // ---- banner loaders

    private static void bannerLoad(Object loader, TTBannerAd ad) throws Exception {
        ((BannerLoader) loader).hide();
        // The old banner is hidden first, so mBannerView never holds two views. Success is
        // reported at load time, while the view is added on the UI thread afterwards.
        View banner = ad.getBannerView();
        banner.setLayoutParams(bannerParams(loader));
        set(loader, "mBannerView", banner);
        ad.setBannerInteractionListener((TTBannerAd.AdInteractionListener) make(MEDIA + "BannerLoader$2", loader));
        ad.setShowDislikeIcon((TTAdDislike.DislikeInteractionCallback) make(MEDIA + "BannerLoader$3", loader, banner));
        invoke(loader, "bindDownloadListener", ad);
        ((Activity) get(loader, "mHost")).runOnUiThread((Runnable) make(MEDIA + "BannerLoader$1", loader));
        report(get(loader, "cbInfo"), get(loader, "callback"), true);
    }

    /** An express ad loaded for BannerExpressLoader (which first hides the old one) or InterExpressLoader. */
    private static void expressLoad(Object listener, List<?> ads, boolean banner) throws Exception {
        Object loader = get(listener, "this$0");
        // An empty result reports failure through the listener's bean and callback; the loader's
        // current ad stays in place.
        if (ads == null || ads.isEmpty()) {
            report(get(listener, "val$cbInfo"), get(listener, "val$callback"), false);
            return;
        }
        if (banner) ((BannerExpressLoader) loader).hide();
        TTNativeExpressAd ad = (TTNativeExpressAd) set(loader, "mTTAd", ads.get(0));
        invoke(loader, "bindAdListener", ad);
        set(loader, "startTime", now());
        // render only starts rendering, so success is reported before the render callbacks
        // (452/481, or 480/451 on failure) arrive.
        ad.render();
        report(get(listener, "val$cbInfo"), get(listener, "val$callback"), true);
    }

    private static void nativeBannerLoad(Object loader, List<?> ads) throws Exception {
        // An empty list returns without any report or log, since this load has no callback.
        if (ads == null || ads.isEmpty()) return;
        ((NativeBannerLoader) loader).hide();
        Activity host = (Activity) get(loader, "mHost");
        // The layout is inflated without a parent, so the layout params are set explicitly before
        // the view is added.
        View banner = LayoutInflater.from(host).inflate((Integer) invoke(loader, "getLayoutResourceId", "native_banner"), null);
        invoke(loader, "setAdData", banner, ads.get(0));
        banner.setLayoutParams(bannerParams(loader));
        set(loader, "mBannerView", banner);
        host.runOnUiThread((Runnable) make(MEDIA + "NativeBannerLoader$1", loader));
    }

    private static void nativeBannerData(Object loader, View banner, TTNativeAd ad) throws Exception {
        ((TextView) banner.findViewById((Integer) invoke(loader, "getIdResourceId", "native_banner_title"))).setText(ad.getTitle());
        View image = banner.findViewById((Integer) invoke(loader, "getIdResourceId", "native_banner_image"));
        ((AQuery) get(loader, "mAQuery")).id(image).image(ad.getImageList().get(0).getImageUrl());
        Button creative = (Button) set(loader, "mCreativeButton", banner.findViewById((Integer) invoke(loader, "getIdResourceId", "native_banner_creative")));
        creative.setText(ad.getButtonText());
        ad.setDownloadListener((TTAppDownloadListener) get(loader, "mDownloadListener"));
        invoke(loader, "bindDislikeAction", ad, banner.findViewById((Integer) invoke(loader, "getIdResourceId", "native_banner_dislike")));
        // The whole banner is the clickable view and the creative button the creative view; the
        // download listener comes from the loader's mDownloadListener field.
        ad.registerViewForInteraction((ViewGroup) banner, Collections.singletonList(banner), Collections.<View>singletonList(creative),
                (TTNativeAd.AdInteractionListener) make(MEDIA + "NativeBannerLoader$2", loader));
    }

    private static void nativeInterShow(Object loader, TTNativeAd ad) throws Exception {
        Activity host = (Activity) get(loader, "mHost");
        // The view fields are set before the bind calls because those methods read
        // mCloseImageView, mDislikeView, mAdImageView and mRootView.
        Dialog dialog = (Dialog) set(loader, "mAdDialog", new Dialog(host, (Integer) invoke(loader, "getStyleResourceId", "native_inter_dialog")));
        View root = (View) set(loader, "mRootView", LayoutInflater.from(host).inflate((Integer) invoke(loader, "getLayoutResourceId", "native_interstitial"), null));
        dialog.setContentView(root);
        set(loader, "mAdImageView", root.findViewById((Integer) invoke(loader, "getIdResourceId", "native_inter_image")));
        set(loader, "mDislikeView", root.findViewById((Integer) invoke(loader, "getIdResourceId", "native_inter_dislike")));
        set(loader, "mCloseImageView", root.findViewById((Integer) invoke(loader, "getIdResourceId", "native_inter_close")));
        invoke(loader, "bindCloseAction");
        invoke(loader, "bindDislikeAction", ad);
        invoke(loader, "bindViewInteraction", ad);
        invoke(loader, "loadAdImage", ad);
    }

    /** NativeBannerLoader's download listener: the creative button shows the download's state. */
    private static void creativeButton(Object listener, int state, Object[] a) throws Exception {
        Button button = (Button) get(get(listener, "this$0"), "mCreativeButton");
        // The progress states pass four arguments after the listener (a.length 5): total bytes in
        // a[1], current bytes in a[2]. 500,000 of 2,000,000 gives 25; a total of 0 or other states
        // give 0.
        long percent = a.length == 5 && (Long) a[1] > 0 ? (Long) a[2] * 100 / (Long) a[1] : 0;
        // The texts line up with download's state order (active, failed, finished, paused, idle,
        // installed), and the progress states include the percent.
        String[] texts = {"下载中 " + percent + "%", "重新下载", "点击安装", "下载暂停 " + percent + "%", "开始下载", "点击打开"};
        button.setText(texts[state]);
    }

    // ---- SplashActivity

    private static void splashCreate(SplashActivity splash) throws Exception {
        // SplashActivity's getResourceId takes the name first, then the type.
        splash.setContentView((Integer) invoke(splash, "getResourceId", "activity_splash", "layout"));
        set(splash, "mSplashContainer", splash.findViewById((Integer) invoke(splash, "getResourceId", "splash_container", "id")));
        TourTipMediaManager.initContext(splash);
        set(splash, "mTTAdNative", TourTipMediaManager.getTTAdNative(splash));
        ((WeakHandler) get(splash, "mHandler")).sendEmptyMessageDelayed((Integer) get(splash, "MSG_GO_MAIN"),
                (Integer) get(splash, "AD_TIME_OUT"));
        invoke(splash, "loadSplashAd");
    }

    private static void splashAdLoad(Object listener, TTSplashAd ad) throws Exception {
        // The loaded flag is set and pending messages are removed, so the timeout cannot fire. A
        // null ad goes straight to the main activity.
        Object splash = get(listener, "this$0");
        set(splash, "mHasLoaded", true);
        ((WeakHandler) get(splash, "mHandler")).removeCallbacksAndMessages(null);
        if (ad == null) {
            invoke(splash, "goToMainActivity");
            return;
        }
        FrameLayout container = (FrameLayout) get(splash, "mSplashContainer");
        container.removeAllViews();
        container.addView(ad.getSplashView());
        // SplashActivity$1$1 carries the listener; its click and show bodies (310/311) reach the
        // activity through this$1.this$0.
        ad.setSplashInteractionListener((TTSplashAd.AdInteractionListener) make(MEDIA + "SplashActivity$1$1", listener));
    }

    // ---- members by name

    /** Reads a field of an object, or a static field when the target is a Class. */
    public static Object get(Object target, String name) throws Exception {
        // field searches the target's class and superclasses by name and makes the field
        // accessible; static fields are read with a null receiver.
        return field(target, name).get(target instanceof Class ? null : target);
    }

    /** Writes a field (static when the target is a Class) and returns the value. */
    public static Object set(Object target, String name, Object value) throws Exception {
        // Returning the value lets callers chain, for example a cast on set(loader, "mAdSlot",
        // slot).
        field(target, name).set(target instanceof Class ? null : target, value);
        return value;
    }

    /** Calls a method by name (static when the target is a Class), matched by its arguments. */
    public static Object invoke(Object target, String name, Object... args) throws Exception {
        // The first method with this name whose parameters fit the arguments wins, searching the
        // class before its superclasses. An exception thrown by the method comes back unwrapped.
        for (Class<?> c = type(target); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(target instanceof Class ? null : target, args);
                    } catch (InvocationTargetException e) {
                        throw cause(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + " in " + type(target));
    }

    /** Creates an instance of a class by name, such as a package-private inner-class file. */
    private static Object make(String className, Object... args) throws Exception {
        // Any constructor whose parameters fit is used; null arguments match every reference
        // parameter, so overloads of the same length can be ambiguous.
        for (Constructor<?> c : Class.forName(className).getDeclaredConstructors()) {
            if (fits(c.getParameterTypes(), args)) {
                c.setAccessible(true);
                try {
                    return c.newInstance(args);
                } catch (InvocationTargetException e) {
                    throw cause(e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + className);
    }

    private static Class<?> type(Object target) {
        return target instanceof Class ? (Class<?>) target : target.getClass();
    }

    /**
     * The first match walking up the class chain wins, so a subclass field hides a superclass
     * field of the same name.
     */
    private static Field field(Object target, String name) throws NoSuchFieldException {
        for (Class<?> c = type(target); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new NoSuchFieldException(name + " in " + type(target));
    }

    /**
     * Arity must match exactly. A null argument fits only a reference parameter; a non-null
     * argument must be an instance of the parameter type, boxed through box.
     */
    private static boolean fits(Class<?>[] params, Object[] args) {
        if (params.length != args.length) return false;
        for (int i = 0; i < params.length; i++) {
            if (args[i] == null ? params[i].isPrimitive() : !box(params[i]).isInstance(args[i])) return false;
        }
        return true;
    }

    /**
     * Only int, boolean, long and float are boxed; a parameter of another primitive type never
     * fits a non-null argument.
     */
    private static Class<?> box(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        return type;
    }

    private static Exception cause(InvocationTargetException e) {
        // Errors are thrown at once; anything else returns for the caller to throw. A cause that
        // is neither an Error nor an Exception would fail the cast.
        Throwable cause = e.getCause();
        if (cause instanceof Error) throw (Error) cause;
        return (Exception) cause;
    }
}
