package org.garlebex.data;

import android.app.Activity;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.garlebex.vmp.Vmp;

/**
 * 数据上报
 */
public class DataUploader {
    /**
     * Upload event codes are EVT_* 1 to 5. For EVT_AD_ACT, AD_TYPE_* (0 to 8) and AD_EVT_* (-2 to
     * 2) use the same numbers as OceanLogManager's AD_TYPE_* and AD_EVENT_*, so keep both sets in
     * step.
     */
    private static final String LOG_TAG = "DataUploader";

    /** 数据上报链接 */
    private static String DATA_UPLOAD_URL = "https://monitor.example/data/v2/android/upload";

    /** 启动游戏 */
    public static int EVT_GAME_START = 1;
    /** 游戏关闭 */
    public static int EVT_GAME_STOP = 2;
    /** 用户注册 */
    public static int EVT_USER_REG = 3;
    /** 购买行为 */
    public static int EVT_PAY_ACT = 4;
    /** 广告行为 */
    public static int EVT_AD_ACT = 5;

    /** 广告类型 开屏 */
    public static int AD_TYPE_SPLASH = 0;
    /** 广告类型 bannner 横滑 */
    public static int AD_TYPE_BANNER = 1;
    /** 广告类型 bannner 自渲染 */
    public static int AD_TYPE_BANNER_EXPRESS = 2;
    /** 广告类型 bannner 原生 */
    public static int AD_TYPE_BANNER_NATIVE = 3;
    /** 广告类型 插屏 横屏 */
    public static int AD_TYPE_INTERSTITIAL = 4;
    /** 广告类型 插屏 竖屏 */
    public static int AD_TYPE_INTERSTITIAL_EXPRESS = 5;
    /** 广告类型 插屏 原生 */
    public static int AD_TYPE_INTERSTITIAL_NATIVE = 6;
    /** 广告类型 激励横版 */
    public static int AD_TYPE_REWARDED_VIDEO = 7;
    /** 广告类型 激励竖版 */
    public static int AD_TYPE_SCREEN_VIDEO = 8;

    /** 广告行为 展示 */
    public static int AD_EVT_SHOW = 0;
    /** 广告点击 */
    public static int AD_EVT_CLICK = 1;
    /** 激励视频播完 */
    public static int AD_EVT_PLAYED = 2;
    /** 视频关闭 */
    public static int AD_EVT_CLOSED = -1;
    /** 广告加载失败 */
    public static int AD_EVT_LOAD_FAIL = -2;

    /** 请求字段 */

    private static final String DU_EVENT = "event";
    /**
     * JSON keys of the upload body, named after the DataInfo fields they carry. Renaming a value
     * changes the key the server receives.
     */
    private static final String DU_APP_ID = "appId";
    private static final String DU_DURATION = "duration";
    private static final String DU_MAC_ADDR = "macAddr";
    private static final String DU_ANDROID_ID = "androidId";
    private static final String DU_IMEI = "imei";
    private static final String DU_OAID = "oaid";
    private static final String DU_IP_ADDR = "ipAddr";
    private static final String DU_UA = "ua";

    /**
     * SharedPreferences file name. It has the same text as LOG_TAG but is a separate constant, so
     * changing one leaves the other as it is.
     */
    private static final String SP_NAME = "DataUploader";

    /**
     * Process-wide state shared by every caller. All three start null and stay null until
     * assigned, so any use before that sees null.
     */
    private static Activity sHost = null;
    private static SharedPreferences sSharedPref = null;
    private static DataInfo sDataInfo = null;

    // Accessors used by the protected method bodies
    static Activity access$000() {
        return (Activity) Vmp.call1(81, new Object[0]);
    }

    static SharedPreferences access$100() {
        return (SharedPreferences) Vmp.call1(82, new Object[0]);
    }

    static String access$1500() {
        return (String) Vmp.call1(83, new Object[0]);
    }

    static DataInfo access$1600() {
        return (DataInfo) Vmp.call1(84, new Object[0]);
    }

    /**
     * One record of upload data. timePlayStart, timePlayStop and lastAppState have no DU_* key of
     * their own; event and duration do.
     */
    private static class DataInfo {
        private String appId;
        private long timePlayStart;
        private long timePlayStop;
        private int event;
        private int duration;
        private String macAddr;
        private String androidId;
        private String imei;
        private String oaid;
        private String ipAddr;
        private String ua;
        private int lastAppState;

        // Accessors used by the protected method bodies
        static String access$1000(DataInfo info) {
            return (String) Vmp.call1(91, new Object[]{info});
        }

        static String access$1100(DataInfo info) {
            return (String) Vmp.call1(92, new Object[]{info});
        }

        static String access$1200(DataInfo info) {
            return (String) Vmp.call1(93, new Object[]{info});
        }

        static String access$1300(DataInfo info) {
            return (String) Vmp.call1(94, new Object[]{info});
        }

        static String access$1400(DataInfo info) {
            return (String) Vmp.call1(95, new Object[]{info});
        }

        /**
         * Each name ending in 2 takes a new value and returns the field's type; the plain name
         * only reads. Results are unboxed, so a null result throws NullPointerException.
         */
        static int access$300(DataInfo info) {
            return (Integer) Vmp.call1(96, new Object[]{info});
        }

        static int access$302(DataInfo info, int value) {
            return (Integer) Vmp.call1(97, new Object[]{info, value});
        }

        static int access$400(DataInfo info) {
            return (Integer) Vmp.call1(98, new Object[]{info});
        }

        static int access$402(DataInfo info, int value) {
            return (Integer) Vmp.call1(99, new Object[]{info, value});
        }

        static long access$500(DataInfo info) {
            return (Long) Vmp.call1(100, new Object[]{info});
        }

        static long access$502(DataInfo info, long value) {
            return (Long) Vmp.call1(101, new Object[]{info, value});
        }

        static int access$600(DataInfo info) {
            return (Integer) Vmp.call1(102, new Object[]{info});
        }

        static int access$602(DataInfo info, int value) {
            return (Integer) Vmp.call1(103, new Object[]{info, value});
        }

        static long access$700(DataInfo info) {
            return (Long) Vmp.call1(104, new Object[]{info});
        }

        static long access$702(DataInfo info, long value) {
            return (Long) Vmp.call1(105, new Object[]{info, value});
        }

        static String access$800(DataInfo info) {
            return (String) Vmp.call1(106, new Object[]{info});
        }

        static String access$900(DataInfo info) {
            return (String) Vmp.call1(107, new Object[]{info});
        }

        public void clear() {
            Vmp.call1(108, new Object[]{this});
        }

        /**
         * Takes an app id and oaid, the same pair the outer init receives after its Activity.
         */
        public void init(String pubAppId, String pubOaid) {
            Vmp.call1(109, new Object[]{this, pubAppId, pubOaid});
        }

        public void load() {
            Vmp.call1(110, new Object[]{this});
        }

        public void save() {
            Vmp.call1(111, new Object[]{this});
        }
    }

    /**
     * 数据上报类初始化
     *
     * @param host  Activity启动时
     * @param appId TL appId
     * @param oaid  oaid
     */
    public static void init(Activity host, String appId, String oaid) {
        // Call with the starting Activity. appId and oaid are the same two values DataInfo.init
        // accepts.
        Vmp.call1(89, new Object[]{host, appId, oaid});
    }



    /**
     * 上报数据
     *
     * @param evt 事件类型
     */
    public static void dataUpload(int evt) {
        // The four dataUpload overloads differ only in whether they pass moreObj, flag, both or
        // neither. evt takes the EVT_* codes.
        Vmp.call1(85, new Object[]{evt});
    }

    /**
     * 上报数据
     *
     * @param evt  事件类型
     * @param flag 标志
     */
    public static void dataUpload(int evt, boolean flag) {
        Vmp.call1(88, new Object[]{evt, flag});
    }

    /**
     * 上报数据
     *
     * @param evt     事件类型
     * @param moreObj 向服务端发送的其他数据
     */
    public static void dataUpload(int evt, JSONObject moreObj) {
        Vmp.call1(86, new Object[]{evt, moreObj});
    }

    /**
     * @param evt     事件类型
     * @param moreObj 向服务端发送的其他数据
     * @param flag    标志
     */
    public static void dataUpload(int evt, JSONObject moreObj, boolean flag) {
        Vmp.call1(87, new Object[]{evt, moreObj, flag});
    }

    /**
     * @param evt       事件类型
     * @param moreObj   向服务端发送的其他数据
     * @param appId     appid
     * @param playtime  游戏时长
     * @param oaid      oaid
     * @param imei      手机唯一标识中的设备ID
     * @param androidId 手机唯一标识
     * @param macAddr   mac地址
     * @param ua        user-agent
     * @param ipAddr    ip地址
     */
    public static void send(int evt, JSONObject moreObj, String appId, int playtime, String oaid, String imei, String androidId, String macAddr, String ua, String ipAddr) {
        // Every field is passed explicitly, so this path needs no DataInfo. DataUploader$1 takes
        // appId before event, unlike this order, so match the arguments by name.
        Vmp.call1(90, new Object[]{evt, moreObj, appId, playtime, oaid, imei, androidId, macAddr, ua, ipAddr});
    }
}
